/*
 * Builds a ripple drawable whose mask is a white oval inset by a given padding and whose color
 * comes from a theme attribute, falling back to transparent.
 */
package ripple;

import app.ui.attr.AttributeResolver;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import c1.f_2;

public abstract class RippleUtils {
    public static Drawable createRipple(Context context, int padding) {
        return buildRippleDrawable(context, padding);

    }

    private static Drawable buildRippleDrawable(Context context, int padding) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        shape.setShape(GradientDrawable.OVAL);
        // Insets are in pixels on all four sides, e.g. padding 8 within 48x48 bounds leaves a
        // 32x32 oval to bound the ripple.
        Drawable mask = new InsetDrawable(shape, padding, padding, padding, padding);
        ColorStateList color = ColorStateList.valueOf(Color.TRANSPARENT);
        // A resolved resource ID is loaded through f_2.d, otherwise the raw data is used as one
        // color; a missing attribute or a null result leaves Color.TRANSPARENT.
        TypedValue value=AttributeResolver.resolve(context,2130903269);
        ColorStateList out=value==null?null:
                value.resourceId!=0?
                        f_2.d(context, value.resourceId):ColorStateList.valueOf(value.data);
        out=out!=null?out:color;
        return new RippleDrawable(out, null, mask);
    }



}
