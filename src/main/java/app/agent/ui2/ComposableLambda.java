/*
 * Renders one of 30 small Compose UI fragments, chosen by the index given at construction, each
 * built around the single action callback the instance holds. invoke receives a composer and an
 * Integer of flags. Most cases compute a boolean from the flags and ask the composer through U
 * whether to emit. If U allows it, they call McaButton or McaIconButton with fixed styling and a
 * content slot from AgentScreens, DictionaryFiles, AppComponents or MaintenanceScreenKt; otherwise
 * they call X. A few cases delegate to a screen-level composable with flags from R(1), case 2
 * builds a row node by hand, and every path returns the same unit value.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.chat3.AppComponents;
import app.chat3.DictionaryFiles;
import app.chat3.ErrorMessages;
import app.chat3.ImportMessages;
import app.feedback.ui.ButtonSizes;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.McaControlsKt;
import app.maintenance.MaintenanceScreenKt;
import app.maintenance.PresetScreenLambdas;
import com.ralbetro.mca.NativeBridgeProvider3;
import s0.mb_2;
import s0.nb_2;
import s0.w7_2;
import s0.xa_2;

/** Composable content lambdas for the agent and related screens, selected by {@link #index}. */
public final class ComposableLambda implements app.callbacks.BinaryFunction {

    /**
     * Selects the switch branch in invoke. Values 0 through 28 each pick their own case, and every
     * other value, negative ones included, falls through to the default branch, which shows the
     * MaintenanceScreenKt.FooterLambda button.
     */
    public final int index;

    /**
     * The callback shared by every branch. It is passed straight to the button or delegated
     * composable, or in cases 1 and 2 is first wrapped in a NativeBridgeProvider3; invoke itself
     * never calls it.
     */
    public final de.a_2 action;

