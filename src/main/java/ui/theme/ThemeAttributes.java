/*
 * Reads one boolean and three integer values from the context's theme, plus the display density,
 * once at construction into final fields.
 */
package ui.theme;

import attrs.AttributeResolver;

import android.content.Context;
import android.util.TypedValue;

import com.bumptech.glide.d_2;

public final class ThemeAttributes {

    /**
     * Math.round of 5.1000000000000005 yields 5L, which the cast turns into 5.
     */
    public static final int roundedRatio = (int) Math.round(5.1000000000000005);

    public final boolean enabled;
    public final int size;
    public final int spacing;
    public final int margin;
    public final float density;

    public ThemeAttributes(Context context) {
        // A null result leaves enabled false, just as a non-boolean type or zero data does.
        TypedValue typedValue = AttributeResolver.resolve(context, 2130903437);
        // a boolean attribute (type 18) that is set to true
        boolean value = typedValue != null && typedValue.type == 18 && typedValue.data != 0;
        int unit = d_2.s(context, 2130903436, 0);
        int spacingValue = d_2.s(context, 2130903435, 0);
        int marginValue = d_2.s(context, 2130903310, 0);
        // Density is captured once and is not refreshed if the display configuration changes
        // later.
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = value;
        this.size = unit;
        this.spacing = spacingValue;
        this.margin = marginValue;
        this.density = density;
    }
}
