/*
 * Provides eight composable bodies over one list, selected by kind. Kind 0 builds a card column
 * with a section title, a count line and one sub-column per decision row. Kinds 1, 2 and 4 render
 * a single header or progress item from the list size alone. Kinds 3, 5, 6 and the default iterate
 * the list, emitting label texts, preset parameter items, preset tags or tinted chips. Every
 * branch reads its flags the same way and calls composerImpl.X in its else branch. The element
 * type the list must hold depends on kind.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;

import app.agent.ui2.AgentHomeComponents;
import app.animation.AppColors;
import app.animation.AppColors2;
import app.animation.AppColorsLocal;
import app.animation.LocalTypography;
import app.animation.TextComposables;
import app.callbacks.TernaryFunction;
import foundation.BackgroundModifier;
import w.CardScope;
import layout.ColumnPolicy;
import w.m0_2;
import app.layout.LayoutHelpers;
import w.ModifierFactory;
import app.layout.SizeModifiers;
import ui.Alignment;
import ui.AlignmentSpec;
import ui.LayoutBuilder;
import ui.Modifier2;
import ui.ModifierCompanion;

import shape.CornerShape;
import shapes.ShapeDefaults;
import app.theme.TextColors;
import app.tasks.Formatter;
import app.ui2.DownloadComposables;
import app.ui2.PresetParameterSegment;
import app.util.StringUtils;
import app.vscreen.LazyItemScope;
import codec2.ComposeUiNodes;
import codec2.NodeFactory;
import codec2.NodeSetters;
import font.FontWeight;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Composable content lambdas over a list, selected by kind: a Card body listing decision records,
 * lazy list items showing counts, and FlowRow contents.
 */
public final class DecisionHistoryLambda implements TernaryFunction {
    /**
     * Values 0 to 6 pick the explicit cases; any other value, negative ones included, runs the
     * tinted chip branch.
     */
    public final int kind;
    /**
     * The element type depends on kind: AgentDecisionRowPresentation for 0, String for 3, 6 and
     * the default, and PresetParameterSegment for 5. Kinds 1, 2 and 4 read only the size, so any
     * list works there. An element of the wrong type throws ClassCastException only when the loop
     * reaches it.
     */
    public final List items;

