/*
 * Supplies the bodies for button labels and list items: one `SlotContent` object, built with an
 * integer, draws one fixed piece of UI each time `apply` is called. The constructor stores
 * `index`, and `apply` switches on it to pick one of 30 branches. Twenty branches treat the first
 * argument as an `McaButtonScope` and draw a label, and nine treat it as a `y.b_2` and draw a
 * caption, empty state or info note. Each branch reads the second argument as a `ComposerImpl` and
 * the third as an `Integer` of flags. The flags decide whether the content is drawn or `X` is
 * called instead, and every call returns `nd.a0_2.a`.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.ChatIcon;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import layout.LayoutHelpers;
import layout.McaButtonScope;
import layout.ModifierKt;
import ui.ModifierCompanion;

/**
 * Composable slot bodies (button labels and list items), chosen by {@link #index}.
 */
public final class SlotContent implements TernaryFunction {
    /**
     * Selects the branch that `apply` runs on every call. Values 0 through 28 each have their own
     * case, and any other value (negative or 29 and up) falls to the default branch. The field is
     * final, so an instance always draws the same slot.
     */
    public final int index;

    /**
     * Accepts any int without a range check. For example, `new SlotContent(40)` is valid and draws
     * the default icon-plus-label content rather than failing.
     */
    public SlotContent(int i) {
        this.index = i;
    }

