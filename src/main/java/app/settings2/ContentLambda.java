/*
 * Supplies the composable bodies for button labels, lazy list items and one empty-state card,
 * choosing one by the int fixed at construction. apply takes the receiver scope, the composer and
 * a boxed int of flags. It checks the scope, derives a changed flag from bits 0 and 4 of the
 * flags, and hands bit 0 and that flag to ComposerImpl.U. When U returns false, X is called and
 * nothing is emitted; otherwise the chosen variant's icon, text or layout calls run against the
 * same composer. The only state is the final selector, and every path returns Unit.INSTANCE.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import font.FontWeight;
import app.callbacks.TernaryFunction;
import graphics.ColorUtils;
import app.feedback.ui.Icons;
import internal.Intrinsics;
import kotlin.Unit;
import layout.Arrangements;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.McaButtonScope;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import app.vscreen.LazyItemScope;
import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.AppColors;
import material.IconComposables;
import app.animation.TextComposables;
import material.TypographyLocal;
import codec2.NodeSetters;
import style.TextAlign;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.Modifier;
import ui.ModifierCompanion;

// Composable content blocks (button labels, list items, the empty log card), picked by variant.
public final class ContentLambda implements TernaryFunction {
    /**
     * Set once by the constructor and never changed. Values 0 to 28 pick a numbered case; any
     * other value, negatives included, falls to the default diagnostics-report item.
     */
    public final int variant;

    /**
     * Stores the selector without a range check, so an out-of-range value is not rejected here and
     * ends up in the default branch of apply.
     */
    public ContentLambda(int i) {
        this.variant = i;
    }

    /**
     * obj is the receiver and its type depends on the variant: McaButtonScope for most cases,
     * LazyItemScope for 17, 27 and the default, CardScope for 18. obj2 is cast to ComposerImpl and
     * obj3 is unboxed as Integer. A receiver of the wrong type fails its cast with
     * ClassCastException, and a null obj3 fails on unboxing with NullPointerException.
     */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Unboxed once and used twice: for the bit-17 test and, masked to bit 0, as the first
        // argument to U.
        int intValue = ((Integer) obj3).intValue();
        // The changed flags decide whether each block runs or its group is skipped.
        switch (this.variant) {
            // Retry button label: plain text, with no icon and no modifier.
            case 0: {
                McaButtonScope scope = (McaButtonScope) obj;
                // The name string follows the receiver kind: "$this$McaButton" for button content,
                // "$this$item" for list items and "$this$Card" in case 18.
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                // Masking with 17 keeps only bits 0 and 4. Flags 16 or 18 give 16, so changed is
                // false. Flags 0, 1 or 17 give 0, 1 or 17, so changed is true. Only bit 4 set with
                // bit 0 clear yields false.
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                // U receives only bit 0 of the flags alongside changed. On false the else branch
                // is bypassed and X is called; on true the label is composed.
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    // Only the string and the composer carry values. Every other slot is null, 0L,
                    // 0 or false, and the call ends with flags 6, 0 and mask 262142, the pattern
                    // shared by all text-only button labels.
                    TextComposables.Text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Open-GitHub-Release label as plain text. Variant 6 shows the same string with an
            // icon and a padded label, so the two must be edited separately.
            case 1: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("打开 GitHub Release", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Close label. Variant 7 composes the identical string, so a wording change has to be
            // made in both.
            case 2: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Check-for-updates button content: a refresh icon followed by a padded label.
            case 3: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    // Emitted before the label, so the icon is the first child the button content
                    // produces. Only the vector and the composer are given; the other slots are
                    // null or 0L.
                    IconComposables.Icon(Icons.refreshIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    // Unlike the text-only labels, this one gets a modifier from
                    // PaddingModifiers.withPadding on ModifierCompanion.INSTANCE with 6 and 14.
                    // Its mask 262140 differs from 262142 only in bit 1 (value 2), which matches
                    // the second parameter, the modifier, being supplied here, and its flags are
                    // 54 instead of 6.
                    TextComposables.Text("检查更新", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Update-history button content: history icon, then a padded label built the same way
            // as case 3.
            case 4: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.historyIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("更新记录", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Skip-this-version label, text only.
            case 5: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("跳过此版本", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Same release string as variant 1, here preceded by the open-in-new icon and carrying
            // the padded label modifier.
            case 6: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.openInNew, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("打开 GitHub Release", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Close label again, identical to variant 2.
            case 7: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Label asking how to give a Star, text only.
            case 8: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("怎么点 Star？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Go-Star label as plain text. Variant 11 has the same string with a star icon.
            case 9: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("去点 Star", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Sponsor button content: thumbs-up icon plus a padded label.
            case 10: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.thumbUp, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("去赞助", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Star icon plus the same go-Star string as variant 9, with the padded modifier.
            case 11: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.starIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("去点 Star", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Share-project button content: share icon, then a padded label.
            case 12: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.shareIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("分享项目", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Feedback button content: feedback icon, then a padded label.
            case 13: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.feedbackIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("意见反馈", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // A longer text-only label that joins the how-to-Star question with a pointer to a
            // tutorial.
            case 14: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("不知道怎么点 Star？查看教程", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Star icon with a label for opening the repository and starring it, the longest of
            // the icon labels.
            case 15: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.starIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("打开仓库并点 Star", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Copy-link label, text only.
            case 16: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("复制链接", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Section header item for the log/diagnostics list, composed with a LazyItemScope
            // receiver instead of a button scope.
            case 17: {
                LazyItemScope scope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter("$this$item", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    // Bold weight is passed explicitly on top of titleStyle, which is read through
                    // k with TypographyLocal.key and cast to AppColors to reach the field. Its
                    // flags and mask (1572870, 131006) differ from the button labels because the
                    // weight and style slots are filled.
                    TextComposables.Text("日志/诊断", null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) ((ComposerImpl) obj2).k(TypographyLocal.key)).titleStyle, (Composer) obj2, 1572870, 0, 131006);
                }
                return Unit.INSTANCE;
            }
            // Empty-log card body with a CardScope receiver. It is the only case that opens its
            // own layout node rather than delegating to a single composable call.
            case 18: {
                CardScope scope = (CardScope) obj;
                Intrinsics.checkNotNullParameter("$this$Card", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                // The cast is kept in a local because the node-building steps below call several
                // ComposerImpl members directly.
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                if (!composerImpl.U(intValue & 1, changed)) {
                    composerImpl.X();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Width fraction 1.0f is applied first, then cardPadding with 20 and 28 wraps
                    // that modifier.
                    Modifier cardPadding = PaddingModifiers.cardPadding(SizeModifiers.fillWidth(companion, 1.0f), 20, 28);
                    // Children are spaced by 8 and centred horizontally. This policy is written to
                    // the node by the first setter call below.
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(8), Alignments.centerHorizontally, (Composer) obj2, 54);
                    // Computed before the node starts and later written through
                    // setCompositeKeyHash. Long.hashCode xors the high and low 32 bits: a T of
                    // 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composerImpl.T);
                    // The result of m() is read before g0 and is the value later written through
                    // setCompositionLocals.
                    n1_2 localMap = composerImpl.m();
                    // Materialized against the composer before the node is opened. It is the last
                    // value set on the node, after initNode.
                    Modifier materialized = ComposedModifiers.materialize((Composer) obj2, cardPadding);
                    // Emit the layout node that holds the empty-state icon and texts.
                    composerImpl.g0();
                    // When composerImpl.S is true, l receives NodeSetters.constructor; when false,
                    // q0 is called instead. The setter calls that follow run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(NodeSetters.constructor);
                    } else {
                        composerImpl.q0();
                    }
                    // The setters run in a fixed order: measure policy, locals map, key hash, then
                    // initNode through L, and only then the modifier. The icon and texts below are
                    // emitted after all of them.
                    s_2.P((Composer) obj2, NodeSetters.setMeasurePolicy, measurePolicy);
                    s_2.P((Composer) obj2, NodeSetters.setCompositionLocals, localMap);
                    s_2.P((Composer) obj2, NodeSetters.setCompositeKeyHash, Integer.valueOf(keyHash));
                    s_2.L((Composer) obj2, NodeSetters.initNode);
                    s_2.P((Composer) obj2, NodeSetters.setModifier, materialized);
                    // A search icon sized 32 through iconSize, tinted with textSecondary passed
                    // through ColorUtils.withAlpha at 0.55f. The color comes from AppColorsLocal,
                    // while the text styles below come from TypographyLocal.
                    IconComposables.Icon(Icons.search, null, SizeModifiers.iconSize(companion, 32), ColorUtils.withAlpha(0.55f, ((AppColors) composerImpl.k(AppColorsLocal.key)).textSecondary), (Composer) obj2, 432, 0);
                    // Empty-log title in SemiBold over subtitleStyle, using the same flags and
                    // mask as the section header in case 17.
                    TextComposables.Text("暂无运行日志", null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composerImpl.k(TypographyLocal.key)).subtitleStyle, (Composer) obj2, 1572870, 0, 131006);
                    // hintStyle is read into a local before the long hint call. The color is still
                    // passed separately as textSecondary, so it is set by argument and not only by
                    // the style.
                    u2.m0_2 hintStyle = ((AppColors) composerImpl.k(TypographyLocal.key)).hintStyle;
                    // Hint text saying that refresh reads local run records and that diagnostics
                    // collect engine and device information. It is centred within the column by
                    // TextAlign(3) and the centring policy above, and colored textSecondary.
                    TextComposables.Text("点击刷新读取本机运行记录；生成诊断可收集引擎与设备信息，便于排查问题。", null, ((AppColors) composerImpl.k(AppColorsLocal.key)).textSecondary, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, hintStyle, (Composer) obj2, 6, 0, 130042);
                    // Runs after the third child and sits in the same branch as g0, so neither
                    // call happens when the X path is taken.
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            }
            // Refresh button content: the same refresh icon as case 3 with a shorter padded label.
            case 19: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.refreshIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("刷新", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Grant-permission label, text only.
            case 20: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("授予权限", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Go-to-system-settings label, identical to variant 23, so a wording change needs
            // both.
            case 21: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("去系统设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Re-authorize label, text only.
            case 22: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("重新授权", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Same system-settings string as variant 21.
            case 23: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("去系统设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Generate-diagnostics button content: the search icon also used by the empty-log card
            // in case 18, then a padded label.
            case 24: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.search, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("生成诊断", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Copy button content: content-copy icon plus a padded label.
            case 25: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.contentCopy, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("复制", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // Export button content: file-download icon plus a padded label.
            case 26: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    IconComposables.Icon(Icons.fileDownloadIcon, null, null, 0L, (Composer) obj2, 48, 12);
                    TextComposables.Text("导出", PaddingModifiers.withPadding(ModifierCompanion.INSTANCE, 6, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 54, 0, 262140);
                }
                return Unit.INSTANCE;
            }
            // List item that draws only a section divider, with a LazyItemScope receiver.
            case 27: {
                LazyItemScope scope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter("$this$item", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    // SectionDivider belongs to SettingsScreensKt in this package and receives 0
                    // and the composer.
                    SettingsScreensKt.SectionDivider(0, (Composer) obj2);
                }
                return Unit.INSTANCE;
            }
            // Cancel label, text only.
            case 28: {
                McaButtonScope scope = (McaButtonScope) obj;
                Intrinsics.checkNotNullParameter("$this$McaButton", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    TextComposables.Text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) obj2, 6, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            // Handles variant 29 and every value outside 0 to 28, composing the diagnostics-report
            // list item.
            default: {
                LazyItemScope scope = (LazyItemScope) obj;
                Intrinsics.checkNotNullParameter("$this$item", scope);
                boolean changed;
                if ((intValue & 17) != 16) {
                    changed = true;
                } else {
                    changed = false;
                }
                if (!((ComposerImpl) obj2).U(intValue & 1, changed)) {
                    ((ComposerImpl) obj2).X();
                } else {
                    // Three strings go to ContentRenderer.render: a title (diagnostics report), a
                    // status line (generated, can be copied or exported), and a description saying
                    // the report covers engine, model, memory, parameters and recent errors and is
                    // not shown directly by default. 438 is passed as the final int.
                    ContentRenderer.render("诊断报告", "已生成，可复制或导出", "报告包含引擎、模型、内存、参数和最近错误，默认不直接展示。", (Composer) obj2, 438);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