    /**
     * The first int is ignored; otherwise this stores the same two fields as the two-argument
     * constructor below.
     */
    public ComposableLambda(int unused, int index, de.a_2 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // These locals are read once before the switch so every branch can share them; z starts
        // false and is set only inside a branch.
        int i = this.index;
        nd.a0_2 unit = nd.a0_2.a;
        // Sentinel that cases 1 and 2 compare against the result of R() to detect that no stored
        // wrapper exists yet.
        Object empty = androidx.compose.runtime.l_2.a;
        k1.n_2 modifierCompanion = k1.n_2.a;
        boolean z = false;
        de.a_2 valueSupplier = this.action;
        switch (i) {
            case 0:
                // The casts assume the caller passes a ComposerImpl and an Integer. Anything else
                // throws ClassCastException, and a null flags object throws NullPointerException
                // on unboxing.
                Composer composer = (Composer) composerObject;
                int flags = ((Integer) flagsObject).intValue();
                // Worked values: flags 2 gives 2 & 3 = 2, so z stays false, while flags 0, 1 or 3
                // make z true. Every branch that reads flagsObject opens with this same test.
                if ((flags & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives bit 0 of the flags and z. When it returns true the button is emitted;
                // otherwise X is called and nothing is drawn in this pass. The later branches
                // repeat this pattern.
                if (composerImpl.U(flags & 1, z)) {
                    // The trailing mask tracks which arguments are filled in. 262143 is 2^18 − 1;
                    // 262136 clears bits 0–2, and 261112 also clears bit 10 (1024). These line up
                    // with the action, modifier, variant and icon positions this call fills. Cases
                    // passing a null modifier use 262138, which keeps bit 1 set, and 384 instead
                    // of 432. Keep these numbers in step when an argument is added or dropped.
                    McaControlsKt.McaButton(valueSupplier, w.w1_2.i(modifierCompanion, 48, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, w7_2.b(u0.h_2.b, composer), false, false, null, null, null, 0L, AgentScreens.actionButtonContent, composer, 432, 100663296, 261112);
                } else {
                    composerImpl.X();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerObject;
                int flags2 = ((Integer) flagsObject).intValue();
                if ((flags2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(flags2 & 1, z)) {
                    // Same button as case 0, except the action goes through a stored
                    // NativeBridgeProvider3 wrapper and the content slot differs.
                    r1.q0 icon2 = w7_2.b(u0.h_2.b, composer2);
                    k1.q_2 buttonModifier2 = w.w1_2.i(modifierCompanion, 48, 0.0f, 2);
                    // A new wrapper is built only when g reports true for valueSupplier or R()
                    // returns the empty sentinel. Otherwise the value R() returned is passed to
                    // the button unchanged.
                    boolean changed = composerImpl2.g(valueSupplier);
                    Object remembered = composerImpl2.R();
                    if (changed || remembered == empty) {
                        // Tag 14 here and tag 16 in case 2 are what distinguish the two wrappers;
                        // both receive the same action.
                        remembered = new NativeBridgeProvider3(14, de.Adapt.valueSupplier(valueSupplier));
                        composerImpl2.n0(remembered);
                    }
                    // The new wrapper was handed to n0 before this call, so the button always
                    // receives either that new instance or the one R() returned.
                    McaControlsKt.McaButton((de.a_2) remembered, buttonModifier2, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, icon2, false, false, null, null, null, 0L, AgentScreens.wrappedActionButtonContent, composer2, 432, 100663296, 261112);
                } else {
                    composerImpl2.X();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerObject;
                int flags3 = ((Integer) flagsObject).intValue();
                if ((flags3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.U(flags3 & 1, z)) {
                    // Case 2 builds a row by hand. Padding values 12 and 4 feed the modifier, and
                    // w.r1_2.a builds a measure policy from the vertical alignment. The node is
                    // then created and its fields written before the text and button are emitted.
                    float padding = 4;
                    k1.q_2 rowModifier = w.c_2.D(modifierCompanion, 12, padding, padding, padding);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    w.s1_2 measurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer3, 48);
                    // The key from T and the map from m() are captured before g0() runs and are
                    // written into the node by the P calls further down.
                    long compoundKey = composerImpl3.T;
                    androidx.compose.runtime.n1_2 localMap = composerImpl3.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer3, rowModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    composerImpl3.g0();
                    // S chooses between l(nodeFactory) and q0(); the P and L calls that follow run
                    // identically on both paths.
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.q0();
                    }
                    // P writes each captured value under the j2.g fields f, e, g and d, while L is
                    // called with h and no value.
                    androidx.compose.runtime.s_2.P(composer3, j2.g.f, measurePolicy);
                    androidx.compose.runtime.s_2.P(composer3, j2.g.e, localMap);
                    // Long.hashCode folds the 64-bit key to 32 bits by XORing its halves; for
                    // example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                    Integer keyHash = Integer.valueOf(Long.hashCode(compoundKey));
                    androidx.compose.runtime.s_2.P(composer3, j2.g.g, keyHash);
                    androidx.compose.runtime.s_2.L(composer3, j2.g.h);
                    androidx.compose.runtime.s_2.P(composer3, j2.g.d, materializedModifier);
                    // Inlined weight check; a weight of 1 always passes.
                    if (!(1.0f > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text modifier starts from a w.c1_2 built from 1.0f and true, then adds
                    // padding 4 through w.c_2.C.
                    k1.q_2 textModifier = w.c_2.C(new w.c1_2(1.0f, true), 0.0f, padding, 1);
                    u2.m0_2 textStyle = ((mb_2) composerImpl3.k(nb_2.a)).l_3;
                    // The message is a string literal. Its style is the l_3 field of the mb_2
                    // value read through k, and its colour is the s field of the s0.z0_2 value
                    // read the same way.
                    xa_2.b("Agent 复用聊天页当前已加载的本地模型。请先在聊天页加载模型。", textModifier, ((s0.z0_2) composerImpl3.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer3, 6, 0, 131064);
                    r1.q0 icon3 = w7_2.b(u0.h_2.b, composer3);
                    // The button modifier starts from the same 48 value as case 0 and then
                    // receives the identifier string through k2.f0_2.w.
                    k1.q_2 actionModifier = k2.f0_2.w(w.w1_2.i(modifierCompanion, 48, 0.0f, 2), "agent.composer.model-source.action");
                    boolean changed2 = composerImpl3.g(valueSupplier);
                    Object remembered2 = composerImpl3.R();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new NativeBridgeProvider3(16, de.Adapt.valueSupplier(valueSupplier));
                        composerImpl3.n0(remembered2);
                    }
                    McaControlsKt.McaButton((de.a_2) remembered2, actionModifier, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, icon3, false, false, null, null, null, 0L, AgentScreens.modelSourceActionContent, composer3, 432, 100663296, 261112);
                    // q(true) runs only on the emitting path, as does the g0() call above; the
                    // else branch calls neither and only calls X.
                    composerImpl3.q(true);
                } else {
                    composerImpl3.X();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerObject;
                // Delegating cases ignore flagsObject entirely and pass R(1) as the flags, so no U
                // check happens here; the called composable receives only the action and the
                // composer.
                int changedFlags = androidx.compose.runtime.s_2.R(1);
                AgentScreens.ModelSourceCard(valueSupplier, composer4, changedFlags);
                return unit;
            case 4:
                Composer composer5 = (Composer) composerObject;
                int changedFlags2 = androidx.compose.runtime.s_2.R(1);
                AgentScreens.returnToChatButton(valueSupplier, composer5, changedFlags2);
                return unit;
            case 5:
                Composer composer6 = (Composer) composerObject;
                int flags5 = ((Integer) flagsObject).intValue();
                if ((flags5 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                if (composerImpl4.U(flags5 & 1, z)) {
                    // Same as case 0, except the 48-based modifier is wrapped once more by w.c_2.C
                    // with 10, and the content slot is AgentScreens.tokenLargeF0.
                    McaControlsKt.McaButton(valueSupplier, w.c_2.C(w.w1_2.i(modifierCompanion, 48, 0.0f, 2), 10, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, w7_2.b(u0.h_2.b, composer6), false, false, null, null, null, 0L, AgentScreens.tokenLargeF0, composer6, 432, 100663296, 261112);
                } else {
                    composerImpl4.X();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerObject;
                int flags6 = ((Integer) flagsObject).intValue();
                if ((flags6 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer7;
                if (composerImpl5.U(flags6 & 1, z)) {
                    // Icon-button cases take the size from IconPlateSizes.iconXLargeSize and the
                    // tint from the a field of the r1.t_2 value read through k, and pass a label
                    // string as the first argument.
                    float iconSize = IconPlateSizes.iconXLargeSize;
                    long tint = ((r1.t_2) composerImpl5.k(s0.j1_2.a)).a;
                    // For McaIconButton the mask starts from 65535 (2^16 − 1): 65340 = 65535 − 195
                    // clears bits 0, 1, 6 and 7, the positions of the label, action, size and tint
                    // supplied here.
                    McaControlsKt.McaIconButton("打开任务与工具抽屉", valueSupplier, null, false, false, 0.0f, iconSize, tint, 0L, 0L, 0L, 0L, null, false, false, null, AgentScreens.bannerContent, composer7, 6, 1572864, 65340);
                } else {
                    composerImpl5.X();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerObject;
                int changedFlags3 = androidx.compose.runtime.s_2.R(1);
                AgentHeaderKt.AgentHeader(valueSupplier, composer8, changedFlags3);
                return unit;
            case 8:
                Composer composer9 = (Composer) composerObject;
                int flags8 = ((Integer) flagsObject).intValue();
                if ((flags8 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) composer9;
                if (composerImpl6.U(flags8 & 1, z)) {
                    // Cases 8 through 13 differ only in their DictionaryFiles content slot; each
                    // passes a null modifier with the masks 384 and 262138.
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda116, composer9, 384, 100663296, 262138);
                } else {
                    composerImpl6.X();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerObject;
                int flags9 = ((Integer) flagsObject).intValue();
                if ((flags9 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer10;
                if (composerImpl7.U(flags9 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda141, composer10, 384, 100663296, 262138);
                } else {
                    composerImpl7.X();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerObject;
                int flags10 = ((Integer) flagsObject).intValue();
                if ((flags10 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composer11;
                if (composerImpl8.U(flags10 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda189, composer11, 384, 100663296, 262138);
                } else {
                    composerImpl8.X();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerObject;
                int flags11 = ((Integer) flagsObject).intValue();
                if ((flags11 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) composer12;
                if (composerImpl9.U(flags11 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda215, composer12, 384, 100663296, 262138);
                } else {
                    composerImpl9.X();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerObject;
                int flags12 = ((Integer) flagsObject).intValue();
                if ((flags12 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) composer13;
                if (composerImpl10.U(flags12 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda216, composer13, 384, 100663296, 262138);
                } else {
                    composerImpl10.X();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) composerObject;
                int flags13 = ((Integer) flagsObject).intValue();
                if ((flags13 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) composer14;
                if (composerImpl11.U(flags13 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda211, composer14, 384, 100663296, 262138);
                } else {
                    composerImpl11.X();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) composerObject;
                int flags14 = ((Integer) flagsObject).intValue();
                if ((flags14 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) composer15;
                if (composerImpl12.U(flags14 & 1, z)) {
                    float iconSize2 = IconPlateSizes.iconXLargeSize;
                    long tint2 = ((r1.t_2) composerImpl12.k(s0.j1_2.a)).a;
                    // The label string is passed again at position 12. The mask 61244 = 65535 −
                    // 4291 therefore clears bit 12 (4096) on top of case 6's 195, and the middle
                    // int is 384 larger than case 6's.
                    McaControlsKt.McaIconButton("打开历史", valueSupplier, null, false, false, 0.0f, iconSize2, tint2, 0L, 0L, 0L, 0L, "打开历史", false, false, null, DictionaryFiles.lambda218, composer15, 6, 1573248, 61244);
                } else {
                    composerImpl12.X();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) composerObject;
                int flags15 = ((Integer) flagsObject).intValue();
                if ((flags15 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) composer16;
                if (composerImpl13.U(flags15 & 1, z)) {
                    // Cases 15, 16 and 21 through 25 repeat this null-modifier text button with
                    // different AppComponents slots.
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token56, composer16, 384, 100663296, 262138);
                } else {
                    composerImpl13.X();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) composerObject;
                int flags16 = ((Integer) flagsObject).intValue();
                if ((flags16 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) composer17;
                if (composerImpl14.U(flags16 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token57, composer17, 384, 100663296, 262138);
                } else {
                    composerImpl14.X();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) composerObject;
                int flags17 = ((Integer) flagsObject).intValue();
                if ((flags17 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) composer18;
                if (composerImpl15.U(flags17 & 1, z)) {
                    // Only case 17 uses ButtonVariant.Primary; case 18 is the same call with
                    // ButtonVariant.Text and the next AppComponents slot.
                    McaControlsKt.McaButton(valueSupplier, w.w1_2.i(modifierCompanion, 48, 0.0f, 2), ButtonVariant.Primary, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token60, composer18, 432, 100663296, 262136);
                } else {
                    composerImpl15.X();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) composerObject;
                int flags18 = ((Integer) flagsObject).intValue();
                if ((flags18 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composer19;
                if (composerImpl16.U(flags18 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, w.w1_2.i(modifierCompanion, 48, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token61, composer19, 432, 100663296, 262136);
                } else {
                    composerImpl16.X();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) composerObject;
                int flags19 = ((Integer) flagsObject).intValue();
                if ((flags19 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composer20;
                if (composerImpl17.U(flags19 & 1, z)) {
                    float backIconSize = ButtonSizes.iconSize;
                    // This icon button differs from the others: it passes 48 at position 5, takes
                    // its size from ButtonSizes.iconSize and leaves the tint at 0L. Its mask 65436
                    // = 65535 − 99 clears bits 0, 1, 5 and 6, and its first int carries 196608 (3
                    // << 16) more than case 6's value of 6.
                    McaControlsKt.McaIconButton("返回", valueSupplier, null, false, false, 48, backIconSize, 0L, 0L, 0L, 0L, 0L, null, false, false, null, AppComponents.token87, composer20, 196614, 1572864, 65436);
                } else {
                    composerImpl17.X();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) composerObject;
                int changedFlags4 = androidx.compose.runtime.s_2.R(1);
                // Delegates to ErrorMessages.ErrorActionButton with the action and R(1), in the
                // same way as cases 3, 4, 7 and 26.
                ErrorMessages.ErrorActionButton(valueSupplier, composer21, changedFlags4);
                return unit;
            case 21:
                Composer composer22 = (Composer) composerObject;
                int flags21 = ((Integer) flagsObject).intValue();
                if ((flags21 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) composer22;
                if (composerImpl18.U(flags21 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token126, composer22, 384, 100663296, 262138);
                } else {
                    composerImpl18.X();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) composerObject;
                int flags22 = ((Integer) flagsObject).intValue();
                if ((flags22 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer23;
                if (composerImpl19.U(flags22 & 1, z)) {
                    float buttonHeight = ImportMessages.defaultSize;
                    // The value passed to w.w1_2.i comes from ImportMessages.defaultSize instead
                    // of the literal 48 used elsewhere. The masks match the other text buttons
                    // that pass a modifier.
                    McaControlsKt.McaButton(valueSupplier, w.w1_2.i(modifierCompanion, buttonHeight, 0.0f, 2), ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token160, composer23, 432, 100663296, 262136);
                } else {
                    composerImpl19.X();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) composerObject;
                int flags23 = ((Integer) flagsObject).intValue();
                if ((flags23 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) composer24;
                if (composerImpl20.U(flags23 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token172, composer24, 384, 100663296, 262138);
                } else {
                    composerImpl20.X();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) composerObject;
                int flags24 = ((Integer) flagsObject).intValue();
                if ((flags24 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) composer25;
                if (composerImpl21.U(flags24 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token194, composer25, 384, 100663296, 262138);
                } else {
                    composerImpl21.X();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) composerObject;
                int flags25 = ((Integer) flagsObject).intValue();
                if ((flags25 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) composer26;
                if (composerImpl22.U(flags25 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, AppComponents.token195, composer26, 384, 100663296, 262138);
                } else {
                    composerImpl22.X();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) composerObject;
                int changedFlags5 = androidx.compose.runtime.s_2.R(1);
                // Another delegating case: MaintenanceScreenKt.MaintenanceAction receives the
                // action and R(1), and flagsObject is ignored.
                MaintenanceScreenKt.MaintenanceAction(valueSupplier, composer27, changedFlags5);
                return unit;
            case 27:
                Composer composer28 = (Composer) composerObject;
                int flags27 = ((Integer) flagsObject).intValue();
                if ((flags27 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composer28;
                if (composerImpl23.U(flags27 & 1, z)) {
                    // The content slot is built on every emitting pass from a new
                    // PresetScreenLambdas(7) through e1.l_2.d with the fixed int key shown,
                    // instead of being read from a static field as in the other cases.
                    e1.f_2 presetContent = e1.l_2.d(-1079670359, new PresetScreenLambdas(7), composer28);
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, presetContent, composer28, 384, 100663296, 262138);
                } else {
                    composerImpl23.X();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) composerObject;
                int flags28 = ((Integer) flagsObject).intValue();
                if ((flags28 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composer29;
                if (composerImpl24.U(flags28 & 1, z)) {
                    // Case 28 and the default branch use the same null-modifier text button; only
                    // the MaintenanceScreenKt content slot differs.
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, MaintenanceScreenKt.contentSlot28, composer29, 384, 100663296, 262138);
                } else {
                    composerImpl24.X();
                }
                return unit;
            // Reached for index 29 and for any value outside 0–28.
            default:
                Composer composer30 = (Composer) composerObject;
                int flags29 = ((Integer) flagsObject).intValue();
                if ((flags29 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) composer30;
                if (composerImpl25.U(flags29 & 1, z)) {
                    McaControlsKt.McaButton(valueSupplier, null, ButtonVariant.Text, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, MaintenanceScreenKt.FooterLambda, composer30, 384, 100663296, 262138);
                } else {
                    composerImpl25.X();
                }
                return unit;
        }
    }

    /**
     * Main constructor. Nothing limits index, so any int is accepted and out-of-range values
     * select the default branch.
     */
    public ComposableLambda(int index, de.a_2 action) {
        this.index = index;
        this.action = action;
    }
}
