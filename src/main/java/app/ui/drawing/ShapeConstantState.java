/*
 * Holds the drawing state that ShapeDrawable instances share: shape, shadow, tints, tint mode,
 * alpha, paint style, scale, translation, depth, layer and padding. One constructor starts a fresh
 * state from a DrawingShape; the other copies an existing state. newDrawable gives this same state
 * object to each new ShapeDrawable.
 */
package app.ui.drawing;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import ui.theme.ThemeAttributes;

public class ShapeConstantState extends Drawable.ConstantState {
    public int alpha;
    public Rect padding;
    public Paint.Style style;
    public DrawingShape shape;
    public ThemeAttributes shadow;
    public ColorStateList strokeTint = null;
    public ColorStateList fillTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public ColorStateList rippleTint = null;
    public int flags = 0;
    public float depth;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int layer = 0;

    /**
     * Copies every field. padding gets its own Rect, so changes to it stay separate, while shape,
     * shadow and the tint lists are shared references.
     */
    public ShapeConstantState(ShapeConstantState shapeConstantState) {
        // These defaults are overwritten by the copied alpha and style below.
        this.alpha = 255;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shape = shapeConstantState.shape;
        this.shadow = shapeConstantState.shadow;
        this.depth = shapeConstantState.depth;
        this.fillTint = shapeConstantState.fillTint;
        this.strokeTint = shapeConstantState.strokeTint;
        this.tintMode = shapeConstantState.tintMode;
        this.rippleTint = shapeConstantState.rippleTint;
        this.alpha = shapeConstantState.alpha;
        this.scaleX = shapeConstantState.scaleX;
        this.flags = shapeConstantState.flags;
        this.scaleY = shapeConstantState.scaleY;
        this.translationX = shapeConstantState.translationX;
        this.translationY = shapeConstantState.translationY;
        this.layer = shapeConstantState.layer;
        this.style = shapeConstantState.style;
        if (shapeConstantState.padding != null) {
            this.padding = new Rect(shapeConstantState.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        // Always 0: this state declares no configuration changes.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(this);
        // The drawable receives this state object itself, not a copy, and starts out marked
        // mutated.
        shapeDrawable.mutated = true;
        return shapeDrawable;
    }

    public ShapeConstantState(DrawingShape drawingShape) {
        // Starts with alpha 255, FILL_AND_STROKE, no padding, no shadow, unit scale and zero
        // translation.
        this.alpha = 255;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shape = drawingShape;
        this.shadow = null;
    }
}
