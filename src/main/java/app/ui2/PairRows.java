/*
 * Renders one selectable label button per Pair in pairs. invoke reads the pair at the given index
 * and marks it selected when ee.l_2.e on the current format from selection and the pair's first
 * value returns true. It passes a PairCallbackAction wrapping onSelect as the click handler and a
 * TitledTextLambda for the pair as the label content. Kind 0 compares against
 * selection.imageApiFormat and passes kind 0 to both the action and the label. Any other kind
 * compares against selection.apiFormat and passes kind 1. The enabled flag goes unchanged to every
 * button.
 */
package app.ui2;

import java.util.ArrayList;

import kotlin.Pair;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.m_2;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.feedback.ui.McaControlsKt;

public final class PairRows implements QuaternaryFunction {
    /**
     * 0 selects the image API format branch; every other value selects the general apiFormat
     * branch.
     */
    public final int kind;
    public final ArrayList pairs;
    /**
     * Only one of its format fields is read per kind; no other part of it is used here.
     */
    public final CloudApiUiState selection;
    public final UnaryFunction onSelect;
    public final boolean enabled;

    public PairRows(ArrayList pairs, CloudApiUiState selection, UnaryFunction onSelect, boolean enabled, int kind) {
        this.kind = kind;
        this.pairs = pairs;
        this.selection = selection;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                y.b_2 items = (y.b_2) obj;
                int index = ((Number) obj2).intValue();
                m_2 $composer = (m_2) obj3;
                int $changed = ((Number) obj4).intValue();
                int $dirty;
                if (($changed & 6) == 0) {
                    $dirty = (((l0_2) $composer).g(items) ? 4 : 2) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= ((l0_2) $composer).e(index) ? 32 : 16;
                }
                // As in the other row renderers, 147 is 128|16|2|1. With $changed 0 the computed
                // $dirty never has bit 128, so the button is drawn.
                boolean notSkippable = ($dirty & 147) != 146;
                l0_2 composerImpl = (l0_2) $composer;
                if (composerImpl.U($dirty & 1, notSkippable)) {
                    // Elements must be kotlin.Pair or the cast throws ClassCastException, and an
                    // index outside pairs throws on get.
                    Pair pair = (Pair) this.pairs.get(index);
                    composerImpl.d0(-1314904035);
                    // Only getFirst takes part in the selection test; the whole pair goes to the
                    // action and the label.
                    boolean selected = ee.l_2.e(this.selection.imageApiFormat, pair.getFirst());
                    UnaryFunction onSelect = this.onSelect;
                    boolean $dirty3 = composerImpl.g(onSelect) | composerImpl.g(pair);
                    Object it = composerImpl.R();
                    if ($dirty3 || it == l_2.a) {
                        // onSelect is adapted by de.Adapt.function1 before wrapping. The action is
                        // rebuilt when the onSelect or pair check is true or the R value equals
                        // l_2.a.
                        it = new PairCallbackAction(de.Adapt.function1(onSelect), pair, 0);
                        composerImpl.n0(it);
                    }
                    // The label content is wrapped by e1.l_2.d with a fixed key, and the two
                    // branches pass different keys, as they do to d0.
                    McaControlsKt.McaLabelButton(selected, (ValueSupplier) it, e1.l_2.d(-121084211, new TitledTextLambda(pair, 0), $composer), null, this.enabled, null, null, null, false, false, $composer, 384, 8168);
                    composerImpl.q(false);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 items2 = (y.b_2) obj;
                int index2 = ((Number) obj2).intValue();
                m_2 $composer2 = (m_2) obj3;
                int $changed2 = ((Number) obj4).intValue();
                int $dirty;
                if (($changed2 & 6) == 0) {
                    $dirty = (((l0_2) $composer2).g(items2) ? 4 : 2) | $changed2;
                } else {
                    $dirty = $changed2;
                }
                if (($changed2 & 48) == 0) {
                    $dirty |= ((l0_2) $composer2).e(index2) ? 32 : 16;
                }
                boolean notSkippable2 = ($dirty & 147) != 146;
                l0_2 composerImpl2 = (l0_2) $composer2;
                if (composerImpl2.U($dirty & 1, notSkippable2)) {
                    Pair pair2 = (Pair) this.pairs.get(index2);
                    composerImpl2.d0(-1919899650);
                    // The default branch mirrors kind 0 but tests apiFormat and builds
                    // PairCallbackAction and TitledTextLambda with kind 1.
                    boolean selected2 = ee.l_2.e(this.selection.apiFormat, pair2.getFirst());
                    UnaryFunction onSelect2 = this.onSelect;
                    boolean $dirty4 = composerImpl2.g(onSelect2) | composerImpl2.g(pair2);
                    Object it3 = composerImpl2.R();
                    if ($dirty4 || it3 == l_2.a) {
                        it3 = new PairCallbackAction(de.Adapt.function1(onSelect2), pair2, 1);
                        composerImpl2.n0(it3);
                    }
                    McaControlsKt.McaLabelButton(selected2, (ValueSupplier) it3, e1.l_2.d(1305127574, new TitledTextLambda(pair2, 1), $composer2), null, this.enabled, null, null, null, false, false, $composer2, 384, 8168);
                    composerImpl2.q(false);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
