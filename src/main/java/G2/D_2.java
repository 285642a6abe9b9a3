package G2;

/** Stand-in under the decompiled name for kotlin.NoWhenBranchMatchedException. */
public final class D_2 extends kotlin.NoWhenBranchMatchedException {
}
