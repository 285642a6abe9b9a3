/*
 * Field-less event with a shared INSTANCE; equals accepts any OnDismissUpdate, and hashCode
 * returns a fixed constant to match.
 */
package app.jobs;

public final class OnDismissUpdate extends Event {
    public static final OnDismissUpdate INSTANCE = new OnDismissUpdate();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDismissUpdate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1704222549;
    }

    public String toString() {
        return "OnDismissUpdate";
    }
}
