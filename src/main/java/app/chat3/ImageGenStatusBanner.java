/*
 * Draws the body of an AnimatedVisibility block: a full-width row holding a title, an 8-unit
 * spacer, a one-line status text that takes the remaining width, and an icon button. The status
 * text is chosen from $inProgress and $selectedModel. Clicking the text runs $onExit through a
 * remembered CallbackAction, while the button acts on the captured panel state through a
 * remembered StateUpdateAction. $contentColor tints both the status text and the button icon; the
 * title uses ThemeColors.text.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.feedback.ui.McaControlsKt;
import com.ralbetro.mca.CallbackAction;
import widgets.TintedIconContent;

public class ImageGenStatusBanner implements de.o_2 {
    public final boolean $inProgress;
    public final String $selectedModel;
    public final boolean $useCloud;
    public final de.a_2 $onExit;
    public final long $contentColor;
    public final MutableState $showImageGenPanel$delegate;

    public ImageGenStatusBanner(boolean inProgress, String selectedModel, boolean useCloud, de.a_2 onExit, long contentColor, MutableState showImageGenPanel) {
        this.$inProgress = inProgress;
        this.$selectedModel = selectedModel;
        this.$useCloud = useCloud;
        this.$onExit = onExit;
        this.$contentColor = contentColor;
        this.$showImageGenPanel$delegate = showImageGenPanel;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        n.a0_2 animatedScope = (n.a0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        ee.l_2.i("$this$AnimatedVisibility", animatedScope);
        k1.n_2 modifier = k1.n_2.a;
        k1.q_2 rowModifier = w.c_2.E(w.w1_2.e(modifier, 1.0F), 4, 0.0F, 2, 6, 2);
        k1.h_2 verticalAlignment = k1.b_2.t0;
        w.s1_2 rowPolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer, 48);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int compositeKeyHash = Long.hashCode(composerImpl.T);
        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
        k1.q_2 materialized = k1.a_2.c(composer, rowModifier);
        j2.f_2 nodeFactory = j2.g.b;
        // The row node starts here. The title, spacer, status text and button are all emitted
        // between this point and the q(true) at the end.
        composerImpl.g0();
        if (composerImpl.S) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.q0();
        }
        androidx.compose.runtime.s_2.P(composer, j2.g.f, rowPolicy);
        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
        Integer boxedHash = compositeKeyHash;
        androidx.compose.runtime.s_2.P(composer, j2.g.g, boxedHash);
        androidx.compose.runtime.s_2.L(composer, j2.g.h);
        androidx.compose.runtime.s_2.P(composer, j2.g.d, materialized);
        long titleColor = ThemeColors.text;
        androidx.compose.runtime.z2_2 typographyLocal = s0.nb_2.a;
        u2.m0_2 titleStyle = ((s0.mb_2) composerImpl.k(typographyLocal)).n;
        s0.xa_2.b("聊天内生图", null, titleColor, 0L, y2.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                1572870, 0, 131002);
        w.c_2.g(composer, w.w1_2.t(modifier, 8));
        boolean inProgress = this.$inProgress;
        String selectedModel = this.$selectedModel;
        // Three cases are tested in order. While in progress, the text shows the progress message
        // plus the model name, or an empty string if there is none. Otherwise, a non-null model
        // for which J0 returns false shows the cloud or local label chosen by $useCloud plus the
        // name. Anything else shows the no-model prompt. Example: inProgress false, model "m" with
        // J0 false, and useCloud true give "当前：云端 · m".
        String str = inProgress
                ? "图片任务进行中，完成后可继续 · ".concat(selectedModel == null ? "" : selectedModel)
                : selectedModel != null && !ah.q_2.J0(selectedModel)
                ? "当前：" + (this.$useCloud ? "云端" : "本地") + " · " + selectedModel
                : "尚未选择生图模型，点击查看模型";
        u2.m0_2 bodyStyle = ((s0.mb_2) composerImpl.k(typographyLocal)).o;
        if (!(1.0F > 0.0)) {
            x.a_2.a("invalid weight; must be greater than zero");
        }
        w.c1_2 weightElement = new w.c1_2(1.0F, true);
        // The status text is only clickable while no model is selected.
        boolean clickEnabled = selectedModel == null || ah.q_2.J0(selectedModel);
        de.a_2 onExit = this.$onExit;
        boolean onExitChanged = composerImpl.g(onExit);
        Object rememberedValue = composerImpl.R();
        androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
        // A new CallbackAction(23, onExit) is stored only when g(onExit) reports true or R
        // returned the empty sentinel; otherwise the stored one is reused.
        if (onExitChanged || rememberedValue == empty) {
            rememberedValue = new CallbackAction(23, onExit);
            composerImpl.n0(rememberedValue);
        }
        k1.q_2 textModifier = q.n_2.m(weightElement, clickEnabled, null, null, (de.a_2) rememberedValue, 14);
        long contentColor = this.$contentColor;
        s0.xa_2.b(str, textModifier, contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0,
                24960, 110584);
        MutableState showImageGenPanel = this.$showImageGenPanel$delegate;
        boolean panelChanged = composerImpl.g(showImageGenPanel);
        Object exitAction = composerImpl.R();
        // The exit action is cached the same way, keyed on the MutableState; StateUpdateAction
        // kind 15 is what the button runs.
        if (panelChanged || exitAction == empty) {
            exitAction = new StateUpdateAction(15, showImageGenPanel);
            composerImpl.n0(exitAction);
        }
        // The button's icon is TintedIconContent(2, contentColor) passed through e1.l_2.d with the
        // shown key, and its size modifier is w.w1_2.p(modifier, 48).
        McaControlsKt.McaIconButton("退出聊天生图模式", (de.a_2) exitAction, w.w1_2.p(modifier, 48), false, false, 0.0F,
                0.0F, 0L, 0L, 0L, 0L, 0L, null, false, false, null,
                e1.l_2.d(790232543, new TintedIconContent(2, contentColor), composer), composer, 390, 1572864, 65528);
        // This single q(true) matches the single g0 above; unlike the list items, there is no
        // surrounding d0/q(false) pair.
        composerImpl.q(true);
        return nd.a0_2.a;
    }
}
