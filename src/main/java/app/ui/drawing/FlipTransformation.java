/*
 * Applies a flip step to a FlipState: a rotation scaled by f8 times f3, then a horizontal shift.
 */
package app.ui.drawing;

import app.ui.shape.Transformation;

public final class FlipTransformation extends Transformation {
    @Override
    public final void apply(FlipState flipState, float f3, float f8) {
        float f9 = 180.0f;
        flipState.rotate(f8 * f3, f9, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so f8=2 and f3=0.5 give a shift of (1, 0).
        flipState.translate((float) (Math.sin(Math.toRadians(180.0f / 2.0f)) * f8 * f3), (float) (Math.sin(Math.toRadians(0.0f)) * f8 * f3));
    }
}
