/*
 * Event carrying two nullable links, dataLink and extrasLink; equality and hashing cover both, and
 * null is a legal value for either.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class OnComposableLaunched extends Event {
    public final String dataLink;
    public final String extrasLink;

    public OnComposableLaunched(String str, String str2) {
        this.dataLink = str;
        this.extrasLink = str2;
    }

    /**
     * Equal only to another OnComposableLaunched whose dataLink and extrasLink both match, null
     * matching null.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnComposableLaunched)) {
            return false;
        }
        OnComposableLaunched onComposableLaunched = (OnComposableLaunched) obj;
        if (!Intrinsics.areEqual(this.dataLink, onComposableLaunched.dataLink) || !Intrinsics.areEqual(this.extrasLink, onComposableLaunched.extrasLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.dataLink;
        int i = 0;
        // Each null link counts as 0; for dataLink "a" (hash 97) and a null extrasLink the result
        // is 97*31 + 0 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.extrasLink;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "OnComposableLaunched(dataLink=" + this.dataLink + ", extrasLink=" + this.extrasLink + ")";
    }
}
