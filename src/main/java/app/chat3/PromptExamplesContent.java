/*
 * Renders one of three composable bodies for the video prompt examples, chosen by kind: a
 * text-variant button (0), a primary button (1), or, for any other kind, a collapsible list of
 * example prompts. All three share the expanded state and the onSelected callback given at
 * construction. The button bodies hand both to a CallbackStateAction. The list reads expanded to
 * pick its label, subtitle, icon and whether cards appear, and passes onSelected to every card.
 * invoke takes the composer and an Integer flags value from its caller and returns nd.a0_2.a from
 * every branch.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.design.AppIcons;
import app.feedback.ui.ButtonVariant;
import app.design.Buttons;
import app.feedback.ui.ContainerColors;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.IconPlateSprings;
import app.shared.MutableStateAction;
import app.shared.MutableStateFunction;
import app.ui2.DownloadComposables;
import app.video3.ComfyRemoteEndpointScreens;
import app.video3.PromptExample;
import app.video3.VideoGuides;

public final class PromptExamplesContent implements app.callbacks.BinaryFunction {
    // Selects which composable body invoke renders.
    public final int kind;
    /**
     * Read as a Boolean by the list body and handed to each cached action, so every body sees the
     * same state.
     */
    public final MutableState expanded;
    /**
     * Wrapped by the button actions, and passed unchanged to every PromptInputSection in the list.
     */
    public final de.k_2 onSelected;

    /**
     * Parameter order here is (kind, onSelected, expanded); the two-argument constructor below
     * takes (onSelected, expanded) and fixes kind at 1.
     */
    public PromptExamplesContent(int kind, de.k_2 onSelected, MutableState expanded) {
        this.kind = kind;
        this.expanded = expanded;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        nd.a0_2 unit = nd.a0_2.a;
        MutableState expandedState = this.expanded;
        de.k_2 onSelectedCallback = this.onSelected;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when the low two flag bits equal 2: flags 2
                // gives false, while flags 0, 1 or 3 give true; flags & 1 is the first argument.
                // When U returns false the button is skipped and X is called instead.
                if (composerImpl.U(flags & 1, (flags & 3) != 2)) {
                    ButtonVariant buttonVariant = ButtonVariant.Text;
                    // The operator | rather than || makes both g calls run on every pass, even
                    // when the first reports true.
                    boolean changed = composerImpl.g(expandedState) | composerImpl.g(onSelectedCallback);
                    Object onClick = composerImpl.R();
                    // A new CallbackStateAction(3, ...) is built and passed to n0 only when a g
                    // call reported true or R returned l_2.a; otherwise the object from R is
                    // reused as the click handler.
                    if (changed || onClick == androidx.compose.runtime.l_2.a) {
                        onClick = new CallbackStateAction(3, onSelectedCallback, expandedState);
                        composerImpl.n0(onClick);
                    }
                    // Only the handler, the Text variant and the DictionaryFiles.lambda111 content
                    // differ from the call in case 1.
                    Buttons.McaButton((de.a_2) onClick, null, buttonVariant, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DictionaryFiles.lambda111, composer, 384, 100663296, 262138);
                } else {
                    composerImpl.X();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = (Integer) flagsArg;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Same flag test as in case 0.
                if (composerImpl2.U(flags2 & 1, (flags2 & 3) != 2)) {
                    ButtonVariant buttonVariant2 = ButtonVariant.Primary;
                    // The g calls run in the reverse order from case 0, and | again keeps both of
                    // them running.
                    boolean changed2 = composerImpl2.g(onSelectedCallback) | composerImpl2.g(expandedState);
                    Object onClick2 = composerImpl2.R();
                    if (changed2 || onClick2 == androidx.compose.runtime.l_2.a) {
                        // Same reuse rule as in case 0, except that the action is built with kind
                        // 21.
                        onClick2 = new CallbackStateAction(21, onSelectedCallback, expandedState);
                        composerImpl2.n0(onClick2);
                    }
                    // Primary-variant button with DownloadComposables.primaryButtonContent as its
                    // content.
                    Buttons.McaButton((de.a_2) onClick2, null, buttonVariant2, null, false, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, DownloadComposables.primaryButtonContent, composer2, 384, 100663296, 262138);
                } else {
                    composerImpl2.X();
                }
                return unit;
            // Any kind other than 0 or 1, including negative values, renders the collapsible list.
            default:
                Composer composer3 = (Composer) composerArg;
                int flags3 = (Integer) flagsArg;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.U(flags3 & 1, (flags3 & 3) != 2)) {
                    o.q0 springSpec = IconPlateSprings.bouncyOffsetSpring;
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    // The outer column's modifier is built by n.c0_2.a from the modifier companion
                    // and IconPlateSprings.bouncyOffsetSpring.
                    k1.q_2 animatedModifier = n.c0_2.a(modifierCompanion, springSpec);
                    w.d_2 verticalArrangement = w.i_2.c;
                    k1.g horizontalAlignment = k1.b_2.v0;
                    w.v_2 columnMeasurePolicy = w.u_2.a(verticalArrangement, horizontalAlignment, composer3, 0);
                    int keyHash = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl3.m();
                    k1.q_2 materializedModifier = k1.a_2.c(composer3, animatedModifier);
                    j2.h_2.W.getClass();
                    j2.f_2 nodeFactory = j2.g.b;
                    // Three nodes are opened with this same sequence of g0, then l(nodeFactory) or
                    // q0(), then the P setters: this outer column, the header row and the text
                    // column inside it. They are closed by q(true) in reverse order, text column
                    // first, so adding or removing a node means keeping that pairing.
                    composerImpl3.g0();
                    // S picks between passing nodeFactory to l and calling q0; the same choice
                    // repeats for the row and the text column.
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.q0();
                    }
                    // The setters are held in locals because the row and the text column reuse
                    // them.
                    j2.e_2 setMeasurePolicy = j2.g.f;
                    androidx.compose.runtime.s_2.P(composer3, setMeasurePolicy, columnMeasurePolicy);
                    j2.e_2 setLocalMap = j2.g.e;
                    androidx.compose.runtime.s_2.P(composer3, setLocalMap, localMap);
                    j2.e_2 setKeyHash = j2.g.g;
                    androidx.compose.runtime.s_2.P(composer3, setKeyHash, Integer.valueOf(keyHash));
                    j2.d_2 applyKeyHash = j2.g.h;
                    androidx.compose.runtime.s_2.L(composer3, applyKeyHash);
                    j2.e_2 setModifier = j2.g.d;
                    androidx.compose.runtime.s_2.P(composer3, setModifier, materializedModifier);
                    k1.q_2 fullWidthModifier = w.w1_2.e(modifierCompanion, 1.0f);
                    // The header label follows expanded: the collapse text when true and the
                    // expand text when false. It goes to the clickable modifier below together
                    // with the role and the toggle action.
                    String toggleLabel = ((Boolean) expandedState.getValue()).booleanValue() ? "收起示范提示词" : "展开示范提示词";
                    r2.k_2 role = new r2.k_2(0);
                    boolean stateChanged = composerImpl3.g(expandedState);
                    Object onToggle = composerImpl3.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
                    // Same reuse rule as the buttons: MutableStateAction(28, expandedState) is
                    // rebuilt only when g reports a change in expandedState or R returned the
                    // empty marker.
                    if (stateChanged || onToggle == empty) {
                        onToggle = new MutableStateAction(28, expandedState);
                        composerImpl3.n0(onToggle);
                    }
                    k1.q_2 clickableModifier = q.n_2.m(fullWidthModifier, false, toggleLabel, role, (de.a_2) onToggle, 9);
                    // The test tag "video.prompt_examples_toggle" is attached to the header's
                    // modifier chain after the clickable part.
                    k1.q_2 modifierTestTag = k2.f0_2.w(w.c_2.B(clickableModifier, 12, 10), "video.prompt_examples_toggle");
                    boolean stateChanged2 = composerImpl3.g(expandedState);
                    Object semanticsBlock = composerImpl3.R();
                    // A second cached object, checked against expandedState again, supplies the
                    // semantics block for r2.q_2.b.
                    if (stateChanged2 || semanticsBlock == empty) {
                        semanticsBlock = new MutableStateFunction(11, expandedState);
                        composerImpl3.n0(semanticsBlock);
                    }
                    k1.q_2 semanticsModifier = r2.q_2.b(modifierTestTag, false, (de.k_2) semanticsBlock);
                    k1.h_2 verticalAlignment = k1.b_2.t0;
                    // The header row holds, in order, the text column, a spacer and the toggle
                    // icon.
                    w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, verticalAlignment, composer3, 48);
                    int rowKeyHash = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 rowLocalMap = composerImpl3.m();
                    k1.q_2 rowModifier = k1.a_2.c(composer3, semanticsModifier);
                    composerImpl3.g0();
                    // This is an alias of expandedState, so every later read sees the same state.
                    State expandedValue = expandedState;
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer3, setMeasurePolicy, rowMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer3, setLocalMap, rowLocalMap);
                    // s.z_2.u receives the same key-hash setter and applier that the outer column
                    // passed to P and L directly.
                    s.z_2.u(rowKeyHash, composer3, setKeyHash, composer3, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer3, setModifier, rowModifier);
                    if (!(1.0f > 0.0)) {
                        x.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The text column's modifier is built from this w.c1_2 with 1.0f and true, not
                    // from the modifier companion.
                    w.c1_2 weightModifier = new w.c1_2(1.0f, true);
                    w.v_2 textColumnMeasurePolicy = w.u_2.a(verticalArrangement, horizontalAlignment, composer3, 0);
                    int textColumnKeyHash = Long.hashCode(composerImpl3.T);
                    androidx.compose.runtime.n1_2 textColumnLocalMap = composerImpl3.m();
                    k1.q_2 textColumnModifier = k1.a_2.c(composer3, weightModifier);
                    composerImpl3.g0();
                    if (composerImpl3.S) {
                        composerImpl3.l(nodeFactory);
                    } else {
                        composerImpl3.q0();
                    }
                    androidx.compose.runtime.s_2.P(composer3, setMeasurePolicy, textColumnMeasurePolicy);
                    androidx.compose.runtime.s_2.P(composer3, setLocalMap, textColumnLocalMap);
                    s.z_2.u(textColumnKeyHash, composer3, setKeyHash, composer3, applyKeyHash);
                    androidx.compose.runtime.s_2.P(composer3, setModifier, textColumnModifier);
                    androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
                    ComposerImpl composerImpl7 = (ComposerImpl) composer3;
                    // Both styles come from the typography read through s0.nb_2.a: the title uses
                    // its i entry and the subtitle its l_3 entry.
                    u2.m0_2 titleStyle = ((s0.mb_2) composerImpl7.k(localTypography)).i;
                    s0.xa_2.b("示范提示词", null, 0L, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer3, 1572870, 0, 131006);
                    // When collapsed, the subtitle is built by l.e0_2.j from
                    // VideoGuides.styleCards.size() and a fixed suffix, so it follows the list
                    // size without further changes.
                    String subtitle = ((Boolean) expandedValue.getValue()).booleanValue() ? "点任意一条就填入提示词" : l.e0_2.j(VideoGuides.styleCards.size(), " 条可直接填入的示例");
                    u2.m0_2 bodyStyle = ((s0.mb_2) composerImpl7.k(localTypography)).l_3;
                    androidx.compose.runtime.z2_2 localColors = s0.a1_2.a;
                    s0.xa_2.b(subtitle, null, ((s0.z0_2) composerImpl7.k(localColors)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer3, 0, 24960, 110586);
                    // Closes the text column.
                    composerImpl3.q(true);
                    w.c_2.g(composer3, w.w1_2.t(modifierCompanion, 8));
                    // The icon follows expanded, expandLess when true and expandMore when false,
                    // and it is tinted with the same color entry s as the subtitle.
                    w1.f_2 toggleIcon = ((Boolean) expandedValue.getValue()).booleanValue() ? AppIcons.expandLess : AppIcons.expandMore;
                    long iconTint = ((s0.z0_2) composerImpl7.k(localColors)).s;
                    s0.d4_2.b(toggleIcon, null, w.w1_2.p(modifierCompanion, IconPlateSizes.iconMediumSize), iconTint, composer3, 48, 0);
                    // Closes the header row, so everything below belongs to the outer column.
                    composerImpl3.q(true);
                    // Cards are composed only while expanded is true. Each branch opens its own d0
                    // key, and every d0 is matched by a later q(false).
                    if (((Boolean) expandedValue.getValue()).booleanValue()) {
                        composerImpl3.d0(-1761435588);
                        // A top divider comes before the hint, colored by r1.t_2.b from 0.45f and
                        // color entry B.
                        s0.s_2.f(w.c_2.C(modifierCompanion, 12, 0.0f, 2), ContainerColors.halfAlpha, r1.t_2.b(0.45f, ((s0.z0_2) composerImpl7.k(localColors)).B), composer3, 6, 0);
                        u2.m0_2 hintStyle = ((s0.mb_2) composerImpl7.k(localTypography)).o;
                        long hintColor = ((s0.z0_2) composerImpl7.k(localColors)).s;
                        // A fixed hint about the current template's resolution and step count,
                        // noting that image-to-video needs an input image chosen first.
                        s0.xa_2.b("当前模板 Wan2.2 TI2V-5B：480×832、4 步；图生视频需先选择一张输入图片，示例均为单镜头短动作。", w.c_2.E(modifierCompanion, 12, 8, 12, 0.0f, 8), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer3, 6, 0, 131064);
                        w.c_2.g(composer3, w.w1_2.g(modifierCompanion, 4));
                        composerImpl3.d0(913031563);
                        int index = 0;
                        // Cards are drawn in VideoGuides.styleCards order, and each element is
                        // cast to PromptExample, so any other element type throws
                        // ClassCastException.
                        for (Object item : VideoGuides.styleCards) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ad.n0_2.k0();
                                throw null;
                            }
                            PromptExample promptExample = (PromptExample) item;
                            // A divider precedes every card except the first, so 3 cards give 2
                            // dividers. Both branches open and close a d0 group, so each item has
                            // the same group structure.
                            if (index > 0) {
                                composerImpl3.d0(-1861426626);
                                s0.s_2.f(w.c_2.C(modifierCompanion, 12, 0.0f, 2), ContainerColors.halfAlpha, r1.t_2.b(0.4f, ((s0.z0_2) composerImpl7.k(s0.a1_2.a)).B), composer3, 6, 0);
                                composerImpl3.q(false);
                            } else {
                                composerImpl3.d0(-1861114301);
                                composerImpl3.q(false);
                            }
                            // Each card receives this.onSelected itself, the same callback that
                            // the button bodies wrap.
                            ComfyRemoteEndpointScreens.PromptInputSection(promptExample, this.onSelected, composer3, 0);
                            index = nextIndex;
                        }
                        // Closes the d0 group opened before the loop; the q(false) after the
                        // spacer then closes the expanded branch's group.
                        composerImpl3.q(false);
                        w.c_2.g(composer3, w.w1_2.g(modifierCompanion, 2));
                        composerImpl3.q(false);
                    } else {
                        composerImpl3.d0(-1760256441);
                        composerImpl3.q(false);
                    }
                    // Closes the outer column.
                    composerImpl3.q(true);
                } else {
                    composerImpl3.X();
                }
                return unit;
        }
    }

    public PromptExamplesContent(de.k_2 onSelected, MutableState expanded) {
        this.kind = 1;
        this.onSelected = onSelected;
        this.expanded = expanded;
    }
}
