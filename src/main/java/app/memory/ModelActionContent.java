/*
 * Renders the inner content of many small composable pieces: button bodies, one card body and one
 * section with a receiver of another type. An integer fixed at construction selects one of 29
 * numbered layouts or a fallback. A boolean, also fixed at construction, chooses between two
 * labels, icons or colors within that layout. Each instance is handed to code that expects a
 * three-argument function. Its apply method receives a scope object, a Composer and an Integer
 * change mask, casts each one, and then either emits content or calls skipToGroupEnd. Variants 27
 * and 28 run in two private helpers, and every other variant runs inline, so nothing changes after
 * construction and an instance draws the same layout every time.
 */
package app.memory;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.callbacks.TernaryFunction;

import app.chat3.ContentPart;

import app.animation.AppColorsLocal;
import app.animation.ProgressIndicator;
import app.animation.ChatIcon;
import app.animation.LocalTextColors;
import app.animation.AppColors;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.animation.AppColors2;

import app.settings2.ContentRenderer;

import app.feedback.ui.IconPlateSizes;

import graphics.TextColors;

import layout.McaButtonScope;
import layout.CardScope;
import layout.LayoutHelpers;
import layout.SizeModifiers;

import ui.ModifierCompanion;

import units.TextUnits;

import ee.l_2;
import nd.a0_2;
import u2.m0_2;
import s0.y_2;
import w1.f_2;
import y.b_2;
import y2.k_2;

/**
 * Composable contents of buttons and cards; {@link #variant} picks which one,
 * {@link #toggled} switches between its two labels or looks.
 */
public class ModelActionContent implements TernaryFunction {
    /**
     * Selects the layout in apply. Values 0 through 28 pick a numbered case. Any other value,
     * negative or 29 and above, falls through to the default download-button content.
     */
    public final int variant;
    /**
     * Every variant reads this flag. In many of them true selects a busy or confirming label,
     * often ending in an ellipsis. In others it swaps an icon, a color, or which paragraph is
     * shown.
     */
    public final boolean toggled;

    /**
     * The arguments come in the reverse of field order: the boolean is first, then the variant
     * index.
     */
    public ModelActionContent(boolean z, int i) {
        this.variant = i;
        this.toggled = z;
    }

