/*
 * Event carrying two nullable links, dataLink and extrasLink, compared by value so two events
 * built from the same pair of strings are equal and hash alike.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class CheckDataFromIntent extends Event {
    public final String dataLink;
    public final String extrasLink;

    public CheckDataFromIntent(String str, String str2) {
        this.dataLink = str;
        this.extrasLink = str2;
    }

    /**
     * Equal only to another CheckDataFromIntent whose two links both match, with a null link
     * matching only a null link.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckDataFromIntent)) {
            return false;
        }
        CheckDataFromIntent checkDataFromIntent = (CheckDataFromIntent) obj;
        if (!Intrinsics.areEqual(this.dataLink, checkDataFromIntent.dataLink) || !Intrinsics.areEqual(this.extrasLink, checkDataFromIntent.extrasLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.dataLink;
        int i = 0;
        // A null link counts as 0, so the result is dataHash*31 + extrasHash, and two null links
        // give 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.extrasLink;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "CheckDataFromIntent(dataLink=" + this.dataLink + ", extrasLink=" + this.extrasLink + ")";
    }
}
