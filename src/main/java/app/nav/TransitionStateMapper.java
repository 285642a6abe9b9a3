/*
 * Maps each transition scope to a t.u_2 holding enter, exit, a float offset and a size transform,
 * and keeps offsets per key in a map shared across calls. For a scope whose a() is listed in
 * visibleKeys, it reads the offset stored under a().v. It steps that offset by one when c().v
 * differs from a().v, then stores it under c().v, and the three selectors supply the other parts.
 * Any other scope gets F_2.b, G_2.b, offset 0 and a new K_2.
 */
package app.nav;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import M1.h_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import t.F_2;
import t.G_2;
import t.K_2;

public final class TransitionStateMapper extends Lambda implements Function1 {

    public final Map offsets;
    public final N1.i navState;
    public final Function1 selectorA;
    public final Function1 selectorB;
    public final Function1 selectorC;
    public final State visibleKeys;
    public final MutableState reduceMotion;

    public TransitionStateMapper(Map offsets, N1.i navState, Function1 selectorA, Function1 selectorB, Function1 selectorC, State visibleKeys, MutableState reduceMotion) {
        super(1);
        this.offsets = offsets;
        this.navState = navState;
        this.selectorA = selectorA;
        this.selectorB = selectorB;
        this.selectorC = selectorC;
        this.visibleKeys = visibleKeys;
        this.reduceMotion = reduceMotion;
    }

    // Builds the transition for a change of entries, keeping a per-entry offset in the map.
    @Override  // kotlin.jvm.functions.Function1
    public Object invoke(final Object obj) {
        t.n_2 scope = (t.n_2) obj;
        if(((List) visibleKeys.getValue()).contains(scope.a())) {
            float offset = 0.0f;
            // A missing key is seeded with 0 so later lookups find it.
            Float stored = (Float) offsets.get(((h_2) scope.a()).v);
            if(stored != null) {
                offset = stored.floatValue();
            }
            else {
                offsets.put(((h_2) scope.a()).v, offset);
            }
            if(!Intrinsics.areEqual(((h_2) scope.c()).v, ((h_2) scope.a()).v)) {
                Boolean navFlag = (Boolean) navState.c.getValue();
                // The offset steps up only when navState.c and reduceMotion are both false, and
                // steps down otherwise. For example, a stored 2 becomes 3 when both are false, and
                // 1 when either is true.
                if(!navFlag.booleanValue() && !((Boolean) reduceMotion.getValue()).booleanValue()) {
                    ++offset;
                }
                else {
                    --offset;
                }
            }
            // With equal keys the offset is unchanged and is written back under the same key.
            offsets.put(((h_2) scope.c()).v, offset);
            F_2 enter = (F_2) selectorA.i(obj);
            G_2 exit = (G_2) selectorB.i(obj);
            K_2 sizeTransform = (K_2) selectorC.i(obj);
            return new t.u_2(enter, exit, offset, sizeTransform);
        }
        F_2 noEnter = F_2.b;
        G_2 noExit = G_2.b;
        K_2 sizeTransform = new K_2(t.g_2.q);
        return new t.u_2(noEnter, noExit, 0.0f, sizeTransform);
    }
}
