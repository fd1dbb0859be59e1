/*
 * Content of a BoxWithConstraints that lays out the slide-in filter and sort panel. It sizes the
 * panel from the box's maximum width and covers the rest of the width with a clickable layer that
 * calls the filterContent supplier. FilterPanelContent is shown inside PanelHelper.animatedPanel
 * with slide-and-fade enter and exit specs. The same supplier is passed into FilterPanelContent as
 * its dismiss action, together with the computed width. That way the panel body and the layer
 * beside it divide the maximum width between them.
 */
package app.ui2;

import app.animspec.PanelContainer;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.checks.Intrinsics;
import app.clicks.ClickModifiers;
import app.composables.ComposableContent;
import app.composables.ComposableLambdaKt;
import app.chat3.ComposeUtilsKt;
import kotlin.Unit;
import app.interaction.ColumnScrollConfig;
import layout.BoxWithConstraintsScope;
import layout.LayoutScope;
import app.layout.SheetHelper;
import app.layout.SizeModifiers;
import ui.AlignmentSpec;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import app.semantics.ModifierHelper;
import app.feedback.ui.IconPlateSprings;
import app.transitions.ExitSpec;
import app.transitions.PanelHelper;
import app.transitions.RangeFactory;
import app.transitions.TransitionSpec;
import app.units.Dimension;
import java.util.List;
import workflow4.ScheduleFilter;

public final class RecommendationFilterPanel implements TernaryFunction {
    public final ValueSupplier filterContent;
    public final PanelContainer panelModifier;
    public final FilterSheetTab filterState;
    public final UnaryFunction onFilterChange;
    public final RecommendationQuery sortOption;
    public final UnaryFunction onSortChange;
    public final List models;
    public final ValueSupplier onCollapse;
    public final ValueSupplier onExpand;
    public final int collapsedCount;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkParameter("$this$BoxWithConstraints", boxWithConstraintsScope);
        // If bits 1 and 2 (mask 6) are both clear, 4 is set when impl.g returns true for the
        // scope, otherwise 2. The test on the next line masks with 0x13 and is false only for
        // exactly 18: 16 or 2 gives 18 and so false, while 16 or 4 gives 20, which masks to 16 and
        // so true.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.l0_2) composer).g(boxWithConstraintsScope) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int flag = intValue & 1;
        androidx.compose.runtime.l0_2 impl = (androidx.compose.runtime.l0_2) composer;
        if (impl.U(flag, shouldRun)) {
            // The panel takes 68% of the available width, capped at 420
            float scaledWidth = boxWithConstraintsScope.maxWidth() * 0.68F;
            Dimension scaled = new Dimension(scaledWidth);
            Dimension widthCap = new Dimension(420);
            // For example, a maximum width of 400 gives 272, below the cap, while 800 gives 544
            // and falls back to 420.
            Dimension panelWidth = scaled.compareTo(widthCap) > 0 ? widthCap : scaled;
            androidx.compose.ui.BiasAlignment center = androidx.compose.ui.BiasAlignment.both(1.0F, 0.0F);
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier aligned = layoutScope.align(companion, center);
            // The click layer takes whatever width is left: 800 minus 420 gives 380, and 400 minus
            // 272 gives 128.
            float maxWidth = boxWithConstraintsScope.maxWidth();
            float panelWidthValue = panelWidth.value;
            // The remaining area next to the panel dismisses it when clicked
            Modifier scrimModifier = SizeModifiers.fillFraction(SizeModifiers.withWidth(aligned, maxWidth - panelWidthValue), 1.0F);
            Object objR = impl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            // The slot's value is used when impl.R returns something other than empty. Otherwise
            // ComposeUtilsKt.rememberScrollConfig supplies the config.
            ColumnScrollConfig interaction = (ColumnScrollConfig) (objR == empty ? ComposeUtilsKt.rememberScrollConfig(impl) : objR);
            r2.k_2 role = new r2.k_2(0);
            ValueSupplier onDismiss = this.filterContent;
            Modifier clickable = ClickModifiers.clickable(scrimModifier, interaction, null, false, "关闭筛选与排序", role, onDismiss, 4);
            Object objR2 = impl.R();
            // ScheduleFilter(28), ScheduleFilter(29) and DispatchFunction(0) capture nothing from
            // this item. Unlike the toggles elsewhere, they are built only when impl.R returns
            // empty, with no input checks.
            if (objR2 == empty) {
                objR2 = new ScheduleFilter(28);
                impl.n0(objR2);
            }
            SheetHelper.Layer(ModifierHelper.semantics(clickable, false, (UnaryFunction) objR2), composer, 0);
            o.v_2 finiteAnimationSpec = IconPlateSprings.snappySpring;
            o.v_2 finiteAnimationSpec2 = IconPlateSprings.smoothOffsetSpring;
            Object objR3 = impl.R();
            if (objR3 == empty) {
                objR3 = new ScheduleFilter(29);
                impl.n0(objR3);
            }
            // Enter and exit share smoothOffsetSpring for the slide. Only the fade springs differ:
            // createSpring(160) going in and createSpring(140) going out.
            TransitionSpec transitionSpecI = RangeFactory.slideIn((UnaryFunction) objR3, finiteAnimationSpec2).plus(RangeFactory.fadeIn(IconPlateSprings.createSpring(160), 2));
            Object objR4 = impl.R();
            if (objR4 == empty) {
                objR4 = new DispatchFunction(0);
                impl.n0(objR4);
            }
            ExitSpec exitSpec = RangeFactory.slideOut((UnaryFunction) objR4, finiteAnimationSpec2).plus(RangeFactory.fadeOut(IconPlateSprings.createSpring(140), 2));
            Modifier panelAlignment = layoutScope.align(companion, Alignments.TOP_START);
            // The panel body gets the computed width and onDismiss along with the filter, sort,
            // model and collapse values. It therefore closes through the same supplier as the
            // click layer.
            ComposableContent content = ComposableLambdaKt.composableLambda(-88364996, new FilterPanelContent(panelWidthValue, this.filterState, onDismiss, this.onFilterChange, this.sortOption, this.onSortChange, this.models, this.onCollapse, this.onExpand, this.collapsedCount), composer);
            PanelHelper.animatedPanel(this.panelModifier, panelAlignment, transitionSpecI, exitSpec, "recommendationFilterPanel", content, composer, 221184, 0);
        } else {
            impl.X();
        }
        return Unit.INSTANCE;
    }

    /**
     * filterContent receives the supplier that the panel uses as its dismiss action, and
     * sortOption receives the RecommendationQuery.
     */
    public RecommendationFilterPanel(ValueSupplier valueSupplier, PanelContainer panelContainer, FilterSheetTab modelConfig, UnaryFunction unaryFunction, RecommendationQuery aiSearchQuery, UnaryFunction unaryFunction2, List list, ValueSupplier valueSupplier2, ValueSupplier valueSupplier3, int i) {
        this.filterContent = valueSupplier;
        this.panelModifier = panelContainer;
        this.filterState = modelConfig;
        this.onFilterChange = unaryFunction;
        this.sortOption = aiSearchQuery;
        this.onSortChange = unaryFunction2;
        this.models = list;
        this.onCollapse = valueSupplier2;
        this.onExpand = valueSupplier3;
        this.collapsedCount = i;
    }
}
