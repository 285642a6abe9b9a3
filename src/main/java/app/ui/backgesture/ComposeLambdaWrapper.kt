/*
 * A single two-argument function object whose behavior is chosen by id, with the captured first
 * and second cast to whatever that branch needs. In most branches p1 is a Composer and p2 a
 * changed-flags number; branch 4 takes two numbers and the fallback branch takes other types.
 * Branches 0 and 1 emit a layout node in a fixed order: measure policy, composition locals, key
 * hash, modifier, then content. A wrong id or mismatched argument types surface as
 * ClassCastException.
 */
package app.ui.backgesture

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.compose.ComposeNavigator
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.NodeUpdater
import app.ui.ThemeTextStyle

// One class for several two-argument bodies; id picks the body that runs
class ComposeLambdaWrapper : (Any?, Any?) -> Unit {
    /**
     * Branch selector: 0 through 12 have their own bodies, and every other value runs the final
     * branch.
     */
    private val id: Int
    private val first: Any?
    private val second: Any?

    constructor(ignored: Int, id: Int, first: Any?, second: Any?) {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * Stores the same three fields as the other constructor, which discards its leading Int; only
     * the argument order differs.
     */
    constructor(first: Any?, id: Int, second: Any?) {
        this.id = id
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val composer = p1 as Composer
                // Skip test on the low two bits of p2: 2 and 6 both give 2, so composer.y() is
                // consulted and, if it returns true, only composer.L() runs; values such as 1 or 3
                // always run the body.
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    val title = H.r_2.b(2131820702, composer)
                    val sizedModifier = androidx.compose.foundation.layout.c_2.f(first as V.i)
                    val baseModifier = V.i.a
                    val titleChanged = composer.f(title)
                    var semanticsBlock = composer.H()
                    // The block is rebuilt and stored only when the title changed or the slot
                    // holds Composer.Empty. Otherwise the stored block is reused.
                    if (titleChanged || semanticsBlock == Composer.Empty) {
                        semanticsBlock = A0.k_2(title, 1)
                        composer.Z(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsModifier = A0.i.a(baseModifier, false, semanticsBlock as (Any?) -> Unit)
                    val combinedModifier = B.a_2.c(sizedModifier as u0.T_2, semanticsModifier)
                    // Box-style policy aligned to the top-start corner that passes minimum
                    // constraints on to its child.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = materializeModifier(composer, combinedModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.T()
                    // Exactly one of composer.l with the node factory or composer.c0 runs, before
                    // the setters below.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and applied only when composer.O is true or the
                    // value from composer.H() differs, so an unchanged hash is not reapplied.
                    if (composer.O || composer.H() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    // The modifier is set after the other properties, then second runs as the
                    // node's content with flags 0, before composer.q(true).
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                    (second as R.a_2).invoke(composer, 0)
                    composer.q(true)
                }
            }
            // Same node-emitting sequence as branch 0, but the modifier combines MinSizeDefaults'
            // minimum width and height with first, there is no remembered semantics block, and
            // second is called through g.
            1 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.b(
                        androidx.compose.foundation.layout.c_2.a(MinSizeDefaults.minWidth, MinSizeDefaults.minHeight),
                        first as y.D_2
                    )
                    val measurePolicy = y.H_2.a(y.g_2.d, V.a_2.A, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = materializeModifier(composer, modifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    NodeUpdater.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.H() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, ComposeUiNode.SetModifier, materializedModifier)
                    (second as R.a_2).g(y.J_2.a, composer, 6)
                    composer.q(true)
                }
            }
            // Provides first's style to the content in second unless the skip test passes.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    StyleProvider.provide((first as StyleSet).style, second as R.a_2, composer, 0)
                }
            }
            // Branches 3, 6, 10, 11 and 12 have no skip test and pass updateChangedFlags(1) as the
            // flags, so they always call through.
            3 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                StyleProvider.provide(first as ThemeTextStyle, second as R.a_2, composer, changed)
            }
            // Here p1 and p2 are numbers, not a Composer. For example, 3 and 4 become 3.0f and
            // 4.0f and go to state.i.i and state.j.i, and 3.0f is also written to the FloatRef in
            // second.
            4 -> {
                val firstValue = (p1 as Number).toFloat()
                val secondValue = (p2 as Number).toFloat()
                val state = (first as H.n_2).a
                state.i.i(firstValue)
                state.j.i(secondValue)
                (second as kotlin.jvm.internal.Ref.FloatRef).element = firstValue
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    (first as N1.o_2).A.g(second as M1.h_2, composer, 0)
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                j2.t_2.e(first as T.r_2, second as Collection<*>, composer, changed)
            }
            7 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    A7.e.k(first as S.g_2, second as R.a_2, composer, 0)
                }
            }
            // entry.r must be a ComposeNavigator.Destination; its z is then called with second,
            // the entry itself and the composer.
            8 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    val entry = first as M1.h_2
                    val destination = entry.r as ComposeNavigator.Destination
                    destination.z.f(second as t.j_2, entry, composer, 0)
                }
            }
            // No skip test here, and the literal 1 is passed as flags rather than a value from
            // updateChangedFlags.
            9 -> {
                val composer = p1 as Composer
                com.bumptech.glide.c_2.e(first as m4.e, second as androidx.lifecycle.n_2, composer, 1)
            }
            10 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                (first as u.r0).a(second, composer, changed)
            }
            11 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                @Suppress("UNCHECKED_CAST")
                a.a_2.a(first as V.l_2, second as (Any?) -> Unit, composer, changed)
            }
            12 -> {
                val composer = p1 as Composer
                val changed = updateChangedFlags(1)
                AndroidCompositionLocals_androidKt.a(first as v0.t_2, second as R.a_2, composer, changed)
            }
            else -> {
                // Fallback for every id outside 0 to 12: p1 goes with first to i2.H_2.f, and p2's
                // a is wrapped by w.r_2 and sent through second's J only when J is non-null.
                val change = p1 as o0.p_2
                val position = (p2 as b0.c_2).a
                i2.H_2.f(first as Y4.m_2, change)
                val channel = (second as w.F_2).J
                channel?.e(w.r_2(position))
            }
        }
    }
}
