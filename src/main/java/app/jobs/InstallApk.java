/*
 * Effect holding the Uri of an APK to install; equality and hashing go by that Uri alone.
 */
package app.jobs;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public final class InstallApk extends Effect {
    public final Uri uri;

    public InstallApk(Uri uri) {
        // Rejects a null Uri at construction, so hashCode can call uri.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallApk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, ((InstallApk) obj).uri)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.uri.hashCode();
    }

    public String toString() {
        return "InstallApk(uri=" + this.uri + ")";
    }
}
