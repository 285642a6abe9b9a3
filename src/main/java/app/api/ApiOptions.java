/*
 * Holds one shared options value with no state of its own. Every ApiOptions is equal to every
 * other, and all share one fixed hash, so the two methods agree.
 */
package app.api;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class ApiOptions {

    /**
     * The single shared instance; creating more adds nothing, since all instances compare equal.
     */
    public static final ApiOptions INSTANCE = new ApiOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiOptions)) {
            return false;
        }
        ((ApiOptions) obj).getClass();
        // Each comparison is null against null and so is true, which makes any other ApiOptions
        // equal to this one.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // The array holds the same fixed values on every call, so each instance hashes alike, as
        // equals requires.
        Object[] values = new Object[9];
        Boolean flag = Boolean.FALSE;
        values[0] = flag;
        values[1] = flag;
        values[2] = null;
        values[3] = flag;
        values[4] = flag;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