    /**
     * Backs variant 27. It draws an icon followed by a label, and toggled swaps both of them
     * together. It returns the same a0_2.a value that apply returns after its inline cases, so
     * callers cannot tell which path ran.
     */
    private final Object importButtonContent(Object obj, Object obj2, Object obj3) {
        // Casting fails with ClassCastException if the receiver is not McaButtonScope. Unboxing a
        // null third argument throws NullPointerException.
        McaButtonScope McaButton = (McaButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        l_2.i("$this$McaButton", McaButton);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first argument passes bit 0 of changed on its own. The second is false only when bit
        // 4 is set and bit 0 is clear. For example, 16 & 0x11 is 16, giving false. For 17 the
        // result is 17 and for 0 it is 0, and both give true.
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            boolean z = this.toggled;
            ChatIcon.Icon(z ? y_2.I : y_2.w, null, null, 0L, composer, 48, 12);
            // Only the start edge gets this gap, which spaces the label away from the icon. The
            // other three edges are passed as 0.
            float startPadding = 6;
            TextComposables.Text(z ? "取消导入" : "本地导入",
                    LayoutHelpers.padding(ModifierCompanion.INSTANCE, startPadding, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
        } else {
            // Taken when the check above returns false, so this call emits nothing.
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }

    /**
     * Backs variant 28. The leading slot is a 24-size progress indicator while toggled and a fixed
     * icon otherwise. A label with the same text follows in both states.
     */
    private final Object checkButtonContent(Object obj, Object obj2, Object obj3) {
        McaButtonScope McaButton = (McaButtonScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        l_2.i("$this$McaButton", McaButton);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 0x11) != 16)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (this.toggled) {
                // The two branches start groups under different keys, so flipping toggled replaces
                // the indicator with the icon rather than reusing one slot for both. Each branch
                // pairs its startReplaceGroup with the q(false) call that follows inside the same
                // branch.
                composerImpl.startReplaceGroup(-834836006);
                ProgressIndicator.progressIndicator(SizeModifiers.size(companion, 24), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                composerImpl.q(false);
            } else {
                composerImpl.startReplaceGroup(-834705961);
                ChatIcon.Icon(y_2.l0, null, null, 0L, composer, 48, 12);
                composerImpl.q(false);
            }
            // Emitted after either branch, so the label keeps its place whichever leading element
            // is shown. The padding matches variant 27's gap of 6 on the start side.
            TextComposables.Text("检查", LayoutHelpers.padding(companion, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262140);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return a0_2.a;
    }

    /**
     * Casts obj to the receiver the chosen variant expects, obj2 to Composer and obj3 to Integer.
     * Every variant except 17 and 22 expects McaButtonScope. Variant 17 expects CardScope and
     * variant 22 expects b_2, and a receiver of the wrong class throws ClassCastException. Each
     * case repeats the same change-mask check as the helpers before drawing anything.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Each branch runs its content only when the composer cannot skip it.
        switch (this.variant) {
            // Label-only button. When toggled, the restore text gains a trailing ellipsis. No
            // modifier or color is passed, which is also true of the other plain label cases.
            case 0:
                McaButtonScope McaButton = (McaButtonScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(changed & 1, (changed & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "正在恢复…" : "恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
            // Same shape as variant 0, but for delete: when true, the delete text carries an
            // ellipsis.
            case 1:
                McaButtonScope McaButton2 = (McaButtonScope) obj;
                Composer composer3 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton2);
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.U(changed2 & 1, (changed2 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "正在删除…" : "删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                break;
            // Neither string here is a busy state. True shows the text for switching to offline
            // mode, and false shows the text for switching to online mode.
            case 2:
                McaButtonScope McaButton3 = (McaButtonScope) obj;
                Composer composer4 = (Composer) obj2;
                int changed3 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton3);
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.U(changed3 & 1, (changed3 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "切换为离线模式" : "切换为联网模式", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                break;
            // Create button: true shows the in-progress create label with an ellipsis.
            case 3:
                McaButtonScope McaButton4 = (McaButtonScope) obj;
                Composer composer5 = (Composer) obj2;
                int changed4 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton4);
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.U(changed4 & 1, (changed4 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "正在创建…" : "创建", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                break;
            // The label text never changes here; toggled only picks its color. True reads the
            // error color from AppColorsLocal, and false reads the primary color from
            // LocalTextColors. The receiver is still McaButtonScope, although the name string
            // passed is different from every other case.
            case 4:
                McaButtonScope AssistantPillButton = (McaButtonScope) obj;
                Composer composer6 = (Composer) obj2;
                int changed5 = (Integer) obj3;
                l_2.i("$this$AssistantPillButton", AssistantPillButton);
                ComposerImpl composerImpl = (ComposerImpl) composer6;
                if (composerImpl.U(changed5 & 1, (changed5 & 0x11) != 16)) {
                    long j;
                    if (this.toggled) {
                        // Each branch reads a different composition local, so each sits under its
                        // own group key. The single q(false) after the if/else serves whichever
                        // branch ran.
                        composerImpl.startReplaceGroup(725530350);
                        j = ((AppColors2) composerImpl.consume(AppColorsLocal.INSTANCE)).error;
                    } else {
                        composerImpl.startReplaceGroup(725531280);
                        j = ((TextColors) composerImpl.consume(LocalTextColors.local)).primary;
                    }
                    composerImpl.q(false);
                    // j has been set by one branch or the other before this call, so the color
                    // argument is never left at 0L.
                    TextComposables.Text("删除", null, j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            // Fixed label whose color follows toggled. True uses TextColors.enabled, and false
            // uses a copy of it made with 0.55f. Variant 7 applies the same color rule to its
            // retry label.
            case 5:
                McaButtonScope McaButton5 = (McaButtonScope) obj;
                Composer composer7 = (Composer) obj2;
                int changed6 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton5);
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.U(changed6 & 1, (changed6 & 0x11) != 16)) {
                    // The color choice is made inline for each composition. No group is started
                    // here, unlike variant 4, because no composition local is read.
                    TextComposables.Text("按原参数再生成", null, this.toggled ? TextColors.enabled : TextColors.copy(0.55f, TextColors.enabled), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262138);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                break;
            case 6:
                McaButtonScope McaButton6 = (McaButtonScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed7 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton6);
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.U(changed7 & 1, (changed7 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "导入中…" : "导入模型", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                break;
            // Retry label with the same enabled-or-copied color rule as variant 5.
            case 7:
                McaButtonScope McaButton7 = (McaButtonScope) obj;
                Composer composer9 = (Composer) obj2;
                int changed8 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton7);
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (composerImpl9.U(changed8 & 1, (changed8 & 0x11) != 16)) {
                    TextComposables.Text("重试", null, this.toggled ? TextColors.enabled : TextColors.copy(0.55f, TextColors.enabled), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                break;
            // Joins the labels of variants 5 and 7 into one button and switches the text instead
            // of the color. True shows the regenerate-with-same-parameters text, and false shows
            // retry.
            case 8:
                McaButtonScope McaButton8 = (McaButtonScope) obj;
                Composer composer10 = (Composer) obj2;
                int changed9 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton8);
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.U(changed9 & 1, (changed9 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "按原参数再生成" : "重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                break;
            // Fixed retry hint drawn at 12 sp. True colors it with TextColors.enabled, and false
            // colors it with ContentPart.defaultColor.
            case 9:
                McaButtonScope McaButton9 = (McaButtonScope) obj;
                Composer composer11 = (Composer) obj2;
                int changed10 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton9);
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.U(changed10 & 1, (changed10 & 0x11) != 16)) {
                    TextComposables.Text("预览读取失败，点此重试", null, this.toggled ? TextColors.enabled : ContentPart.defaultColor, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 24582, 0, 262122);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                break;
            // Stacked content: an upload icon at the medium plate size, a spacer 4 high, then the
            // label. Variant 11 is identical except that its busy label has no ellipsis.
            case 10:
                McaButtonScope McaButton18 = (McaButtonScope) obj;
                Composer composer12 = (Composer) obj2;
                int changed11 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton18);
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.U(changed11 & 1, (changed11 & 0x11) != 16)) {
                    f_2 uploadIcon = y_2.A;
                    float iconSize = IconPlateSizes.iconMediumSize;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The icon size comes from IconPlateSizes.iconMediumSize, so changing that
                    // value resizes the icons of variants 10, 11, 16, 18, 19 and 21 together.
                    ChatIcon.Icon(uploadIcon, null, SizeModifiers.size(companion, iconSize), 0L, composer12, 48, 8);
                    LayoutHelpers.Spacer(composer12, SizeModifiers.height(companion, 4));
                    TextComposables.Text(this.toggled ? "导入中…" : "导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                break;
            // Same stack as variant 10. Only the toggled label differs, and it has no trailing
            // ellipsis.
            case 11:
                McaButtonScope McaButton19 = (McaButtonScope) obj;
                Composer composer13 = (Composer) obj2;
                int changed12 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton19);
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.U(changed12 & 1, (changed12 & 0x11) != 16)) {
                    f_2 uploadIcon2 = y_2.A;
                    float iconSize2 = IconPlateSizes.iconMediumSize;
                    ModifierCompanion companion3 = ModifierCompanion.INSTANCE;
                    ChatIcon.Icon(uploadIcon2, null, SizeModifiers.size(companion3, iconSize2), 0L, composer13, 48, 8);
                    LayoutHelpers.Spacer(composer13, SizeModifiers.height(companion3, 4));
                    TextComposables.Text(this.toggled ? "导入中" : "导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                break;
            // True reads as continuing with the current selection. False reads as continuing
            // without LoRA.
            case 12:
                McaButtonScope McaButton10 = (McaButtonScope) obj;
                Composer composer14 = (Composer) obj2;
                int changed13 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton10);
                ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                if (composerImpl14.U(changed13 & 1, (changed13 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "按当前选择继续" : "继续不带 LoRA", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                break;
            // Select-all toggle: true shows the deselect-all text, and false shows select-all.
            case 13:
                McaButtonScope McaButton11 = (McaButtonScope) obj;
                Composer composer15 = (Composer) obj2;
                int changed14 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton11);
                ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                if (composerImpl15.U(changed14 & 1, (changed14 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "取消全选" : "全选结果", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                break;
            // Save button: true shows the saving label with an ellipsis.
            case 14:
                McaButtonScope McaButton12 = (McaButtonScope) obj;
                Composer composer16 = (Composer) obj2;
                int changed15 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton12);
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                if (composerImpl16.U(changed15 & 1, (changed15 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "保存中…" : "保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                break;
            // CSV button: true shows the replace text, for when a file is already present, and
            // false shows the import text.
            case 15:
                McaButtonScope McaButton13 = (McaButtonScope) obj;
                Composer composer17 = (Composer) obj2;
                int changed16 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton13);
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.U(changed16 & 1, (changed16 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "替换 CSV" : "导入 CSV", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                break;
            // Like variant 10, but toggled swaps the icon as well as the label, and the spacer is
            // 6 high. The untoggled icon y_2.M is the same one the default case shows.
            case 16:
                McaButtonScope McaButton20 = (McaButtonScope) obj;
                Composer composer18 = (Composer) obj2;
                int changed17 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton20);
                ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                if (composerImpl18.U(changed17 & 1, (changed17 & 0x11) != 16)) {
                    boolean z = this.toggled;
                    f_2 downloadIcon = z ? y_2.t0 : y_2.M;
                    float iconSize3 = IconPlateSizes.iconMediumSize;
                    ModifierCompanion companion4 = ModifierCompanion.INSTANCE;
                    ChatIcon.Icon(downloadIcon, null, SizeModifiers.size(companion4, iconSize3), 0L, composer18, 48, 8);
                    LayoutHelpers.Spacer(composer18, SizeModifiers.height(companion4, 6));
                    TextComposables.Text(z ? "取消" : "下载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                break;
            // Card body rather than a button. A fixed heading comes first, then a hint paragraph.
            // True shows the paragraph about checking image generation with a short prompt after
            // saving. False shows the one that advises a connection test before saving.
            case 17:
                CardScope CardBox = (CardScope) obj;
                Composer composer19 = (Composer) obj2;
                int changed18 = (Integer) obj3;
                l_2.i("$this$CardBox", CardBox);
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.U(changed18 & 1, (changed18 & 0x11) != 16)) {
                    TextComposables.Text("状态反馈", null, 0L, 0L, k_2.o0, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 1572870, 0, 262078);
                    String str = this.toggled ? "保存后可在图片页用短提示词验证真实生图。图像生成会产生实际请求和费用，当前不做静默测试。" : "保存前建议先测试连接。测试结果会显示在这里，不再被弹窗遮挡。";
                    // Both the hint style and the secondary text color are read from composition
                    // locals during this call, so a theme change reaches this paragraph on the
                    // next composition.
                    m0_2 textStyle4 = ((AppColors) composerImpl19.consume(LocalTypography.INSTANCE)).hintStyle;
                    TextComposables.Text(str, null, ((AppColors2) composerImpl19.consume(AppColorsLocal.INSTANCE)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composer19, 0, 0, 131066);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                break;
            // When toggled, the icon and spacer are left out and the label stands alone. In that
            // state the argument after false also becomes 2 instead of 1.
            case 18:
                McaButtonScope McaButton21 = (McaButtonScope) obj;
                Composer composer20 = (Composer) obj2;
                int changed19 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton21);
                ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                if (composerImpl20.U(changed19 & 1, (changed19 & 0x11) != 16)) {
                    boolean z5 = this.toggled;
                    if (!z5) {
                        // Each branch has its own group key and pairs its startReplaceGroup with
                        // the q(false) that follows it.
                        composerImpl20.startReplaceGroup(-717349344);
                        f_2 editIcon = y_2.N;
                        float iconSize4 = IconPlateSizes.iconMediumSize;
                        ModifierCompanion companion5 = ModifierCompanion.INSTANCE;
                        ChatIcon.Icon(editIcon, null, SizeModifiers.size(companion5, iconSize4), 0L, composer20, 48, 8);
                        LayoutHelpers.Spacer(composer20, SizeModifiers.height(companion5, 6));
                        composerImpl20.q(false);
                    } else {
                        // Starts an empty group under its own key, so the layouts with and without
                        // the icon stay distinct when toggled flips.
                        composerImpl20.startReplaceGroup(-717157144);
                        composerImpl20.q(false);
                    }
                    TextComposables.Text("编辑", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, z5 ? 2 : 1, 0, null, composer20, 6, 384, 241662);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                break;
            // Add button with an icon and a spacer 6 high. False shows the long label that lists
            // the GGUF, LiteRT-LM and MNN formats. True shows the short one.
            case 19:
                McaButtonScope McaButton22 = (McaButtonScope) obj;
                Composer composer21 = (Composer) obj2;
                int changed20 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton22);
                ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                if (composerImpl21.U(changed20 & 1, (changed20 & 0x11) != 16)) {
                    f_2 addIcon = y_2.t;
                    float iconSize5 = IconPlateSizes.iconMediumSize;
                    ModifierCompanion companion6 = ModifierCompanion.INSTANCE;
                    ChatIcon.Icon(addIcon, null, SizeModifiers.size(companion6, iconSize5), 0L, composer21, 48, 8);
                    LayoutHelpers.Spacer(composer21, SizeModifiers.height(companion6, 6));
                    TextComposables.Text(this.toggled ? "+ 导入本地模型" : "+ 导入 GGUF / LiteRT-LM / MNN 本地模型", null, 0L, 0L, k_2.o0, null, 0L, null, 0L, 2, false, 1, 0, null, composer21, 1572864, 24960, 241598);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                break;
            // True adds an unload step to the delete label.
            case 20:
                McaButtonScope McaButton23 = (McaButtonScope) obj;
                Composer composer22 = (Composer) obj2;
                int changed21 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton23);
                ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                if (composerImpl22.U(changed21 & 1, (changed21 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "卸载并删除" : "删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                break;
            // Diagnose button laid out like variant 19. True shows the re-diagnose text, and false
            // shows the first-run text.
            case 21:
                McaButtonScope McaButton24 = (McaButtonScope) obj;
                Composer composer23 = (Composer) obj2;
                int changed22 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton24);
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.U(changed22 & 1, (changed22 & 0x11) != 16)) {
                    f_2 diagnoseIcon = y_2.u;
                    float iconSize6 = IconPlateSizes.iconMediumSize;
                    ModifierCompanion companion7 = ModifierCompanion.INSTANCE;
                    ChatIcon.Icon(diagnoseIcon, null, SizeModifiers.size(companion7, iconSize6), 0L, composer23, 48, 8);
                    LayoutHelpers.Spacer(composer23, SizeModifiers.height(companion7, 6));
                    TextComposables.Text(this.toggled ? "重新诊断" : "本机诊断", null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer23, 0, 24960, 241662);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                break;
            // Uses a receiver of type b_2 instead of a button scope. It passes a fixed title, a
            // status line chosen by toggled and a fixed explanatory line to
            // ContentRenderer.renderSection. True reports the vision runner as ready, and false
            // names the packages it needs.
            case 22:
                b_2 item = (b_2) obj;
                Composer composer24 = (Composer) obj2;
                int changed23 = (Integer) obj3;
                l_2.i("$this$item", item);
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                if (composerImpl24.U(changed23 & 1, (changed23 & 0x11) != 16)) {
                    ContentRenderer.renderSection("本地多模态", this.toggled ? "视觉 runner 已就绪" : "需要 MNN 多模态包或 GGUF+mmproj", "不是所有文本模型都能识图；MNN 需要完整多模态包，GGUF 需要匹配的视觉投影器。", composer24, 390);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                break;
            // Variants 23 through 26 share one pattern. True prefixes the clear action with a
            // confirm word, for the prefix cache, chat, images and file library in that order.
            case 23:
                McaButtonScope McaButton14 = (McaButtonScope) obj;
                Composer composer25 = (Composer) obj2;
                int changed24 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton14);
                ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                if (composerImpl25.U(changed24 & 1, (changed24 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "确认清空前缀缓存" : "清空前缀缓存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                break;
            case 24:
                McaButtonScope McaButton15 = (McaButtonScope) obj;
                Composer composer26 = (Composer) obj2;
                int changed25 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton15);
                ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                if (composerImpl26.U(changed25 & 1, (changed25 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "确认清空聊天" : "清空聊天", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                break;
            case 25:
                McaButtonScope McaButton16 = (McaButtonScope) obj;
                Composer composer27 = (Composer) obj2;
                int changed26 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton16);
                ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                if (composerImpl27.U(changed26 & 1, (changed26 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "确认清空图片" : "清空图片", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                break;
            case 26:
                McaButtonScope McaButton17 = (McaButtonScope) obj;
                Composer composer28 = (Composer) obj2;
                int changed27 = (Integer) obj3;
                l_2.i("$this$McaButton", McaButton17);
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.U(changed27 & 1, (changed27 & 0x11) != 16)) {
                    TextComposables.Text(this.toggled ? "确认清空文件库" : "清空文件库", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                break;
            // Variants 27 and 28 return the helper's result at once instead of breaking. Both
            // helpers return a0_2.a, so every path yields the same value.
            case 27:
                return importButtonContent(obj, obj2, obj3);
            case 28:
                return checkButtonContent(obj, obj2, obj3);
            // Any variant not listed above, such as 29 or -1, lands here. It draws a download
            // button whose leading slot is a 24-size progress indicator while toggled and the
            // y_2.M icon otherwise. The structure mirrors checkButtonContent, with a different
            // icon, label and pair of group keys.
            default:
                McaButtonScope rowScope2 = (McaButtonScope) obj;
                Composer composer29 = (Composer) obj2;
                int changed28 = (Integer) obj3;
                l_2.i("$this$McaButton", rowScope2);
                ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                if (composerImpl29.U(changed28 & 1, (changed28 & 0x11) != 16)) {
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    if (this.toggled) {
                        composerImpl29.startReplaceGroup(-1580499325);
                        ProgressIndicator.progressIndicator(SizeModifiers.size(companion2, 24), 0L, 2, 0L, 0, 0.0F, composer29, 390, 58);
                        composerImpl29.q(false);
                    } else {
                        composerImpl29.startReplaceGroup(-1580369249);
                        // The groups here use keys of their own, apart from checkButtonContent's,
                        // and each branch pairs its startReplaceGroup with its q(false).
                        ChatIcon.Icon(y_2.M, null, null, 0L, composer29, 48, 12);
                        composerImpl29.q(false);
                    }
                    TextComposables.Text("下载", LayoutHelpers.padding(companion2, 6, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 54, 0, 262140);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                break;
        }
        // Reached after every break, including the default, and returns the same value that the
        // two helpers return.
        return a0_2.a;
    }
}
