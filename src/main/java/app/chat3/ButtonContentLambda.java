/*
 * Holds one three-argument function object that emits one of 30 fixed pieces of composable
 * content, picked by the int given to its constructor. Each call to apply receives a receiver
 * scope, a Composer and an Integer of flags. It casts these, checks the receiver, and passes two
 * values derived from the flags to U. Depending on U's boolean result it either calls X or emits
 * its content. Most branches emit a single text label, four emit an icon, a horizontal spacer and
 * a label, and one emits only a vertical spacer. The id is the only state shared between calls,
 * and every call returns Unit.INSTANCE.
 */
package app.chat3;

import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.checks.ParameterChecks;
import kotlin.Unit;
import app.feedback.ui.AppIcons;
import app.feedback.ui.IconPlateSizes;
import app.layout.LayoutHelpers;
import w.McaButtonScope;
import app.layout.ModifierKt;
import ui.ModifierCompanion;
import app.vscreen.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Composable content for buttons and list items, chosen by {@code $id}.
 */
public final class ButtonContentLambda implements TernaryFunction {
    /**
     * Selects the branch taken in apply and is fixed for the object's lifetime. Any value outside
     * 0 to 28, negative values included, falls through to the default branch rather than failing.
     */
    public final int $id;

    /**
     * Accepts any int without a range check. Ids 0 to 28 each have their own case, and every other
     * value shares the default case, so two objects built with, say, 29 and 500 behave
     * identically.
     */
    public ButtonContentLambda(int id) {
        this.$id = id;
    }

