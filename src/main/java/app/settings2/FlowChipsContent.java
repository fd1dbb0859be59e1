/*
 * Fills a flow row with one selectable chip per element of options, and marks a chip as selected
 * when its key matches the string held in selection. mode sets how elements are read. Mode 0 casts
 * them to kotlin Pairs keyed by getFirst(), with an ActionRunner click and a TextLineContent
 * label. Mode 1 and any other mode cast them to nd.q_2 keyed by field a, with StringSetter and
 * TextLabel built with 1 or 0. Each chip's click object is kept in the composer through R and n0
 * and is rebuilt only on the conditions below. An empty list emits no chips.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Pair;

import app.chat3.ActionRunner;
import app.feedback.ui.McaControlsKt;

public final class FlowChipsContent implements de.o_2 {
    /**
     * The list's elements must fit the mode; a mismatched element fails with ClassCastException
     * inside the loop.
     */
    public final int mode;
    public final List options;
    /**
     * Holds the selected key; its value is cast to String once per chip.
     */
    public final MutableState selection;

    public FlowChipsContent(List options, MutableState selection, int mode) {
        this.mode = mode;
        this.options = options;
        this.selection = selection;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                w.m0_2 flowScope = (w.m0_2) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ee.l_2.i("$this$FlowRow", flowScope);
                // As with the card content, changed = 16 yields false and 17 yields true; U uses
                // this with forceFlag to choose between emitting chips and calling X().
                boolean shouldRender = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    for (Pair pair : (List<Pair>) this.options) {
                        State selectionState = this.selection;
                        // selected comes from ee.l_2.e applied to the stored string and the pair's
                        // first value; mode 1 and the default mode use entry.a instead.
                        boolean selected = ee.l_2.e((String) selectionState.getValue(), pair.getFirst());
                        // The non-short-circuit | makes both g calls run for every chip, even when
                        // the first already returned true.
                        boolean inputsChanged = composerImpl.g(selectionState) | composerImpl.g(pair);
                        Object onClick = composerImpl.R();
                        // A new ActionRunner is made and handed to n0 only when a g call reported
                        // true or R returned the l_2.a value; otherwise the object from R is
                        // reused.
                        if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new ActionRunner(25, pair, selectionState);
                            composerImpl.n0(onClick);
                        }
                        McaControlsKt.b(selected, (de.a_2) onClick, e1.l_2.d(-1526140119, new TextLineContent(pair, 0), composer), null, false, null, null, null, false, false, composer, 384, 8184);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                w.m0_2 flowScope = (w.m0_2) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ee.l_2.i("$this$FlowRow", flowScope);
                boolean shouldRender = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    for (nd.q_2 entry : (List<nd.q_2>) this.options) {
                        MutableState selectionState = this.selection;
                        boolean selected = ee.l_2.e((String) selectionState.getValue(), entry.a);
                        boolean inputsChanged = composerImpl.g(selectionState) | composerImpl.g(entry);
                        Object onClick = composerImpl.R();
                        if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                            // Mode 1 builds StringSetter and TextLabel with 1, while the default
                            // mode below uses 0 for both.
                            onClick = new StringSetter(entry, selectionState, 1);
                            composerImpl.n0(onClick);
                        }
                        McaControlsKt.b(selected, (de.a_2) onClick, e1.l_2.d(2058204325, new TextLabel(entry, 1), composer), null, false, null, null, null, false, false, composer, 384, 8184);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                w.m0_2 flowScope = (w.m0_2) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ee.l_2.i("$this$FlowRow", flowScope);
                boolean shouldRender = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    for (nd.q_2 entry : (List<nd.q_2>) this.options) {
                        MutableState selectionState = this.selection;
                        boolean selected = ee.l_2.e((String) selectionState.getValue(), entry.a);
                        boolean inputsChanged = composerImpl.g(selectionState) | composerImpl.g(entry);
                        Object onClick = composerImpl.R();
                        if (inputsChanged || onClick == androidx.compose.runtime.l_2.a) {
                            onClick = new StringSetter(entry, selectionState, 0);
                            composerImpl.n0(onClick);
                        }
                        McaControlsKt.b(selected, (de.a_2) onClick, e1.l_2.d(759072988, new TextLabel(entry, 0), composer), null, false, null, null, null, false, false, composer, 384, 8184);
                    }
                } else {
                    composerImpl.X();
                }
                // Each mode returns nd.a0_2.a whether or not chips were emitted.
                return nd.a0_2.a;
            }
        }
    }
}
