/*
 * Static ripple color helpers: one replaces a missing ColorStateList and warns about a risky color
 * on some API levels, the other tests a drawable state set.
 */
package ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColorUtils {
    public static final String TAG = RippleColorUtils.class.getSimpleName();
    public static final int[] ENABLED_PRESSED_STATE = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * A null color becomes a single-color list of value 0, whose alpha is zero. On API 22 to 27, a
     * color transparent by default but visible when enabled and pressed only logs a warning; the
     * list is returned unchanged.
     */
    public static ColorStateList sanitizeColor(ColorStateList color) {
        if (color != null) {
            if (Build.VERSION.SDK_INT >= 22 && Build.VERSION.SDK_INT <= 27) {
                int defaultColor = color.getDefaultColor();
                int enabledPressedColor = color.getColorForState(ENABLED_PRESSED_STATE, 0);
                if (Color.alpha(defaultColor) == 0 && Color.alpha(enabledPressedColor) != 0) {
                    Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
                }
            }

            return color;
        } else {
            return ColorStateList.valueOf(0);
        }
    }
    /**
     * True only when the array holds the first constant below and at least one of the other three;
     * order and duplicates don't matter, and an empty array gives false.
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean enabled = false;
        boolean stateful = false;
        int[] stateList = states;
        int count = states.length;

        for(int index = 0; index < count; ++index) {
            int state = stateList[index];
            if (state == 16842910) {
                enabled = true;
            } else if (state == 16842908 || state == 16842919 || state == 16843623) {
                stateful = true;
            }
        }

        return enabled && stateful;
    }

}