    /**
     * The arguments are untyped, so the caller must match the chosen case. obj must be a
     * McaButtonScope, except for id 8, which needs a LazyItemScope. obj2 must be a ComposerImpl,
     * and obj3 a non-null Integer. No argument is checked for type before it is cast.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Every case repeats one skeleton: cast the three arguments, check the receiver, test the
        // flags, then either call X or emit content. Only the emitted content differs, so a new id
        // is added as one more numbered case placed before default.
        switch (this.$id) {
            case 0:
                // The cast runs before the null check. A null receiver passes the cast and reaches
                // checkNotNull, while a receiver of another type throws ClassCastException on this
                // line.
                McaButtonScope $this$McaButton = (McaButtonScope) obj;
                // obj2 is cast to Composer here and again to ComposerImpl at each use. A Composer
                // that is not a ComposerImpl therefore fails only at the U call, after the
                // receiver has been checked.
                Composer $composer = (Composer) obj2;
                // Unboxing obj3 directly means a null flags value throws NullPointerException
                // here, before anything is emitted.
                int $dirty = ((Integer) obj3).intValue();
                // The receiver is only checked and never used afterwards; all content is emitted
                // through the composer alone.
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton);
                // U gets bit 0 of the flags as an int, plus a boolean that is false only when bit
                // 4 is set and bit 0 is clear. Worked examples: flags 16 give (0, false), flags 17
                // give (1, true), flags 0 give (0, true), and flags 18 give (0, false) because 18
                // & 17 is 16.
                if (!((ComposerImpl) $composer).U($dirty & 1, ($dirty & 17) != 16)) {
                    ((ComposerImpl) $composer).X();
                } else {
                    // Only the first argument, the label, is supplied; every other parameter stays
                    // at zero or null. The last argument 262142 (0x3FFFE) sets bits 1 to 17 and
                    // clears bit 0, which lines up with only that first argument being given.
                    // Compare the 262138 used where a color is also passed.
                    TextComposables.Text("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
                }
                // Every branch returns Unit.INSTANCE whether X ran or content was emitted, so the
                // return value tells a caller nothing about which path was taken.
                return Unit.INSTANCE;
            case 1:
                McaButtonScope $this$McaButton2 = (McaButtonScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $dirty2 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton2);
                if (!((ComposerImpl) $composer2).U($dirty2 & 1, ($dirty2 & 17) != 16)) {
                    ((ComposerImpl) $composer2).X();
                } else {
                    // Same shape as id 0 with a different fixed label; the 6 and 262142 arguments
                    // stay the same for every plain label.
                    TextComposables.Text("放弃", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 2:
                McaButtonScope $this$McaButton3 = (McaButtonScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $dirty3 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton3);
                if (!((ComposerImpl) $composer3).U($dirty3 & 1, ($dirty3 & 17) != 16)) {
                    ((ComposerImpl) $composer3).X();
                } else {
                    TextComposables.Text("继续编辑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 3:
                McaButtonScope $this$McaButton4 = (McaButtonScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $dirty4 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton4);
                if (!((ComposerImpl) $composer4).U($dirty4 & 1, ($dirty4 & 17) != 16)) {
                    ((ComposerImpl) $composer4).X();
                } else {
                    TextComposables.Text("在当前位置应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 4:
                McaButtonScope $this$McaButton5 = (McaButtonScope) obj;
                Composer $composer5 = (Composer) obj2;
                int $dirty5 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton5);
                if (!((ComposerImpl) $composer5).U($dirty5 & 1, ($dirty5 & 17) != 16)) {
                    ((ComposerImpl) $composer5).X();
                } else {
                    // Ids 4 and 27 emit identical content.
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer5, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 5:
                McaButtonScope $this$McaButton6 = (McaButtonScope) obj;
                Composer $composer6 = (Composer) obj2;
                int $dirty6 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton6);
                if (!((ComposerImpl) $composer6).U($dirty6 & 1, ($dirty6 & 17) != 16)) {
                    ((ComposerImpl) $composer6).X();
                } else {
                    TextComposables.Text("全图重绘", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 6:
                McaButtonScope $this$McaButton7 = (McaButtonScope) obj;
                Composer $composer7 = (Composer) obj2;
                int $dirty7 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton7);
                if (!((ComposerImpl) $composer7).U($dirty7 & 1, ($dirty7 & 17) != 16)) {
                    ((ComposerImpl) $composer7).X();
                } else {
                    // Ids 6 and 9 emit identical content, so a change to one label has to be made
                    // in both cases if they are to stay alike.
                    TextComposables.Text("重置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer7, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 7:
                McaButtonScope $this$McaButton8 = (McaButtonScope) obj;
                Composer $composer8 = (Composer) obj2;
                int $dirty8 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton8);
                if (!((ComposerImpl) $composer8).U($dirty8 & 1, ($dirty8 & 17) != 16)) {
                    ((ComposerImpl) $composer8).X();
                } else {
                    TextComposables.Text("定位绘制", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer8, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 8:
                // Id 8 is the only case that casts obj to LazyItemScope. Passing a McaButtonScope
                // here throws ClassCastException.
                LazyItemScope $this$item = (LazyItemScope) obj;
                Composer $composer9 = (Composer) obj2;
                int $dirty9 = ((Integer) obj3).intValue();
                // The receiver is checked under the name $this$item, the one case whose checked
                // name differs from the others.
                ParameterChecks.checkNotNull("$this$item", $this$item);
                if (!((ComposerImpl) $composer9).U($dirty9 & 1, ($dirty9 & 17) != 16)) {
                    ((ComposerImpl) $composer9).X();
                } else {
                    // Emits no text, only a spacer 58 tall built on ModifierCompanion.INSTANCE
                    // through ModifierKt.height. The spacer goes straight through the composer,
                    // with no Integer flags passed to it.
                    LayoutHelpers.Spacer($composer9, ModifierKt.height(ModifierCompanion.INSTANCE, 58));
                }
                return Unit.INSTANCE;
            case 9:
                McaButtonScope $this$McaButton9 = (McaButtonScope) obj;
                Composer $composer10 = (Composer) obj2;
                int $dirty10 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton9);
                if (!((ComposerImpl) $composer10).U($dirty10 & 1, ($dirty10 & 17) != 16)) {
                    ((ComposerImpl) $composer10).X();
                } else {
                    TextComposables.Text("重置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer10, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 10:
                McaButtonScope $this$McaButton10 = (McaButtonScope) obj;
                Composer $composer11 = (Composer) obj2;
                int $dirty11 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton10);
                if (!((ComposerImpl) $composer11).U($dirty11 & 1, ($dirty11 & 17) != 16)) {
                    ((ComposerImpl) $composer11).X();
                } else {
                    TextComposables.Text("取消生成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer11, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 11:
                McaButtonScope $this$McaButton11 = (McaButtonScope) obj;
                Composer $composer12 = (Composer) obj2;
                int $dirty12 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton11);
                if (!((ComposerImpl) $composer12).U($dirty12 & 1, ($dirty12 & 17) != 16)) {
                    ((ComposerImpl) $composer12).X();
                } else {
                    // Ids 11 and 12 emit identical content.
                    TextComposables.Text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer12, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 12:
                McaButtonScope $this$McaButton12 = (McaButtonScope) obj;
                Composer $composer13 = (Composer) obj2;
                int $dirty13 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton12);
                if (!((ComposerImpl) $composer13).U($dirty13 & 1, ($dirty13 & 17) != 16)) {
                    ((ComposerImpl) $composer13).X();
                } else {
                    TextComposables.Text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer13, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 13:
                McaButtonScope $this$McaButton13 = (McaButtonScope) obj;
                Composer $composer14 = (Composer) obj2;
                int $dirty14 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton13);
                if (!((ComposerImpl) $composer14).U($dirty14 & 1, ($dirty14 & 17) != 16)) {
                    ((ComposerImpl) $composer14).X();
                } else {
                    // The color comes from calling the composer's k with
                    // AppColorsLocal.LocalAppColors. The result is cast to AppColors2, so it must
                    // be one or the cast throws, and its error field is passed as the third
                    // argument. The last argument drops to 262138, that is 262142 minus 4,
                    // clearing bit 2 to match the third argument now being supplied.
                    TextComposables.Text("删除", null, ((AppColors2) ((ComposerImpl) $composer14).k(AppColorsLocal.LocalAppColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer14, 6, 0, 262138);
                }
                return Unit.INSTANCE;
            case 14:
                McaButtonScope $this$McaButton14 = (McaButtonScope) obj;
                Composer $composer15 = (Composer) obj2;
                int $dirty15 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton14);
                if (!((ComposerImpl) $composer15).U($dirty15 & 1, ($dirty15 & 17) != 16)) {
                    ((ComposerImpl) $composer15).X();
                } else {
                    // Ids 14, 17, 22, 25 and 26 all emit this same plain label.
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer15, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 15:
                McaButtonScope $this$McaButton15 = (McaButtonScope) obj;
                Composer $composer16 = (Composer) obj2;
                int $dirty16 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton15);
                if (!((ComposerImpl) $composer16).U($dirty16 & 1, ($dirty16 & 17) != 16)) {
                    ((ComposerImpl) $composer16).X();
                } else {
                    // Icon cases emit three children in a fixed order: an icon sized by
                    // IconPlateSizes.iconMediumSize through ModifierKt.size, a horizontal spacer,
                    // then the label. The Icon call always passes null as its second argument and
                    // 0L as its fourth, with flags 48 and 8.
                    ChatIcon.Icon(AppIcons.Download, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, $composer16, 48, 8);
                    // The gap between icon and label is 4 wide here and in id 19, and 6 wide in
                    // ids 18 and 20.
                    LayoutHelpers.Spacer($composer16, ModifierKt.width(ModifierCompanion.INSTANCE, 4));
                    TextComposables.Text("下载 Viggle v0.2.1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer16, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 16:
                McaButtonScope $this$McaButton16 = (McaButtonScope) obj;
                Composer $composer17 = (Composer) obj2;
                int $dirty17 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton16);
                if (!((ComposerImpl) $composer17).U($dirty17 & 1, ($dirty17 & 17) != 16)) {
                    ((ComposerImpl) $composer17).X();
                } else {
                    // Same content as id 13, including the error color read through k and the
                    // 262138 mask.
                    TextComposables.Text("删除", null, ((AppColors2) ((ComposerImpl) $composer17).k(AppColorsLocal.LocalAppColors)).error, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer17, 6, 0, 262138);
                }
                return Unit.INSTANCE;
            case 17:
                McaButtonScope $this$McaButton17 = (McaButtonScope) obj;
                Composer $composer18 = (Composer) obj2;
                int $dirty18 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton17);
                if (!((ComposerImpl) $composer18).U($dirty18 & 1, ($dirty18 & 17) != 16)) {
                    ((ComposerImpl) $composer18).X();
                } else {
                    // Identical to id 14.
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer18, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 18:
                McaButtonScope $this$McaButton18 = (McaButtonScope) obj;
                Composer $composer19 = (Composer) obj2;
                int $dirty19 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton18);
                if (!((ComposerImpl) $composer19).U($dirty19 & 1, ($dirty19 & 17) != 16)) {
                    ((ComposerImpl) $composer19).X();
                } else {
                    // Same three-part layout as id 15, using the Edit icon and a 6 wide gap.
                    ChatIcon.Icon(AppIcons.Edit, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, $composer19, 48, 8);
                    LayoutHelpers.Spacer($composer19, ModifierKt.width(ModifierCompanion.INSTANCE, 6));
                    TextComposables.Text("绘制蒙版", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 19:
                McaButtonScope $this$McaButton19 = (McaButtonScope) obj;
                Composer $composer20 = (Composer) obj2;
                int $dirty20 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton19);
                if (!((ComposerImpl) $composer20).U($dirty20 & 1, ($dirty20 & 17) != 16)) {
                    ((ComposerImpl) $composer20).X();
                } else {
                    // Same three-part layout as id 15, using the Replay icon and a 4 wide gap.
                    ChatIcon.Icon(AppIcons.Replay, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, $composer20, 48, 8);
                    LayoutHelpers.Spacer($composer20, ModifierKt.width(ModifierCompanion.INSTANCE, 4));
                    TextComposables.Text("恢复默认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer20, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 20:
                McaButtonScope $this$McaButton20 = (McaButtonScope) obj;
                Composer $composer21 = (Composer) obj2;
                int $dirty21 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton20);
                if (!((ComposerImpl) $composer21).U($dirty21 & 1, ($dirty21 & 17) != 16)) {
                    ((ComposerImpl) $composer21).X();
                } else {
                    // Same three-part layout as id 15, using the ContentCopy icon and a 6 wide
                    // gap.
                    ChatIcon.Icon(AppIcons.ContentCopy, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, $composer21, 48, 8);
                    LayoutHelpers.Spacer($composer21, ModifierKt.width(ModifierCompanion.INSTANCE, 6));
                    TextComposables.Text("从剪贴板导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer21, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 21:
                McaButtonScope $this$McaButton21 = (McaButtonScope) obj;
                Composer $composer22 = (Composer) obj2;
                int $dirty22 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton21);
                if (!((ComposerImpl) $composer22).U($dirty22 & 1, ($dirty22 & 17) != 16)) {
                    ((ComposerImpl) $composer22).X();
                } else {
                    // Ids 21 and 23 emit identical content.
                    TextComposables.Text("应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer22, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 22:
                McaButtonScope $this$McaButton22 = (McaButtonScope) obj;
                Composer $composer23 = (Composer) obj2;
                int $dirty23 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton22);
                if (!((ComposerImpl) $composer23).U($dirty23 & 1, ($dirty23 & 17) != 16)) {
                    ((ComposerImpl) $composer23).X();
                } else {
                    // Identical to id 14.
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer23, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 23:
                McaButtonScope $this$McaButton23 = (McaButtonScope) obj;
                Composer $composer24 = (Composer) obj2;
                int $dirty24 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton23);
                if (!((ComposerImpl) $composer24).U($dirty24 & 1, ($dirty24 & 17) != 16)) {
                    ((ComposerImpl) $composer24).X();
                } else {
                    TextComposables.Text("应用", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer24, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 24:
                McaButtonScope $this$McaButton24 = (McaButtonScope) obj;
                Composer $composer25 = (Composer) obj2;
                int $dirty25 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton24);
                if (!((ComposerImpl) $composer25).U($dirty25 & 1, ($dirty25 & 17) != 16)) {
                    ((ComposerImpl) $composer25).X();
                } else {
                    // A plain label, with no color or icon, like most cases.
                    TextComposables.Text("清除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer25, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 25:
                McaButtonScope $this$McaButton25 = (McaButtonScope) obj;
                Composer $composer26 = (Composer) obj2;
                int $dirty26 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton25);
                if (!((ComposerImpl) $composer26).U($dirty26 & 1, ($dirty26 & 17) != 16)) {
                    ((ComposerImpl) $composer26).X();
                } else {
                    // Identical to id 14.
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer26, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 26:
                McaButtonScope $this$McaButton26 = (McaButtonScope) obj;
                Composer $composer27 = (Composer) obj2;
                int $dirty27 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton26);
                if (!((ComposerImpl) $composer27).U($dirty27 & 1, ($dirty27 & 17) != 16)) {
                    ((ComposerImpl) $composer27).X();
                } else {
                    // Identical to id 14.
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer27, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 27:
                McaButtonScope $this$McaButton27 = (McaButtonScope) obj;
                Composer $composer28 = (Composer) obj2;
                int $dirty28 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton27);
                if (!((ComposerImpl) $composer28).U($dirty28 & 1, ($dirty28 & 17) != 16)) {
                    ((ComposerImpl) $composer28).X();
                } else {
                    // Identical to id 4.
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer28, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            case 28:
                McaButtonScope $this$McaButton28 = (McaButtonScope) obj;
                Composer $composer29 = (Composer) obj2;
                int $dirty29 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton28);
                if (!((ComposerImpl) $composer29).U($dirty29 & 1, ($dirty29 & 17) != 16)) {
                    ((ComposerImpl) $composer29).X();
                } else {
                    // A plain label; the mixed text is passed as one literal.
                    TextComposables.Text("导出 ZIP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer29, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            // Handles every id not matched above, including 29, any larger value and any negative
            // value. It still casts obj to McaButtonScope, so it throws if it is handed a
            // LazyItemScope.
            default:
                McaButtonScope $this$McaButton29 = (McaButtonScope) obj;
                Composer $composer30 = (Composer) obj2;
                int $dirty30 = ((Integer) obj3).intValue();
                ParameterChecks.checkNotNull("$this$McaButton", $this$McaButton29);
                if (!((ComposerImpl) $composer30).U($dirty30 & 1, ($dirty30 & 17) != 16)) {
                    ((ComposerImpl) $composer30).X();
                } else {
                    // All ids reaching default emit this one label.
                    TextComposables.Text("合并恢复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer30, 6, 0, 262142);
                }
                // The switch returns from every branch, including default, so no code after it is
                // reachable.
                return Unit.INSTANCE;
        }
    }
}
