/*
 * Renders the world book header as a Compose item: a title, then a box holding a more button and a
 * dropdown whose contents come from a second instance of this class with kind 0. The header and
 * the dropdown share one menuExpanded state and one onMenuAction callback. The button and dismiss
 * actions are built on that state, and the create, import and export items each hand onMenuAction
 * and that state to a StateActionHandler. exportEnabled is passed through to the nested instance
 * and only affects the export item.
 */
package app.chat3;

import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.e_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import app.composeutil.NodeUpdates;
import app.feedback.ui.ButtonVariant;
import app.design.Buttons;
import de.a_2;
import de.k_2;
import de.o_2;

// Kind 0 renders the dropdown menu items; any other kind renders the world book header row with its menu.
public final class MenuContentLambda implements o_2 {

    public final int kind;

    /**
     * Holds the dropdown's open flag as a Boolean; the header reads it on each run to set the
     * dropdown's expansion.
     */
    public final e1_2 menuExpanded;

    /**
     * Receives the item choices through StateActionHandler codes 8, 9 and 10, one each for the
     * create, import and export items.
     */
    public final k_2 onMenuAction;

    public final boolean exportEnabled;

    /**
     * Argument order differs from field order: kind comes last.
     */
    public MenuContentLambda(e1_2 menuExpanded, k_2 onMenuAction, boolean exportEnabled, int kind) {
        this.kind = kind;
        this.menuExpanded = menuExpanded;
        this.onMenuAction = onMenuAction;
        this.exportEnabled = exportEnabled;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                w.w_2 columnScope = (w.w_2) obj;
                m_2 composer = (m_2) obj2;
                int flags = (Integer) obj3;
                ee.l_2.i("$this$DropdownMenu", columnScope);
                // Only bits 1 and 16 matter here: changed is false only when bit 16 is set and bit
                // 1 is clear. For example, flags 16 gives 16 & 17 = 16, so changed is false, while
                // flags 17 or 0 give true.
                boolean changed = (flags & 17) != 16;
                int skipFlag = flags & 1;
                l0_2 composerImpl = (l0_2) composer;
                // When U returns false, the else branch calls X and no items are emitted.
                if (composerImpl.U(skipFlag, changed)) {
                    e1.f_2 createLabel = WorldBookComposables.createItemLabel;
                    e1_2 mutableState = this.menuExpanded;
                    boolean stateChanged = composerImpl.g(mutableState);
                    k_2 onAction = this.onMenuAction;
                    boolean createInvalid = stateChanged | composerImpl.g(onAction);
                    Object createAction = composerImpl.R();
                    e_2 empty = androidx.compose.runtime.l_2.a;
                    // A new handler is built and stored with n0 only when menuExpanded or
                    // onMenuAction reports a change or the value read back is the empty marker;
                    // otherwise the instance read back is reused.
                    if (createInvalid || createAction == empty) {
                        createAction = new StateActionHandler(8, onAction, mutableState);
                        composerImpl.n0(createAction);
                    }
                    s0.n_2.b(createLabel, (a_2) createAction, null, null, null, false, null, null, composer, 6, 508);
                    e1.f_2 importLabel = WorldBookComposables.importItemLabel;
                    boolean importInvalid = composerImpl.g(mutableState) | composerImpl.g(onAction);
                    Object importAction = composerImpl.R();
                    if (importInvalid || importAction == empty) {
                        importAction = new StateActionHandler(9, onAction, mutableState);
                        composerImpl.n0(importAction);
                    }
                    s0.n_2.b(importLabel, (a_2) importAction, null, null, null, false, null, null, composer, 6, 508);
                    e1.f_2 exportLabel = WorldBookComposables.exportItemLabel;
                    boolean exportInvalid = composerImpl.g(mutableState) | composerImpl.g(onAction);
                    Object exportAction = composerImpl.R();
                    if (exportInvalid || exportAction == empty) {
                        exportAction = new StateActionHandler(10, onAction, mutableState);
                        composerImpl.n0(exportAction);
                    }
                    // The export item is the only one passing exportEnabled instead of false, and
                    // its mask is 476 rather than 508, a difference of 32, the bit that lines up
                    // with that sixth argument.
                    s0.n_2.b(exportLabel, (a_2) exportAction, null, null, null, this.exportEnabled, null, null, composer, 6, 476);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 itemScope = (y.b_2) obj;
                m_2 composer2 = (m_2) obj2;
                int flags2 = (Integer) obj3;
                ee.l_2.i("$this$item", itemScope);
                boolean changed2 = (flags2 & 17) != 16;
                int skipFlag2 = flags2 & 1;
                l0_2 composerImpl2 = (l0_2) composer2;
                if (composerImpl2.U(skipFlag2, changed2)) {
                    k1.n_2 modifierRoot = k1.n_2.a;
                    k1.q_2 rowModifier = w.w1_2.e(modifierRoot, 1.0f);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer2, 48);
                    int rowKeyHash = Long.hashCode(composerImpl2.T);
                    n1_2 rowLocals = composerImpl2.m();
                    k1.q_2 rowMaterialized = k1.a_2.c(composer2, rowModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // Each layout node is opened with g0 and then either created through l with
                    // the node factory when S is set, or reused through q0.
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    j2.e_2 setPolicy = j2.g.f;
                    // Policy, locals, key hash, the callback and the modifier are applied to the
                    // row node in this order; the box below repeats the steps, with the key hash
                    // and callback handled by NodeUpdates.setCompositeKeyHash.
                    s_2.P(composer2, setPolicy, rowPolicy);
                    j2.e_2 setLocals = j2.g.e;
                    s_2.P(composer2, setLocals, rowLocals);
                    Integer rowKeyHashValue = rowKeyHash;
                    j2.e_2 setKeyHash = j2.g.g;
                    s_2.P(composer2, setKeyHash, rowKeyHashValue);
                    j2.d_2 nodeCallback = j2.g.h;
                    s_2.L(composer2, nodeCallback);
                    j2.e_2 setModifier = j2.g.d;
                    s_2.P(composer2, setModifier, rowMaterialized);
                    androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                    u2.m0_2 titleStyle = ((s0.mb_2) ((l0_2) composer2).k(typographyLocal)).h;
                    if (!(1.0f > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    s0.xa_2.b("世界书", new w.c1_2(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 6, 0, 131068);
                    h2.s0_2 boxPolicy = w.o_2.d(k1.b_2.a, false);
                    int boxKeyHash = Long.hashCode(composerImpl2.T);
                    n1_2 boxLocals = composerImpl2.m();
                    k1.q_2 boxMaterialized = k1.a_2.c(composer2, modifierRoot);
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    s_2.P(composer2, setPolicy, boxPolicy);
                    s_2.P(composer2, setLocals, boxLocals);
                    NodeUpdates.setCompositeKeyHash(boxKeyHash, composer2, setKeyHash, composer2, nodeCallback);
                    s_2.P(composer2, setModifier, boxMaterialized);
                    ButtonVariant variant = ButtonVariant.Text;
                    e1_2 mutableState2 = this.menuExpanded;
                    boolean openChanged = composerImpl2.g(mutableState2);
                    Object openAction = composerImpl2.R();
                    e_2 empty2 = androidx.compose.runtime.l_2.a;
                    if (openChanged || openAction == empty2) {
                        // Codes 23 and 24 select what ChatStateAction does with menuExpanded, for
                        // the button press and for the dropdown dismissal; each action is rebuilt
                        // only when menuExpanded changes or nothing is stored yet.
                        openAction = new ChatStateAction(23, mutableState2);
                        composerImpl2.n0(openAction);
                    }
                    Buttons.button((a_2) openAction, null, variant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, WorldBookComposables.moreButtonContent, composer2, 384, 100663296, 262138);
                    // The open flag is read on every run and passed straight to the dropdown.
                    boolean expanded = (Boolean) mutableState2.getValue();
                    boolean dismissChanged = composerImpl2.g(mutableState2);
                    Object dismissAction = composerImpl2.R();
                    if (dismissChanged || dismissAction == empty2) {
                        dismissAction = new ChatStateAction(24, mutableState2);
                        composerImpl2.n0(dismissAction);
                    }
                    // The nested instance gets kind 0 and the same state, callback and export
                    // flag, so its items act on the same menu this header opens.
                    s0.n_2.a(expanded, (a_2) dismissAction, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, e1.l_2.d(595019164, new MenuContentLambda(mutableState2, this.onMenuAction, this.exportEnabled, 0), composer2), composer2, 0, 2044);
                    // These two calls pair with the two g0 calls, closing the box first and then
                    // the row; removing either one leaves a node open.
                    composerImpl2.q(true);
                    composerImpl2.q(true);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