    /**
     * The caller must pass a scope object, a `ComposerImpl` and a non-null `Integer`, in that
     * order. A wrong scope type for the chosen index throws `ClassCastException` at the first
     * cast. A null third argument throws `NullPointerException` at `intValue()`.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // These locals are shared by every branch and reassigned at the top of each one. Only one
        // case runs per call, so no value carries over from one branch to another.
        int intValue3;
        McaButtonScope mcaButtonScope3;
        Composer composer5;
        y.b_2 lazyItemScope3;
        // Several indices draw identical text: 1, 18 and 21 use the same label, 2 and 11 share
        // one, and 10, 17, 23, 25 and 27 share another. Each is still its own case, so editing one
        // index's text leaves the others unchanged.
        switch (this.index) {
            case 0:
                // In branches 0–2, 4, 5, 9–11, 17–28 and the default, `obj` must be an
                // `McaButtonScope`. Passing a `y.b_2` here throws before anything is drawn.
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                // Every branch passes its scope argument to `ee.l_2.i` together with a receiver
                // name string. Button branches use "$this$McaButton" and item branches use
                // "$this$item", so the string must match the scope type the branch casts to.
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                // The second argument to `U` is false only when the flags have the 16 bit set and
                // the 1 bit clear. For example, flags 16 give `16 & 17 = 16`, so the argument is
                // false. Flags 17 give 17 and flags 0 give 0, and both make it true. Content is
                // drawn only when `U` returns true.
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // This passes only the text and the composer, with 0L, null and 0 for the
                    // rest, and with 6 and 0 before the mask 262142. Most other button branches
                    // repeat this exact call shape with a different string.
                    TextComposables.Text("删除计划", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 1:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 2:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 3:
                // Item branches (3, 6, 7, 8, 12–16) require `obj` to be a `y.b_2` instead of a
                // button scope. Swapping an index between the two groups also changes the argument
                // type callers must pass.
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The caption call passes 6 and 2 before the composer and a null last
                    // argument. Compare branches 12 and 14, which pass 0 as the second value when
                    // they supply a modifier as the last argument.
                    AgentHomeComponents.Caption(6, 2, composer5, "正在创建手动配方…", null);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 4:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("新建配方", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 5:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("运行图（手动）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 6:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AgentHomeComponents.Caption(6, 2, composer5, "正在载入工作流配方…", null);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 7:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // An empty state takes a title, a longer description, null and the composer,
                    // plus the value 54. Branches 7, 13 and 15 use the same 54.
                    AgentScreens.EmptyState("尚无任务配方", "手动创建的任务配方会出现在这里；定时计划在配方行内单独设置。", null, composer5, 54);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 8:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The note receives its text, null, the composer and 0. Branch 16 uses the
                    // same call shape with different text.
                    AgentScreens.InfoNote("配方只保存名称与任务目标；手动创建一次任务后由现有任务/运行 owner 执行，正常审批与预算不变。定时计划需在配方行显式打开后保存，由系统唤醒在到期 slot 触发一次；系统可能延迟，页面不承诺具体运行时刻。", null, composer5, 0);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 9:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("定时", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 10:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 11:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 12:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Only this branch and branch 14 need the `ComposerImpl` type beyond the
                    // `U`/`X` check, because they read and store a value on the composer.
                    ComposerImpl composerImpl = (ComposerImpl) composer5;
                    // The object returned by `R` is used as the block unless it equals
                    // `androidx.compose.runtime.l_2.a`. In that case a new `MappingLambda(7)` is
                    // created and given to `n0` before use. The cast to `UnaryFunction` on the
                    // caption line relies on whatever `R` returns being of that type.
                    Object semanticsBlock = composerImpl.R();
                    if (semanticsBlock == androidx.compose.runtime.l_2.a) {
                        semanticsBlock = new MappingLambda(7);
                        composerImpl.n0(semanticsBlock);
                    }
                    // The block is wrapped by `r2.q_2.b` around `ModifierCompanion.INSTANCE` with
                    // false. The result goes in as the last caption argument, and the second value
                    // drops from 2 to 0.
                    AgentHomeComponents.Caption(6, 0, composer5, "正在载入工作流定义…", r2.q_2.b(ModifierCompanion.INSTANCE, false, (UnaryFunction) semanticsBlock));
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 13:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AgentScreens.EmptyState("尚无工作流定义", "请先在「工作流」页创建任务配方，再回到这里手动运行。", null, composer5, 54);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 14:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer5;
                    Object semanticsBlock2 = composerImpl2.R();
                    if (semanticsBlock2 == androidx.compose.runtime.l_2.a) {
                        // This branch follows the same read-then-store steps as branch 12, but
                        // with `MappingLambda(6)`. The two branches must keep their distinct
                        // constructor arguments.
                        semanticsBlock2 = new MappingLambda(6);
                        composerImpl2.n0(semanticsBlock2);
                    }
                    AgentHomeComponents.Caption(6, 0, composer5, "正在载入运行历史…", r2.q_2.b(ModifierCompanion.INSTANCE, false, (UnaryFunction) semanticsBlock2));
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 15:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AgentScreens.EmptyState("尚无运行记录", "运行一次工作流后，运行编号、状态、触发方式和时间会显示在这里。", null, composer5, 54);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 16:
                lazyItemScope3 = (y.b_2) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    AgentScreens.InfoNote("这里只发起手动运行并读取既有运行历史；定时触发由后台调度负责。重复点击同一操作会复用上次 receipt，不会创建第二次运行。", null, composer5, 0);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 17:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 18:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 19:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("撤销", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 20:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("下次发送时重建", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 21:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 22:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // This is the only label with a colour. It reads `AppColorsLocal.local`
                    // through `k` on the composer, casts the result to `AppColors2` and passes its
                    // `danger` value as the third argument. The mask is 262138, which is 4 less
                    // than the 262142 used by every other text call, and this call alone passes a
                    // non-zero third argument.
                    TextComposables.Text("清空", null, ((AppColors2) ((ComposerImpl) composer5).k(AppColorsLocal.local)).danger, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262138);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 23:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 24:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("复制为新助手", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 25:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 26:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 27:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            case 28:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("恢复默认提示词", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
            // Any index outside 0–28 lands here, so `obj` must be an `McaButtonScope` for
            // unexpected indices too. The branch draws three pieces in order: an icon, a spacer
            // and a text label.
            default:
                mcaButtonScope3 = (McaButtonScope) obj;
                composer5 = (Composer) obj2;
                intValue3 = ((Integer) obj3).intValue();
                ee.l_2.i("$this$McaButton", mcaButtonScope3);
                if (((ComposerImpl) composer5).U(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The icon is `Icons.psychologyIcon`, sized by `IconPlateSizes.iconMediumSize`
                    // through `ModifierKt.size`, with 48 and 8 as the final two values.
                    ChatIcon.Icon(Icons.psychologyIcon, null, ModifierKt.size(ModifierCompanion.INSTANCE, IconPlateSizes.iconMediumSize), 0L, composer5, 48, 8);
                    // The spacer is 6 wide and sits between the icon and the label. Removing it
                    // would place the text directly against the icon.
                    LayoutHelpers.Spacer(composer5, ModifierKt.width(ModifierCompanion.INSTANCE, 6));
                    TextComposables.Text("管理记忆", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                    break;
                } else {
                    ((ComposerImpl) composer5).X();
                    break;
                }
        }
        // Every branch, including the `X` paths, breaks out of the switch and returns the same
        // `nd.a0_2.a`. Callers cannot tell from the return value which index ran or whether
        // anything was drawn.
        return nd.a0_2.a;
    }
}
