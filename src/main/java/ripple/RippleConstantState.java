/*
 * Drawable.ConstantState that hands out RippleDrawableWrapper instances built over a copy of
 * itself.
 */
package ripple;

import android.graphics.drawable.Drawable;

import app.ui.drawing.StateDrawable;

public final class RippleConstantState extends Drawable.ConstantState {

    /**
     * Precondition: orig.drawable must be set, because its drawableState is asked for a fresh
     * StateDrawable; the mutated flag is copied as is.
     */
    public RippleConstantState(RippleConstantState orig) {
        this.drawable = (StateDrawable) orig.drawable.drawableState.newDrawable();
        this.mutated = orig.mutated;
    }

    public StateDrawable drawable;
    public boolean mutated;

    public RippleConstantState() {
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    /**
     * Each call builds a new state through the copy constructor and wraps that state.
     */
    @Override
    public Drawable newDrawable() {
        return new RippleDrawableWrapper(new RippleConstantState(this));

    }

}
