package V;

import androidx.compose.ui.Alignment;

/** Stand-in under the decompiled name for Alignment.Companion: q is TopStart. */
public final class a_2 {
    public static final Alignment q = Alignment.Companion.getTopStart();
}
