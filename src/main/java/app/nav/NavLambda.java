/*
 * Packs five unrelated two-argument callbacks into one Function2, with kind choosing the branch at
 * invoke time. Kinds 0, 2 and 3 take a Composer plus an int and forward the three stored objects
 * to a composable call. Kind 1 takes two floats and launches a coroutine. Any other kind takes a
 * float offset and dispatches only the part not yet applied, tracked in a shared Ref.FloatRef.
 * Each branch casts the stored objects back to the types it expects, so the kind and the
 * constructor arguments must match.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import M1.h_2;

import S.g_2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

import u.a0_2;

import u0.h0_2;

import v0.U_2;
import v0.c0_2;
import v0.t_2;

import w.p0_2;
import w.s0_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

public final class NavLambda extends Lambda implements Function2 {

    public final int kind;

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public NavLambda(CoroutineScope scope, a0_2 backProgress, h_2 entry) {
        super(2);
        // This constructor always builds kind 1, with its three arguments in the slots that branch
        // reads.
        kind = 1;
        primary = scope;
        secondary = backProgress;
        tertiary = entry;
    }
    public NavLambda(Object p, Object s, R.a_2 t, int flags, int variant) {
        super(2);
        kind = variant;
        // Note the rotation: the first argument goes to tertiary and the second to primary, unlike
        // the kind-1 constructor.
        tertiary = p;
        primary = s;
        secondary = t;
    }
    public NavLambda(Object p, Object s, Object t, int variant) {
        super(2);
        kind = variant;
        tertiary = p;
        primary = s;
        secondary = t;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                R.a_2 content = (R.a_2) secondary;
                // The incoming changed value is ignored, and updateChangedFlags(385) is passed
                // instead.
                NavBackStackEntryProviderKt.LocalOwnersProvider(((h_2) tertiary), ((g_2) primary), content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                float progress = ((Number) first).floatValue();
                ((Number) second).floatValue();
                N1.w_2 seekTask = new N1.w_2(progress, (a0_2) secondary, (h_2) tertiary, null);
                // launch returns at once, so invoke finishes before the task runs. The second
                // float is dropped.
                BuildersKt.launch((CoroutineScope) primary, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, seekTask);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int changed = ((Number) second).intValue();
                // When the low two bits equal 2 and composer.y() holds, composer.L() runs and the
                // content call is not made.
                if((changed & 3) == 2 && composer.y()) {
                    composer.L();
                }
                else {
                    t_2 state = (t_2) tertiary;
                    R.a_2 content = (R.a_2) secondary;
                    c0_2.a(state, ((U_2) primary), content, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                c0_2.a(((h0_2) tertiary), ((U_2) primary), ((R.a_2) secondary), composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                float offset = ((Number) first).floatValue();
                ((Number) second).floatValue();
                // consumed.element carries the total already applied, so only the change since the last
                // call is sent. For example, offset 25 after q = 10 gives delta 15.
                Ref.FloatRef consumed = (Ref.FloatRef) tertiary;
                float delta = offset - consumed.element;
                s0_2 state = (s0_2) primary;
                long scaled = state.g(state.c(delta));
                s0_2 target = ((p0_2) secondary).a;
                float dispatched = state.f(s0_2.a(target, target.h, scaled, 1));
                // consumed grows by state.c of what state.f returns, not by delta, so any part not
                // taken is measured again on the next call.
                consumed.element += state.c(dispatched);
                return Unit.INSTANCE;
            }
        }
    }
}
