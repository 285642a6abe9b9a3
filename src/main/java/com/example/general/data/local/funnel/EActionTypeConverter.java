/*
 * Stores an EActionType as its constant name in the funnel_actions TEXT column and turns stored
 * names back into constants.
 */
package com.example.general.data.local.funnel;

import model.EActionType;

import kotlin.jvm.internal.Intrinsics;

public final class EActionTypeConverter {
    public static final int $stable = 0;

    public final String fromEActionType(EActionType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public final EActionType toEActionType(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // valueOf throws IllegalArgumentException when the stored text matches no constant name.
        return EActionType.valueOf(value);
    }
}
