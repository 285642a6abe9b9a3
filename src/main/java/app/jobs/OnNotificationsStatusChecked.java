/*
 * Event reporting whether notifications are enabled, with equality resting on that one flag.
 */
package app.jobs;

public final class OnNotificationsStatusChecked extends Event {
    public final boolean notificationsEnabled;

    public OnNotificationsStatusChecked(boolean z) {
        this.notificationsEnabled = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnNotificationsStatusChecked)) {
            return false;
        }
        if (this.notificationsEnabled != ((OnNotificationsStatusChecked) obj).notificationsEnabled) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the Boolean hash values, 1231 for true and 1237 for false, so events with equal
        // flags always hash alike.
        return this.notificationsEnabled ? 1231 : 1237;
    }

    public String toString() {
        return "OnNotificationsStatusChecked(notificationsEnabled=" + this.notificationsEnabled + ")";
    }
}
