/*
 * Renders one fixed piece of Jetpack Compose content for the agent task, Skill and toolkit panels:
 * button labels, loading captions, empty states and notices, all with fixed Chinese text. The slot
 * is fixed when an instance is built, and apply switches on it each time it is invoked. Each
 * branch casts its three arguments, checks the change mask, and then either emits its content or
 * calls X instead. The stored index is the only state, so an instance renders the same slot on
 * every call. Cases 0 to 28 each have their own content, and any other index gets the fallback
 * "Cancel" label.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import app.adb.StringResources;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import codec2.NodeFactory;
import codec2.NodeSetters;
import ee.l_2;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierFactory;
import layout.ModifierKt;
import layout.SizeModifiers;
import nd.a0_2;
import u2.m0_2;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;
import w.v_2;
import y.b_2;

/**
 * Composable content slots for the agent, skill and toolkit panels; the slot is chosen by {@link #index}.
 */
public final class SkillPanelSlots implements TernaryFunction {
    /**
     * Any int is accepted and never checked; values outside 0 to 28, negatives included, reach the
     * default branch. Because the field is final, a panel needs a separate instance for each slot
     * it shows.
     */
    public final int index;

    /**
     * Only stores the selector; nothing is built or composed until apply runs.
     */
    public SkillPanelSlots(int switchingField) {
        this.index = switchingField;
    }

