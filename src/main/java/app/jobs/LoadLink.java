package app.jobs;

import Y6.Intrinsics;
import Y6.h_2;

public final class LoadLink extends Effect {
    public final String link;

    /**
     * The link is required; equality and the hash depend on it alone.
     */
    public LoadLink(String str) {
        Intrinsics.f("link", str);
        this.link = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadLink)) {
            return false;
        }
        if (!Intrinsics.a(this.link, ((LoadLink) obj).link)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.link.hashCode();
    }

    public String toString() {
        return h_2.t(new StringBuilder("LoadLink(link="), this.link, ")");
    }
}
