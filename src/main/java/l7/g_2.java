package l7;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in under the decompiled name for kotlinx.coroutines.flow's EmptyFlow: q is emptyFlow(). */
public final class g_2 {
    public static final Flow q = FlowKt.emptyFlow();
}
