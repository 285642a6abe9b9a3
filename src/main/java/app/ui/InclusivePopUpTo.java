/*
 * A popUpTo option that marks the pop as inclusive, so the target destination is removed along
 * with everything above it.
 */
package app.ui;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/** R8 lambda group of popUpTo options: kinds 5 and 17 pop inclusively. */
public final class InclusivePopUpTo implements Function1<PopUpToBuilder, kotlin.Unit> {
    public final int kind;

    public InclusivePopUpTo(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(PopUpToBuilder builder) {
        builder.setInclusive(true);
        return kotlin.Unit.INSTANCE;
    }
}