    public DecisionHistoryLambda(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object apply(Object lazyScope, Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                CardScope cardScope = (CardScope) lazyScope;
                Composer composer0 = (Composer) composer;
                int intValue = ((Number) flags).intValue();
                Alignment centerVertically = AlignmentSpec.centerVertically;
                ee.l_2.i("$this$Card", cardScope);
                // This is the same bit test used in every branch: flags of 16 give false, while 0,
                // 1 and 17 give true. Bit 0 is passed separately as forceFlag.
                boolean changed = (intValue & 17) != 16;
                int forceFlag = intValue & 1;
                l0_2 composerImpl = (l0_2) composer0;
                j2.c2_2 applier = composerImpl.a;
                // Runs the body unless this group can be skipped.
                if (composerImpl.U(forceFlag, changed)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Only the outer column gets the padding of 16; the per-row columns below use
                    // the bare companion modifier, so rows line up with the padded title.
                    Modifier2 paddedModifier = LayoutHelpers.padded(modifier, 16);
                    ColumnPolicy columnMeasurePolicy = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(8), centerVertically, composer0, 6);
                    Object keyHash = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    Modifier2 materializeModifier = LayoutBuilder.materialize(composer0, paddedModifier);
                    ComposeUiNodes.Root.getClass();
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer0, NodeSetters.SetMeasurePolicy, columnMeasurePolicy);
                    s_2.P(composer0, NodeSetters.SetRecomposeScope, localMap);
                    s_2.P(composer0, NodeSetters.SetHash, keyHash);
                    s_2.L(composer0, NodeSetters.InitNode);
                    s_2.P(composer0, NodeSetters.SetModifier, materializeModifier);
                    // A section heading with constant text, emitted as the first child of the card
                    // column.
                    CheckSpec.SectionTitle("调参记录", composer0, 6);
                    List list = this.items;
                    // The count line is built from the list size with a fixed prefix and suffix.
                    // An empty list still produces this line with size 0, and no row columns
                    // follow it.
                    String m = Formatter.countMessage(list.size(), "最近 ", " 条决策记录。");
                    z2_2 typographyLocal = LocalTypography.Local;
                    u2.m0_2 textStyle = ((AppColors) composerImpl.k(typographyLocal)).bodyStyle;
                    TextComposables.Text(m, null, ((AppColors2) composerImpl.k(AppColorsLocal.Local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer0, 0, 0, 131066);
                    // This d0 call is paired with the q(false) after the loop, so it surrounds all
                    // the rows; the final q(true) matches the outer column's node block.
                    composerImpl.d0(-109677782);
                    for (AgentDecisionRowPresentation row : (List<AgentDecisionRowPresentation>) list) {
                        // Each row gets its own column node with spacing 2, built with the same
                        // setter sequence as the outer column. For three rows this block runs
                        // three times, and each run ends in its own q(true).
                        ColumnPolicy columnMeasurePolicy2 = ModifierFactory.columnPolicy(SizeModifiers.spacedBy(2), centerVertically, composer0, 6);
                        Object keyHash2 = Long.hashCode(composerImpl.T);
                        n1_2 localMap2 = composerImpl.m();
                        Modifier2 materializeModifier2 = LayoutBuilder.materialize(composer0, modifier);
                        ComposeUiNodes.Root.getClass();
                        NodeFactory nodeFactory2 = NodeSetters.Constructor;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory2);
                        } else {
                            composerImpl.q0();
                        }
                        s_2.P(composer0, NodeSetters.SetMeasurePolicy, columnMeasurePolicy2);
                        s_2.P(composer0, NodeSetters.SetRecomposeScope, localMap2);
                        s_2.P(composer0, NodeSetters.SetHash, keyHash2);
                        s_2.L(composer0, NodeSetters.InitNode);
                        s_2.P(composer0, NodeSetters.SetModifier, materializeModifier2);
                        // The row title uses medium weight with default style and colour, and
                        // passes the nonzero flag that accompanies a font weight.
                        TextComposables.Text(row.titleText, null, 0L, 0L, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer0, 1572864, 0, 262078);
                        String str = row.detailText;
                        // The detail text uses the body style and secondary colour, matching the
                        // count line above, so only the row titles stand out.
                        u2.m0_2 textStyle2 = ((AppColors) composerImpl.k(LocalTypography.Local)).bodyStyle;
                        TextComposables.Text(str, null, ((AppColors2) composerImpl.k(AppColorsLocal.Local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer0, 0, 0, 131066);
                        composerImpl.q(true);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) lazyScope;
                Composer composer2 = (Composer) composer;
                int intValue2 = ((Number) flags).intValue();
                ee.l_2.i("$this$item", lazyItemScope);
                boolean changed = (intValue2 & 17) != 16;
                int forceFlag = intValue2 & 1;
                l0_2 composerImpl = (l0_2) composer2;
                if (composerImpl.U(forceFlag, changed)) {
                    // A header item with a fixed label and the list size as its second text; for
                    // example, a list of 4 items passes "4".
                    AgentHomeComponents.TitleWithSubtitle("最近", (Modifier2) null, String.valueOf(this.items.size()), composer2, 6, 2);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) lazyScope;
                Composer composer3 = (Composer) composer;
                int intValue3 = ((Number) flags).intValue();
                ee.l_2.i("$this$item", lazyItemScope2);
                boolean changed = (intValue3 & 17) != 16;
                int forceFlag = intValue3 & 1;
                l0_2 composerImpl = (l0_2) composer3;
                if (composerImpl.U(forceFlag, changed)) {
                    // Identical to kind 1 except for the fixed label string.
                    AgentHomeComponents.TitleWithSubtitle("进行中", (Modifier2) null, String.valueOf(this.items.size()), composer3, 6, 2);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                m0_2 flowRowScope = (m0_2) lazyScope;
                Composer composer4 = (Composer) composer;
                int intValue4 = ((Number) flags).intValue();
                ee.l_2.i("$this$FlowRow", flowRowScope);
                boolean changed = (intValue4 & 17) != 16;
                int forceFlag = intValue4 & 1;
                l0_2 composerImpl = (l0_2) composer4;
                if (composerImpl.U(forceFlag, changed)) {
                    for (String str : (List<String>) this.items) {
                        // A modified copy of the theme's label style is made through copy$default
                        // on each iteration, and every string in the list is drawn in the
                        // secondary colour.
                        u2.m0_2 labelStyle = u2.m0_2.copy$default(((AppColors) composerImpl.k(LocalTypography.Local)).labelStyle, 0L, 0L, null, null, 0L, 0L, null, 16777151);
                        TextComposables.Text(str, null, ((AppColors2) composerImpl.k(AppColorsLocal.Local)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer4, 0, 0, 131066);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope lazyItemScope3 = (LazyItemScope) lazyScope;
                Composer composer5 = (Composer) composer;
                int intValue5 = ((Number) flags).intValue();
                ee.l_2.i("$this$item", lazyItemScope3);
                boolean changed = (intValue5 & 17) != 16;
                int forceFlag = intValue5 & 1;
                l0_2 composerImpl = (l0_2) composer5;
                if (composerImpl.U(forceFlag, changed)) {
                    // Progress is driven by the list size, with 0 as the second argument; for 5
                    // items the call receives 5 and 0.
                    DownloadComposables.DownloadProgress(this.items.size(), 0, composer5);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                m0_2 flowRowScope2 = (m0_2) lazyScope;
                Composer composer6 = (Composer) composer;
                int intValue6 = ((Number) flags).intValue();
                ee.l_2.i("$this$FlowRow", flowRowScope2);
                boolean changed = (intValue6 & 17) != 16;
                int forceFlag = intValue6 & 1;
                l0_2 composerImpl = (l0_2) composer6;
                if (composerImpl.U(forceFlag, changed)) {
                    // Each element is cast and handed straight to PresetParameterItem in list
                    // order, with no wrapping node around each item.
                    Iterator iterator = this.items.iterator();
                    while (iterator.hasNext()) {
                        DownloadComposables.PresetParameterItem((PresetParameterSegment) iterator.next(), composer6, 0);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                m0_2 flowRowScope3 = (m0_2) lazyScope;
                Composer composer7 = (Composer) composer;
                int intValue7 = ((Number) flags).intValue();
                ee.l_2.i("$this$FlowRow", flowRowScope3);
                boolean changed = (intValue7 & 17) != 16;
                int forceFlag = intValue7 & 1;
                l0_2 composerImpl = (l0_2) composer7;
                if (composerImpl.U(forceFlag, changed)) {
                    for (String str2 : (List<String>) this.items) {
                        // Each string is passed to StringUtils.substringPair with the ':'
                        // delimiter and itself as both remaining arguments, and the result becomes
                        // one tag.
                        DownloadComposables.PresetTag(StringUtils.substringPair(':', str2, str2), composer7, 0);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                m0_2 flowRowScope4 = (m0_2) lazyScope;
                Composer composer8 = (Composer) composer;
                int intValue8 = ((Number) flags).intValue();
                ee.l_2.i("$this$FlowRow", flowRowScope4);
                boolean changed = (intValue8 & 17) != 16;
                int forceFlag = intValue8 & 1;
                l0_2 composerImpl = (l0_2) composer8;
                if (composerImpl.U(forceFlag, changed)) {
                    for (String str3 : (List<String>) this.items) {
                        u2.m0_2 textStyle3 = ((AppColors) composerImpl.k(LocalTypography.Local)).labelStyle;
                        z2_2 colorsLocal = AppColorsLocal.Local;
                        long primaryText = ((AppColors2) composerImpl.k(colorsLocal)).primaryText;
                        // The chip fill is the primary text colour at alpha 0.08, so fill and text
                        // share one hue; the primary colour is read twice from the same local.
                        long withAlpha = TextColors.withAlpha(0.08f, ((AppColors2) composerImpl.k(colorsLocal)).primaryText);
                        // The value 8 serves both as the corner radius of the rounded shape and as
                        // the first numeric argument to LayoutHelpers.clip, with 4 as the second,
                        // so changing it affects both.
                        float horizontalPadding = 8;
                        CornerShape shape = ShapeDefaults.rounded(horizontalPadding);
                        // The background is applied to the companion modifier first, and the
                        // result is passed to clip, so each string gets its own fill and shape;
                        // the text itself is drawn in full primary colour.
                        TextComposables.Text(str3, LayoutHelpers.clip(BackgroundModifier.background(ModifierCompanion.INSTANCE, withAlpha, shape), horizontalPadding, 4), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composer8, 0, 0, 131064);
                    }
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
