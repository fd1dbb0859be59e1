/*
 * Three composable bodies share one class and are selected by kind. Kind 0 draws a padded column
 * holding a section header, a summary line and one nested column per
 * BenchmarkHistoryRowPresentation. Kind 1 labels a compression-threshold button with its percent
 * and marks the current choice. Any other kind shows a no-match message with an outlined button.
 * content and count change meaning per kind: a row list and a total, a ChatUiState and a percent,
 * or a click callback and a count shown in the message. The constructor arguments must therefore
 * match the chosen kind.
 */
package app.agent3;

import codec2.NodeConstructor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.animation.AppColors;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.base.UnitValue;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ChatUiState;
import app.composables.ComposableHolder;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.format.CountText;
import app.lang.Checks;
import layout.Arrangements;
import w.CardScope;
import app.layout.ColumnLayouts;
import layout.ColumnMeasurePolicy;
import w.McaButtonScope;
import layout.PaddingModifiers;
import app.layout.SizeModifiers;
import codec2.NodeSetters;
import app.runtime3.StringFormatter;

import shape.Shapes;
import ui.AlignmentSpec;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import font.FontWeight;

import java.util.List;

public final class ModelPanelContent implements TernaryFunction {
    /**
     * 0 from the list constructor; the general constructor accepts any value, and values other
     * than 0 and 1 fall to the default branch.
     */
    public final int kind;
    public final Object content;
    /**
     * The total record count for kind 0, the percent option for kind 1, and the number placed in
     * the message otherwise.
     */
    public final int count;

