/*
 * Composable body for a character-card entry, with its mode fixed at construction. Mode 0 emits
 * one text holding the card's name, or a fixed placeholder label when card is null. Any other mode
 * opens a row node holding the avatar from AssistantEditor.UserAvatar, a spacer and a weighted
 * column, and the column holds the name plus the tag when the tag is not blank. Both paths begin
 * with the same test on the changed flags and return nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class CharacterCardContent implements app.callbacks.BinaryFunction {
    /**
     * Set once in the constructor; 0 selects the title-only body, and every other value selects
     * the row layout.
     */
    public final int mode;
    /**
     * May be null only in mode 0; the row layout reads name, avatar, exportJson and tag directly
     * from it.
     */
    public final AssistantUiItem card;

    public CharacterCardContent(AssistantUiItem assistantUiItem, int mode) {
        this.mode = mode;
        this.card = assistantUiItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // hasChanges is false only when the two low bits equal 2: changed = 6 gives 6 & 3
                // = 2, so false, while changed = 7 gives 3, so true. The low bit alone becomes
                // forceBit.
                boolean hasChanges = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U gets forceBit and hasChanges; content is emitted only when it returns true,
                // otherwise X runs instead.
                if (composerImpl.U(forceBit, hasChanges)) {
                    AssistantUiItem assistantUiItem = this.card;
                    s0.xa_2.b(assistantUiItem == null ? "选择角色卡" : assistantUiItem.name, null, 0L, 0L, null, null, 0L,
                            null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241662);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                boolean hasChanges2 = (changed2 & 3) != 2;
                int forceBit2 = changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                j2.c2_2 applier = composerImpl2.a;
                if (composerImpl2.U(forceBit2, hasChanges2)) {
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 outerModifier = w.c_2.B(modifierCompanion, 8, 6);
                    k1.h_2 alignment = k1.b_2.t0;
                    w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, alignment, composer2, 48);
                    // The hash of T is taken before the node opens and is written into the node
                    // through setKeyHash further down.
                    int hashCode = Long.hashCode(composerImpl2.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl2.m();
                    k1.q_2 materialize = k1.a_2.c(composer2, outerModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // Opens the row node: g0 first, then l with the node factory when S is true,
                    // else q0. The setters below must run after this and before the children, and
                    // the second q(true) at the end closes it.
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer2, setMeasurePolicy, rowPolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer2, setLocalMap, localMap);
                    Integer valueOf = hashCode;
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer2, setKeyHash, valueOf);
                    j2.d_2 initialize = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer2, initialize);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer2, setModifier, materialize);
                    AssistantUiItem assistantUiItem2 = this.card;
                    AssistantEditor.UserAvatar(assistantUiItem2.name, assistantUiItem2.avatar, assistantUiItem2.exportJson, composer2, 0);
                    w.c_2.g(composer2, w.w1_2.t(modifierCompanion, 10));
                    if (!(1.0f > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    w.c1_2 weightModifier = new w.c1_2(1.0f, true);
                    // The column repeats the row's open-and-set sequence with its own policy,
                    // local map, hash and the weight modifier; the first q(true) closes it.
                    w.v_2 columnPolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer2, 0);
                    int hashCode2 = Long.hashCode(composerImpl2.T);
                    androidx.compose.runtime.n1_2 localMap2 = composerImpl2.m();
                    k1.q_2 materialize2 = k1.a_2.c(composer2, weightModifier);
                    composerImpl2.g0();
                    if (composerImpl2.S) {
                        composerImpl2.l(nodeFactory);
                    } else {
                        composerImpl2.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer2, setMeasurePolicy, columnPolicy);
                    androidx.compose.runtime.s_2.P(composer2, setLocalMap, localMap2);
                    // Receives the same key-hash setter and initializer that the row applied
                    // separately through P and L.
                    s.z_2.u(hashCode2, composer2, setKeyHash, composer2, initialize);
                    androidx.compose.runtime.s_2.P(composer2, setModifier, materialize2);
                    s0.xa_2.b(assistantUiItem2.name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 0, 24960,
                            241662);
                    // The tag line is shown only when the tag is not blank
                    if (!ah.q_2.J0(assistantUiItem2.tag)) {
                        // Both branches open a group with d0, each with its own integer, and close
                        // it with q(false), so opens and closes balance whichever way the tag test
                        // goes.
                        composerImpl2.d0(-1370154516);
                        String tag = assistantUiItem2.tag;
                        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
                        ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                        // The style is field l_3 of the value read with k for s0.nb_2.a, and the
                        // color is field s of the value read for s0.a1_2.a; only the tag text
                        // passes these.
                        u2.m0_2 textStyle = ((s0.mb_2) composerImpl3.k(typographyLocal)).l_3;
                        s0.xa_2.b(tag, null, ((s0.z0_2) composerImpl3.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 2, false,
                                1, 0, textStyle, composer2, 0, 24960, 110586);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.d0(-1369708395);
                        composerImpl2.q(false);
                    }
                    // The first close ends the column and the second ends the row; each pairs with
                    // one g0 above, so neither may be dropped or moved.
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
