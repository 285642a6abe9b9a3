package B3;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

/** R8 lambda group of popUpTo options: kinds 5 and 17 pop inclusively. */
public final class k_2 implements Function1<PopUpToBuilder, kotlin.Unit> {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(PopUpToBuilder builder) {
        builder.setInclusive(true);
        return kotlin.Unit.INSTANCE;
    }
}