    /**
     * a1 is the receiver scope, a2 the Composer and a3 the boxed change mask. A button slot needs
     * a McaButtonScope and an item slot needs a b_2; a wrong type fails with ClassCastException,
     * and a null a3 fails with NullPointerException when it is unboxed. Every branch returns
     * a0_2.a, whether or not it emitted content.
     */
    @Override
    public final Object apply(Object a1, Object a2, Object a3) {
        int index = this.index;
        // Slots 0 to 9, 16, 17, 24 and the default take a McaButtonScope receiver and show a
        // single label. Slots 10 to 15, 18 to 23 and 25 to 28 take a b_2 receiver and show
        // list-item content.
        switch (index) {
            // "Load directly" button label. It is one of only two labels that pass a style
            // (buttonStyle) instead of null.
            case 0: {
                McaButtonScope $this$McaButton = (McaButtonScope) a1;
                Composer $composer = (Composer) a2;
                // The change mask arrives boxed, and an unboxing failure here happens before any
                // composition work.
                int $changed = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton);
                // The result is false only when bit 4 is set and bit 0 is clear. For example, 16
                // gives 16 & 0x11 = 16, which is false; 17 gives 17, which is true; 0 gives 0,
                // which is true. Every other branch repeats the same test.
                boolean $dirty = ($changed & 0x11) != 16;
                // Bit 0 of the mask is passed on to U together with the flag above.
                int i = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                // The label is emitted only when U returns true; otherwise the else branch runs
                // and nothing is drawn in this call.
                if (composerImpl.U(i, $dirty)) {
                    z2_2 providableCompositionLocal = LocalTypography.local;
                    ComposerImpl $composer2 = (ComposerImpl) $composer;
                    // The style comes from the AppColors value read through LocalTypography.local.
                    // Changing the typography that this local provides changes this label's look.
                    TextComposables.Text("直接加载", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((AppColors) $composer2.k(providableCompositionLocal)).buttonStyle, $composer, 6, 0, 131070);
                } else {
                    // This path composes no text, yet the method still returns the same a0_2.a
                    // value below.
                    composerImpl.X();
                }
                // The returned value is the same for rendered and skipped calls, so callers cannot
                // tell which path ran.
                return a0_2.a;
            }
            // "Delete task" button label. It passes null for the style slot, unlike cases 0 and
            // 17.
            case 1: {
                McaButtonScope $this$McaButton2 = (McaButtonScope) a1;
                Composer $composer3 = (Composer) a2;
                int $changed2 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton2);
                boolean $dirty2 = ($changed2 & 0x11) != 16;
                int i2 = $changed2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) $composer3;
                if (composerImpl2.U(i2, $dirty2)) {
                    TextComposables.Text("删除任务", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                } else {
                    composerImpl2.X();
                }
                return a0_2.a;
            }
            // "Cancel" label. The same text appears in case 8 and in the default branch, so
            // changing one wording does not change the others.
            case 2: {
                McaButtonScope $this$McaButton3 = (McaButtonScope) a1;
                Composer $composer4 = (Composer) a2;
                int $changed3 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton3);
                boolean $dirty3 = ($changed3 & 0x11) != 16;
                int i3 = $changed3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) $composer4;
                if (composerImpl3.U(i3, $dirty3)) {
                    TextComposables.Text("取消", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                } else {
                    composerImpl3.X();
                }
                return a0_2.a;
            }
            // "Refresh" label, the same text as case 9.
            case 3: {
                McaButtonScope $this$McaButton4 = (McaButtonScope) a1;
                Composer $composer5 = (Composer) a2;
                int $changed4 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton4);
                boolean $dirty4 = ($changed4 & 0x11) != 16;
                int i4 = $changed4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) $composer5;
                if (composerImpl4.U(i4, $dirty4)) {
                    TextComposables.Text("刷新", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                } else {
                    composerImpl4.X();
                }
                return a0_2.a;
            }
            // "Uninstall" label, the same text as case 7.
            case 4: {
                McaButtonScope $this$McaButton5 = (McaButtonScope) a1;
                Composer $composer6 = (Composer) a2;
                int $changed5 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton5);
                boolean $dirty5 = ($changed5 & 0x11) != 16;
                int i5 = $changed5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) $composer6;
                if (composerImpl5.U(i5, $dirty5)) {
                    TextComposables.Text("卸载", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                } else {
                    composerImpl5.X();
                }
                return a0_2.a;
            }
            // "Import ZIP" button label.
            case 5: {
                McaButtonScope $this$McaButton6 = (McaButtonScope) a1;
                Composer $composer7 = (Composer) a2;
                int $changed6 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton6);
                boolean $dirty6 = ($changed6 & 0x11) != 16;
                int i6 = $changed6 & 1;
                ComposerImpl composerImpl6 = (ComposerImpl) $composer7;
                if (composerImpl6.U(i6, $dirty6)) {
                    TextComposables.Text("导入 ZIP", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                } else {
                    composerImpl6.X();
                }
                return a0_2.a;
            }
            // "Import directory" button label, the folder counterpart of the ZIP import in case 5.
            case 6: {
                McaButtonScope $this$McaButton7 = (McaButtonScope) a1;
                Composer $composer8 = (Composer) a2;
                int $changed7 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton7);
                boolean $dirty7 = ($changed7 & 0x11) != 16;
                int i7 = $changed7 & 1;
                ComposerImpl composerImpl7 = (ComposerImpl) $composer8;
                if (composerImpl7.U(i7, $dirty7)) {
                    TextComposables.Text("导入目录", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                } else {
                    composerImpl7.X();
                }
                return a0_2.a;
            }
            // A second "Uninstall" label, kept as its own index so that each panel can refer to
            // its own slot.
            case 7: {
                McaButtonScope $this$McaButton8 = (McaButtonScope) a1;
                Composer $composer9 = (Composer) a2;
                int $changed8 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton8);
                boolean $dirty8 = ($changed8 & 0x11) != 16;
                int i8 = $changed8 & 1;
                ComposerImpl composerImpl8 = (ComposerImpl) $composer9;
                if (composerImpl8.U(i8, $dirty8)) {
                    TextComposables.Text("卸载", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer9, 6, 0, 262142);
                } else {
                    composerImpl8.X();
                }
                return a0_2.a;
            }
            // A second "Cancel" label. The receiver type and argument layout match case 2 exactly.
            case 8: {
                McaButtonScope $this$McaButton9 = (McaButtonScope) a1;
                Composer $composer10 = (Composer) a2;
                int $changed9 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton9);
                boolean $dirty9 = ($changed9 & 0x11) != 16;
                int i9 = $changed9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) $composer10;
                if (composerImpl9.U(i9, $dirty9)) {
                    TextComposables.Text("取消", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                } else {
                    composerImpl9.X();
                }
                return a0_2.a;
            }
            // A second "Refresh" label, built the same way as case 3.
            case 9: {
                McaButtonScope $this$McaButton10 = (McaButtonScope) a1;
                Composer $composer11 = (Composer) a2;
                int $changed10 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton10);
                boolean $dirty10 = ($changed10 & 0x11) != 16;
                int i10 = $changed10 & 1;
                ComposerImpl composerImpl10 = (ComposerImpl) $composer11;
                if (composerImpl10.U(i10, $dirty10)) {
                    TextComposables.Text("刷新", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                } else {
                    composerImpl10.X();
                }
                return a0_2.a;
            }
            // The first item slot: a b_2 receiver with a "Loading Skills…" caption, shown while
            // the Skill list is loading.
            case 10: {
                b_2 $this$item = (b_2) a1;
                Composer $composer12 = (Composer) a2;
                int $changed11 = (Integer) a3;
                // The name string passed here changes from "$this$McaButton" to "$this$item" to
                // match the b_2 receiver.
                l_2.i("$this$item", $this$item);
                boolean $dirty11 = ($changed11 & 0x11) != 16;
                int i11 = $changed11 & 1;
                ComposerImpl composerImpl11 = (ComposerImpl) $composer12;
                if (composerImpl11.U(i11, $dirty11)) {
                    // Caption takes the two ints first and the text fourth, unlike Text, which
                    // takes the text first.
                    AgentHomeComponents.Caption(6, 2, $composer12, "正在载入 Skills…", null);
                } else {
                    composerImpl11.X();
                }
                return a0_2.a;
            }
            // The empty state shown when no Skill is installed: a title, a 4-unit spacer and an
            // explanation, stacked in a padded column.
            case 11: {
                b_2 $this$item2 = (b_2) a1;
                Composer $composer13 = (Composer) a2;
                int $changed12 = (Integer) a3;
                l_2.i("$this$item", $this$item2);
                boolean $dirty12 = ($changed12 & 0x11) != 16;
                int i12 = $changed12 & 1;
                ComposerImpl composerImpl12 = (ComposerImpl) $composer13;
                if (composerImpl12.U(i12, $dirty12)) {
                    // The column's padding modifier, built once on the companion instance before
                    // the node is emitted.
                    Modifier2 padding$default = LayoutHelpers.padding(ModifierCompanion.INSTANCE, 0, 8, 1);
                    // The measure policy uses the top arrangement and start alignment, so the
                    // title, spacer and text stack from the top-left.
                    v_2 columnMeasurePolicy = ModifierFactory.columnPolicy(SizeModifiers.topArrangement, AlignmentSpec.start, $composer13, 0);
                    // Long.hashCode folds the 64-bit T into an int by XOR-ing its high and low
                    // halves; the result is stored on the node as its composite key hash.
                    int key1 = Long.hashCode(composerImpl12.T);
                    // The recompose scope read here is attached to the node a few lines below
                    // through SetRecomposeScope.
                    n1_2 localRecomposeScope = composerImpl12.m();
                    // The padding modifier is materialized against this composer before it is set
                    // on the node.
                    Modifier2 modifierFn = LayoutBuilder.materialize($composer13, padding$default);
                    NodeFactory constructor = NodeSetters.Constructor;
                    // Emit the column layout node, creating it on first composition
                    composerImpl12.g0();
                    if (composerImpl12.S) {
                        composerImpl12.l(constructor);
                    } else {
                        composerImpl12.q0();
                    }
                    // The node setters run in a fixed order: measure policy, recompose scope and
                    // key hash, then Init, then the modifier last. Keep this order when adding
                    // setters.
                    s_2.P($composer13, NodeSetters.SetMeasurePolicy, columnMeasurePolicy);
                    s_2.P($composer13, NodeSetters.SetRecomposeScope, localRecomposeScope);
                    s_2.P($composer13, NodeSetters.SetCompositeKeyHash, Integer.valueOf(key1));
                    s_2.L($composer13, NodeSetters.Init);
                    s_2.P($composer13, NodeSetters.SetModifier, modifierFn);
                    // This local is read twice below, once for titleStyle and once for bodyStyle,
                    // giving the two texts different typography.
                    z2_2 providableCompositionLocal = LocalTypography.local;
                    ComposerImpl $composer3 = (ComposerImpl) $composer13;
                    m0_2 textStyle = ((AppColors) $composer3.k(providableCompositionLocal)).titleStyle;
                    z2_2 providableCompositionLocal2 = AppColorsLocal.local;
                    ComposerImpl $composer4 = (ComposerImpl) $composer13;
                    // Title "No Skill installed yet", drawn in primaryColor with titleStyle.
                    TextComposables.Text("尚未安装 Skill", null, ((AppColors2) $composer4.k(providableCompositionLocal2)).primaryColor, 0, null, null, 0, null, 0, 0, false, 0, 0, textStyle, $composer13, 6, 0, 131066);
                    ModifierCompanion composeNode = ModifierCompanion.INSTANCE;
                    // A fixed vertical gap of 4 between the title and the explanation.
                    LayoutHelpers.spacer($composer13, ModifierKt.height(composeNode, 4));
                    ComposerImpl $composer5 = (ComposerImpl) $composer13;
                    m0_2 textStyle2 = ((AppColors) $composer5.k(providableCompositionLocal)).bodyStyle;
                    ComposerImpl $composer6 = (ComposerImpl) $composer13;
                    // "Choose a directory or ZIP containing a root SKILL.md. Scripts only show
                    // their source; they are not executed and no runtime is installed." It is
                    // drawn in secondaryColor with bodyStyle. The text only describes behaviour;
                    // nothing in this slot enforces it.
                    TextComposables.Text("选择包含根 SKILL.md 的目录或 ZIP。脚本只展示来源，不会执行或安装运行时。", null, ((AppColors2) $composer6.k(providableCompositionLocal2)).secondaryColor, 0, null, null, 0, null, 0, 0, false, 0, 0, textStyle2, $composer13, 6, 0, 131066);
                    // The two texts and the spacer are emitted between the setters above and this
                    // call, so they belong to the column.
                    composerImpl12.q(true);
                } else {
                    composerImpl12.X();
                }
                return a0_2.a;
            }
            // A notice card: "At most 4 Skills can be enabled at once; multiple Skills only narrow
            // the available tools and never widen authorization." This slot only shows the text;
            // nothing here counts the enabled Skills.
            case 12: {
                b_2 $this$item3 = (b_2) a1;
                Composer $composer14 = (Composer) a2;
                int $changed13 = (Integer) a3;
                l_2.i("$this$item", $this$item3);
                boolean $dirty13 = ($changed13 & 0x11) != 16;
                int i13 = $changed13 & 1;
                ComposerImpl composerImpl13 = (ComposerImpl) $composer14;
                if (composerImpl13.U(i13, $dirty13)) {
                    // MessageCard gets null for its modifier here. Compare case 18, which passes a
                    // modifier built from a key string.
                    AgentHomeComponents.MessageCard("最多同时启用 4 个 Skill；多个 Skill 只会收窄可用工具，不会扩大授权。", null, false, null, $composer14, 0, 14);
                } else {
                    composerImpl13.X();
                }
                return a0_2.a;
            }
            // An inline notice: "Skills can only narrow tool authorization. Disabling or
            // uninstalling invalidates pending approvals; running tasks keep their Skill
            // snapshot."
            case 13: {
                b_2 $this$item4 = (b_2) a1;
                Composer $composer15 = (Composer) a2;
                int $changed14 = (Integer) a3;
                l_2.i("$this$item", $this$item4);
                boolean $dirty14 = ($changed14 & 0x11) != 16;
                int i14 = $changed14 & 1;
                ComposerImpl composerImpl14 = (ComposerImpl) $composer15;
                if (composerImpl14.U(i14, $dirty14)) {
                    z2_2 providableCompositionLocal3 = LocalTypography.local;
                    ComposerImpl $composer7 = (ComposerImpl) $composer15;
                    m0_2 bodyStyle = ((AppColors) $composer7.k(providableCompositionLocal3)).bodyStyle;
                    z2_2 providableCompositionLocal4 = AppColorsLocal.local;
                    ComposerImpl $composer8 = (ComposerImpl) $composer15;
                    long secondaryColor = ((AppColors2) $composer8.k(providableCompositionLocal4)).secondaryColor;
                    // The same value 8 fills two of the paddingEdges positions, so changing i15
                    // changes both edges at once.
                    float i15 = 8;
                    // Unlike most slots, this one passes a padding modifier as the second
                    // argument, and its change value is 48 rather than 6.
                    TextComposables.Text("Skill 只能收窄工具授权。停用或卸载会使待审批失效；运行中的任务会保留其 Skill 快照。", LayoutHelpers.paddingEdges(ModifierCompanion.INSTANCE, 0, i15, 0, i15, 5), secondaryColor, 0, null, null, 0, null, 0, 0, false, 0, 0, bodyStyle, $composer15, 48, 0, 131064);
                } else {
                    composerImpl14.X();
                }
                return a0_2.a;
            }
            // Empty-activity text: "No execution activity yet."
            case 14: {
                b_2 $this$item5 = (b_2) a1;
                Composer $composer16 = (Composer) a2;
                int $changed15 = (Integer) a3;
                l_2.i("$this$item", $this$item5);
                boolean $dirty15 = ($changed15 & 0x11) != 16;
                int i16 = $changed15 & 1;
                ComposerImpl composerImpl15 = (ComposerImpl) $composer16;
                if (composerImpl15.U(i16, $dirty15)) {
                    AgentHomeComponents.showBodyText("还没有执行活动。", $composer16, 6);
                } else {
                    composerImpl15.X();
                }
                return a0_2.a;
            }
            // "Many activities; only the latest 200 are shown; the full record stays in the task
            // log." Nothing here counts or trims entries; the cap belongs to whatever builds the
            // list.
            case 15: {
                b_2 $this$item6 = (b_2) a1;
                Composer $composer17 = (Composer) a2;
                int $changed16 = (Integer) a3;
                l_2.i("$this$item", $this$item6);
                boolean $dirty16 = ($changed16 & 0x11) != 16;
                int i17 = $changed16 & 1;
                ComposerImpl composerImpl16 = (ComposerImpl) $composer17;
                if (composerImpl16.U(i17, $dirty16)) {
                    // The change value here is 0, where the other showBodyText slots pass 6.
                    AgentHomeComponents.showBodyText("活动较多，仅显示最近 200 条；完整记录仍保留在任务日志中。", $composer17, 0);
                } else {
                    composerImpl16.X();
                }
                return a0_2.a;
            }
            // "Retry loading" button label, with the default style.
            case 16: {
                McaButtonScope $this$McaButton11 = (McaButtonScope) a1;
                Composer $composer18 = (Composer) a2;
                int $changed17 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton11);
                boolean $dirty17 = ($changed17 & 0x11) != 16;
                int i18 = $changed17 & 1;
                ComposerImpl composerImpl17 = (ComposerImpl) $composer18;
                if (composerImpl17.U(i18, $dirty17)) {
                    TextComposables.Text("重试载入", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer18, 6, 0, 262142);
                } else {
                    composerImpl17.X();
                }
                return a0_2.a;
            }
            // "Back to latest" button label. It uses secondaryButtonStyle, whereas case 0 uses
            // buttonStyle from the same AppColors.
            case 17: {
                McaButtonScope $this$McaButton12 = (McaButtonScope) a1;
                Composer $composer19 = (Composer) a2;
                int $changed18 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton12);
                boolean $dirty18 = ($changed18 & 0x11) != 16;
                int i19 = $changed18 & 1;
                ComposerImpl composerImpl18 = (ComposerImpl) $composer19;
                if (composerImpl18.U(i19, $dirty18)) {
                    z2_2 providableCompositionLocal5 = LocalTypography.local;
                    ComposerImpl $composer9 = (ComposerImpl) $composer19;
                    TextComposables.Text("回到最新", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, ((AppColors) $composer9.k(providableCompositionLocal5)).secondaryButtonStyle, $composer19, 6, 0, 131070);
                } else {
                    composerImpl18.X();
                }
                return a0_2.a;
            }
            // Warning card: "This task called no tools and produced no artifacts; the content
            // below is the model's own account and is unverified."
            case 18: {
                b_2 $this$item7 = (b_2) a1;
                Composer $composer20 = (Composer) a2;
                int $changed19 = (Integer) a3;
                l_2.i("$this$item", $this$item7);
                boolean $dirty19 = ($changed19 & 0x11) != 16;
                int i20 = $changed19 & 1;
                ComposerImpl composerImpl19 = (ComposerImpl) $composer20;
                if (composerImpl19.U(i20, $dirty19)) {
                    // StringResources.stringResource builds a Modifier2 from the companion and the
                    // key "agent.detail.selfReportedCompletion"; the result becomes the card's
                    // modifier.
                    Modifier2 info = StringResources.stringResource(ModifierCompanion.INSTANCE, "agent.detail.selfReportedCompletion");
                    // Unlike case 12, the modifier argument is set here, and the two trailing ints
                    // differ as well (54 and 12, against 0 and 14).
                    AgentHomeComponents.MessageCard("该任务没有调用任何工具，也没有产物；以下内容由模型自述，未经验证。", info, false, null, $composer20, 54, 12);
                } else {
                    composerImpl19.X();
                }
                return a0_2.a;
            }
            // Read-only notice: "This is an imported archived task, read-only; there is no
            // conversation content to continue."
            case 19: {
                b_2 $this$item8 = (b_2) a1;
                Composer $composer21 = (Composer) a2;
                int $changed20 = (Integer) a3;
                l_2.i("$this$item", $this$item8);
                boolean $dirty20 = ($changed20 & 0x11) != 16;
                int i21 = $changed20 & 1;
                ComposerImpl composerImpl20 = (ComposerImpl) $composer21;
                if (composerImpl20.U(i21, $dirty20)) {
                    AgentHomeComponents.showBodyText("这是导入的归档任务，只读；没有可继续执行的对话内容。", $composer21, 6);
                } else {
                    composerImpl20.X();
                }
                return a0_2.a;
            }
            // "The run finished, but there is no final answer to show."
            case 20: {
                b_2 $this$item9 = (b_2) a1;
                Composer $composer22 = (Composer) a2;
                int $changed21 = (Integer) a3;
                l_2.i("$this$item", $this$item9);
                boolean $dirty21 = ($changed21 & 0x11) != 16;
                int i22 = $changed21 & 1;
                ComposerImpl composerImpl21 = (ComposerImpl) $composer22;
                if (composerImpl21.U(i22, $dirty21)) {
                    AgentHomeComponents.showBodyText("运行已完成，但没有可展示的最终回答。", $composer22, 6);
                } else {
                    composerImpl21.X();
                }
                return a0_2.a;
            }
            // "Loading execution activity…", shown as body text rather than as a Caption as in
            // case 10.
            case 21: {
                b_2 $this$item10 = (b_2) a1;
                Composer $composer23 = (Composer) a2;
                int $changed22 = (Integer) a3;
                l_2.i("$this$item", $this$item10);
                boolean $dirty22 = ($changed22 & 0x11) != 16;
                int i23 = $changed22 & 1;
                ComposerImpl composerImpl22 = (ComposerImpl) $composer23;
                if (composerImpl22.U(i23, $dirty22)) {
                    AgentHomeComponents.showBodyText("正在载入执行活动…", $composer23, 6);
                } else {
                    composerImpl22.X();
                }
                return a0_2.a;
            }
            // Caption "Loading toolkit preview…", built with the same Caption arguments as cases
            // 10 and 26.
            case 22: {
                b_2 $this$item11 = (b_2) a1;
                Composer $composer24 = (Composer) a2;
                int $changed23 = (Integer) a3;
                l_2.i("$this$item", $this$item11);
                boolean $dirty23 = ($changed23 & 0x11) != 16;
                int i24 = $changed23 & 1;
                ComposerImpl composerImpl23 = (ComposerImpl) $composer24;
                if (composerImpl23.U(i24, $dirty23)) {
                    AgentHomeComponents.Caption(6, 2, $composer24, "正在载入工具包预览…", null);
                } else {
                    composerImpl23.X();
                }
                return a0_2.a;
            }
            // Empty state for previews, as a key-value row: "No toolkit preview installed yet"
            // paired with "An imported ZIP only produces a private read-only preview; it is not
            // enabled or added to the run catalog."
            case 23: {
                b_2 $this$item12 = (b_2) a1;
                Composer $composer25 = (Composer) a2;
                int $changed24 = (Integer) a3;
                l_2.i("$this$item", $this$item12);
                boolean $dirty24 = ($changed24 & 0x11) != 16;
                int i25 = $changed24 & 1;
                ComposerImpl composerImpl24 = (ComposerImpl) $composer25;
                if (composerImpl24.U(i25, $dirty24)) {
                    AgentScreens.KeyValueRow("尚未安装工具包预览", "导入的 ZIP 只会生成私有的只读预览，不会启用或加入运行目录。", null, $composer25, 54);
                } else {
                    composerImpl24.X();
                }
                return a0_2.a;
            }
            // "Import toolkit" button label, with the default style.
            case 24: {
                McaButtonScope $this$McaButton13 = (McaButtonScope) a1;
                Composer $composer26 = (Composer) a2;
                int $changed25 = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton13);
                boolean $dirty25 = ($changed25 & 0x11) != 16;
                int i26 = $changed25 & 1;
                ComposerImpl composerImpl25 = (ComposerImpl) $composer26;
                if (composerImpl25.U(i26, $dirty25)) {
                    TextComposables.Text("导入工具包", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer26, 6, 0, 262142);
                } else {
                    composerImpl25.X();
                }
                return a0_2.a;
            }
            // Section text: "Executable toolkit management is not connected yet; install, enable,
            // disable, roll back, revoke and uninstall are unavailable for now."
            case 25: {
                b_2 $this$item13 = (b_2) a1;
                Composer $composer27 = (Composer) a2;
                int $changed26 = (Integer) a3;
                l_2.i("$this$item", $this$item13);
                boolean $dirty26 = ($changed26 & 0x11) != 16;
                int i27 = $changed26 & 1;
                ComposerImpl composerImpl26 = (ComposerImpl) $composer27;
                if (composerImpl26.U(i27, $dirty26)) {
                    AgentScreens.SectionText("可执行工具包管理尚未接入；安装、启用、停用、回滚、撤销与卸载暂不可用。", null, $composer27, 6);
                } else {
                    composerImpl26.X();
                }
                return a0_2.a;
            }
            // Caption "Loading executable toolkits…", shown while that list is loading.
            case 26: {
                b_2 $this$item14 = (b_2) a1;
                Composer $composer28 = (Composer) a2;
                int $changed27 = (Integer) a3;
                l_2.i("$this$item", $this$item14);
                boolean $dirty27 = ($changed27 & 0x11) != 16;
                int i28 = $changed27 & 1;
                ComposerImpl composerImpl27 = (ComposerImpl) $composer28;
                if (composerImpl27.U(i28, $dirty27)) {
                    AgentHomeComponents.Caption(6, 2, $composer28, "正在载入可执行工具包…", null);
                } else {
                    composerImpl27.X();
                }
                return a0_2.a;
            }
            // Empty state for executable toolkits: "No executable toolkit installed yet" paired
            // with "Choose a ZIP with the button below: after install it is validated first and
            // not enabled automatically."
            case 27: {
                b_2 $this$item15 = (b_2) a1;
                Composer $composer29 = (Composer) a2;
                int $changed28 = (Integer) a3;
                l_2.i("$this$item", $this$item15);
                boolean $dirty28 = ($changed28 & 0x11) != 16;
                int i29 = $changed28 & 1;
                ComposerImpl composerImpl28 = (ComposerImpl) $composer29;
                if (composerImpl28.U(i29, $dirty28)) {
                    AgentScreens.KeyValueRow("尚未安装可执行工具包", "通过下方按钮选择 ZIP：安装后会先校验，不会自动启用。", null, $composer29, 54);
                } else {
                    composerImpl28.X();
                }
                return a0_2.a;
            }
            // Section text: "After install, executable packages must be enabled by hand in the
            // list; enable, disable, roll back, revoke and uninstall all need a second
            // confirmation. Toolkits may not bring a network client or a second tool executor."
            // This slot only displays the rules.
            case 28: {
                b_2 $this$item16 = (b_2) a1;
                Composer $composer30 = (Composer) a2;
                int $changed29 = (Integer) a3;
                l_2.i("$this$item", $this$item16);
                boolean $dirty29 = ($changed29 & 0x11) != 16;
                int i30 = $changed29 & 1;
                ComposerImpl composerImpl29 = (ComposerImpl) $composer30;
                if (composerImpl29.U(i30, $dirty29)) {
                    AgentScreens.SectionText("可执行包安装后需在列表中手动启用；启用/停用/回滚/撤销/卸载均需二次确认。工具包不能携带网络客户端或第二套工具执行器。", null, $composer30, 0);
                } else {
                    composerImpl29.X();
                }
                return a0_2.a;
            }
            // The fallback for every index not listed, including negatives. It still expects a
            // McaButtonScope receiver, so pairing an unknown index with a b_2 receiver throws
            // ClassCastException.
            default: {
                McaButtonScope $this$McaButton = (McaButtonScope) a1;
                Composer $composer = (Composer) a2;
                int $changed = (Integer) a3;
                l_2.i("$this$McaButton", $this$McaButton);
                boolean $dirty = ($changed & 0x11) != 16;
                int i = $changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.U(i, $dirty)) {
                    // The fallback renders the same "Cancel" label as cases 2 and 8.
                    TextComposables.Text("取消", null, 0, 0, null, null, 0, null, 0, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return a0_2.a;
            }
        }
    }
}
