/*
 * Effect carrying one non-null link string; two LoadLink effects are equal when their links are
 * equal.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class LoadLink extends Effect {
    public final String link;

    public LoadLink(String str) {
        // A null link is rejected here, which is why hashCode uses link.hashCode() directly.
        Intrinsics.checkNotNullParameter(str, "link");
        this.link = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, ((LoadLink) obj).link)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.link.hashCode();
    }

    public String toString() {
        return "LoadLink(link=" + this.link + ")";
    }
}
