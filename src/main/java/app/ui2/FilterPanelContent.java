/*
 * Draws a filter panel as the content of an AnimatedVisibility scope. f sizes a modifier from
 * width, tags it and attaches a ScheduleFilter(24) that is created once. It passes that modifier,
 * with padding and theme value p, to s0.r9_2.a, whose content is a ResourceFilterPanelContent
 * built from the stored state and callbacks.
 */
package app.ui2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.chat3.ResourceFilterPanelContent;
import workflow4.ScheduleFilter;

public final class FilterPanelContent implements de.o_2 {

    public final float width;
    public final FilterSheetTab filterState;
    public final de.a_2 onClose;
    public final de.k_2 onSelect;
    public final RecommendationQuery sheetState;
    public final de.k_2 onFilterChange;
    public final List filters;
    public final de.a_2 onApply;
    public final de.a_2 onReset;
    public final int count;

    public FilterPanelContent(float width,
                       FilterSheetTab modelConfig,
                       de.a_2 valueSupplier,
                       de.k_2 unaryFunction,
                       RecommendationQuery recommendationQuery,
                       de.k_2 unaryFunction2,
                       List list,
                       de.a_2 valueSupplier2,
                       de.a_2 valueSupplier3,
                       int count) {
        this.width = width;
        this.filterState = modelConfig;
        this.onClose = valueSupplier;
        this.onSelect = unaryFunction;
        this.sheetState = recommendationQuery;
        this.onFilterChange = unaryFunction2;
        this.filters = list;
        this.onApply = valueSupplier2;
        this.onReset = valueSupplier3;
        this.count = count;
    }

    @Override
    public final Object f(Object animatedVisibilityScope, Object composerObj, Object changedIn) {
        n.a0_2 animatedVisibilityScope2 = (n.a0_2) animatedVisibilityScope;
        Composer composer = (Composer) composerObj;
        ((Integer) changedIn).intValue();
        ee.l_2.i("$this$AnimatedVisibility", animatedVisibilityScope2);
        // Built inside out from k1.n_2.a: w1_2.t applies width, w1_2.c applies 1.0f, and f0_2.w
        // attaches the literal tag string last.
        k1.q_2 modifier = k2.f0_2.w(w.w1_2.c(w.w1_2.t(k1.n_2.a, this.width), 1.0f), "modelhub.recommendation.filter.panel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The ScheduleFilter is made only when R yields l_2.a and is then stored with n0, so later
        // calls reuse the same object.
        Object clickAction = composerImpl.R();
        if (clickAction == androidx.compose.runtime.l_2.a) {
            clickAction = new ScheduleFilter(24);
            composerImpl.n0(clickAction);
        }
        k1.q_2 clickableModifier = r2.q_2.b(modifier, false, (de.k_2) clickAction);
        // The padding values are 20, 0, 20 and 6, in b0.e_2.d's argument order.
        float padding = 20;
        // The three de.a_2 callbacks go through de.Adapt.function0 and the two de.k_2 callbacks
        // through de.Adapt.function1 before reaching ResourceFilterPanelContent, which e1.l_2.d
        // wraps under key 1439576769.
        s0.r9_2.a(clickableModifier, b0.e_2.d(padding, 0.0f, padding, 6), ((s0.z0_2) composerImpl.k(s0.a1_2.a)).p, 0L, 0.0f, 0.0f, null, e1.l_2.d(1439576769, new ResourceFilterPanelContent(this.filterState, de.Adapt.function0(this.onClose), de.Adapt.function1(this.onSelect), this.sheetState, de.Adapt.function1(this.onFilterChange), this.filters, de.Adapt.function0(this.onApply), de.Adapt.function0(this.onReset), this.count), composer), composer, 12582912, 120);
        return nd.a0_2.a;
    }

}
