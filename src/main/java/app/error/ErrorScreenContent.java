/*
 * Emits the error screen's layout node: given a Modifier, a Composer and change flags, it either
 * skips the group or creates or reuses one node with a Box measure policy aligned top-start, sets
 * the node's measure policy, composition locals, key hash and materialized modifier, renders
 * ErrorScreen as its child, and closes the node. The calls run in a fixed order:
 * startReusableNode, createNode or useNode, the setters, the child content, then endNode.
 */
package app.error;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import app.ui.NodeUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorScreenContent implements Function3 {
    /**
     * Single shared instance, wrapped by ErrorComposables.screenContent.
     */
    public static final ErrorScreenContent INSTANCE;

    static {
        ErrorScreenContent errorScreenContent = new ErrorScreenContent();
        INSTANCE = errorScreenContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // When bits 1 and 2 of changed are zero, composer.changed(modifier) sets them: 4 if true, 2 if
        // false.
        // Only a masked result of 18 (bits 16 and 2) allows skipping.
        int changed = ((Number) obj3).intValue();
        // A null modifier throws here before any group work starts.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Skip when the modifier is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // false keeps the Box from passing minimum constraints to its child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before being stored on the
            // node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // During insertion a fresh node comes from the factory; otherwise the node already in
            // the slot table is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // keyHash is written only while inserting or when the stored value differs from it.
            NodeUpdater.set(composer, setKeyHash, keyHash);
            NodeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ErrorScreen.render(null, composer, 0);
            // Closes the node opened by startReusableNode; the child render must come before it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
