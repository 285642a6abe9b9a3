/*
 * Event carrying a received social url that may be null; equality and hashing go by the url value,
 * null included.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;

public final class SocialUrlReceived extends Event {
    public final String url;

    public SocialUrlReceived(String str) {
        this.url = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialUrlReceived)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((SocialUrlReceived) obj).url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.url;
        // Null hashes to 0, so two events with null urls are equal and hash alike.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "SocialUrlReceived(url=" + this.url + ")";
    }
}