    public ModelPanelContent(List items, int totalCount) {
        kind = 0;
        this.content = items;
        count = totalCount;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // kind selects which composable body this lambda renders
        switch (kind) {
            case 0: {
                List list = (List) content;
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                androidx.compose.ui.BiasAlignment start = Alignments.START;
                Checks.checkParameter("$this$Card", cardScope);
                // 0x11 is 17, so this is the same bits-0-and-4 test: changed 16 yields false,
                // while 17 or 0 yields true.
                boolean changedParams = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The outer column gets 16 padding and 8 spacing; each row column below uses
                    // the bare modifier and 2 spacing.
                    Modifier2 paddedModifier = PaddingModifiers.padding(modifier, 16);
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(8), start,
                            composer, 6);
                    int keyHash = Long.hashCode(composerImpl.T);
                    n1_2 locals = composerImpl.m();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    codec2.NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // emit the column layout node
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    s_2.P(composer, NodeSetters.SET_LOCALS, locals);
                    Integer keyHashValue = keyHash;
                    s_2.P(composer, NodeSetters.SET_KEY_HASH, keyHashValue);
                    s_2.L(composer, NodeSetters.AFTER_KEY_HASH);
                    s_2.P(composer, NodeSetters.SET_MODIFIER, materialized);
                    CheckSpec.SectionHeader("历史测速", composer, 6);
                    // The summary is built from list.size(), the number of rows shown, and count,
                    // the total passed at construction.
                    String summary = StringFormatter.formatTwoCounts(list.size(), "仅显示最近 ", " 条 / 共 ",
                            " 条，完整记录可在日志中导出。", this.count);
                    z2_2 typographyLocal = LocalTypography.LOCAL;
                    ComposerImpl currentComposer = (ComposerImpl) composer;
                    // The style is read from LocalTypography and the muted colour from
                    // AppColorsLocal, both via the current composer, and both are cast to
                    // AppColors.
                    u2.m0_2 summaryStyle = ((AppColors) currentComposer.k(typographyLocal)).smallStyle;
                    TextComposables.text(summary, null, ((AppColors) currentComposer.k(AppColorsLocal.LOCAL)).mutedText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                    // Paired with the q(false) after the loop, bracketing the per-row nodes under
                    // a fixed key.
                    composerImpl.d0(-1745165719);
                    // The unchecked cast means content must contain
                    // BenchmarkHistoryRowPresentation elements; any other element type fails with
                    // ClassCastException while iterating.
                    for (BenchmarkHistoryRowPresentation row : (List<BenchmarkHistoryRowPresentation>) list) {
                        ColumnMeasurePolicy rowPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.spacedBy(2), start,
                                composer, 6);
                        int rowKeyHash = Long.hashCode(composerImpl.T);
                        n1_2 rowLocals = composerImpl.m();
                        Modifier2 rowModifier = ModifierMaterializer.materialize(composer, modifier);
                        codec2.NodeConstructor rowConstructor = NodeSetters.CONSTRUCTOR;
                        // emit one column node per history row
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(rowConstructor);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
                        s_2.P(composer, NodeSetters.SET_LOCALS, rowLocals);
                        Integer rowKeyHashValue = rowKeyHash;
                        s_2.P(composer, NodeSetters.SET_KEY_HASH, rowKeyHashValue);
                        s_2.L(composer, NodeSetters.AFTER_KEY_HASH);
                        s_2.P(composer, NodeSetters.SET_MODIFIER, rowModifier);
                        // Each row shows its title in medium weight, then its detail text in the
                        // small muted style.
                        TextComposables.text(row.titleText, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1572864, 0, 262078);
                        String detail = row.detailText;
                        u2.m0_2 detailStyle = ((AppColors) currentComposer.k(LocalTypography.LOCAL)).smallStyle;
                        TextComposables.text(detail, null, ((AppColors) currentComposer.k(AppColorsLocal.LOCAL)).mutedText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 131066);
                        // Closes the row column opened at the top of this loop body, before the
                        // next row starts its own.
                        composerImpl.q(true);
                    }
                    composerImpl.q(false);
                    // Closes the outer column; it must run after q(false) so the bracket around
                    // the rows closes first.
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ChatUiState chatUiState = (ChatUiState) content;
                McaButtonScope buttonScope = (McaButtonScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Checks.checkParameter("$this$McaButton", buttonScope);
                boolean changedParams = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    // count is the option this button represents: with count 70 and a threshold of
                    // 70 the label reads 70% followed by the current marker, while count 60 gives
                    // plain 60%.
                    int selectedPercent = chatUiState.contextCompressionThresholdPercent;
                    int count = this.count;
                    TextComposables.text(count + "%" + (count == selectedPercent ? "（当前）" : ""),
                            SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ValueSupplier onClick = (ValueSupplier) content;
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Checks.checkParameter("$this$CardBox", cardScope);
                boolean changedParams = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(forceFlag, changedParams)) {
                    FontWeight titleWeight = FontWeight.SemiBold;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    TextComposables.text("没有匹配模型", SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, titleWeight,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                    // The message combines count with a fixed prefix and suffix that describe the
                    // filter conditions.
                    String message = CountText.surround(this.count, "当前筛选条件（",
                            " 个）没有命中推荐目录里的模型。可以调整条件，或清除筛选回到完整目录。");
                    u2.m0_2 messageStyle = ((AppColors) composerImpl.k(LocalTypography.LOCAL)).smallStyle;
                    TextComposables.text(message, null, ((AppColors) composerImpl.k(AppColorsLocal.LOCAL)).mutedText, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
                    ButtonVariant variant = ButtonVariant.Outlined;
                    // The full-width outlined button runs the onClick stored in content, uses a
                    // rounded(999) shape, and takes its inner content from
                    // ComposableHolder.FILTER_BUTTON_CONTENT.
                    McaControlsKt.McaButton(onClick, SizeModifiers.fillMaxWidth(modifier, 1.0F), variant, null, false,
                            false, 0L, 0L, null, null, Shapes.rounded(999), false, false, null, null, null, 0L,
                            ComposableHolder.FILTER_BUTTON_CONTENT, composer, 432, 100663296, 261112);
                } else {
                    composerImpl.X();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * The arguments come in the order count, kind, content; the caller must supply the content
     * type that apply casts to for that kind.
     */
    public ModelPanelContent(int count, int kind, Object content) {
        this.kind = kind;
        this.count = count;
        this.content = content;
    }
}
