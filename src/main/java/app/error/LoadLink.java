/*
 * UI effect carrying a link string, with equality and hash based on that string and a string form
 * such as LoadLink(link=x).
 */
package app.error;

import app.mvi.UiEffect;
import kotlin.jvm.internal.Intrinsics;

public final class LoadLink implements UiEffect {
    public final String link;

    public LoadLink(String str) {
        super();
        this.link = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoadLink)) {
            return false;
        }
        LoadLink loadLink = (LoadLink) object;
        // areEqual lets two null links compare equal.
        if (!Intrinsics.areEqual(this.link, loadLink.link)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null link; ErrorAssetProvider always passes a toString result.
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoadLink(link=");
        String str = this.link;
        String str2 = ")";
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }
}
