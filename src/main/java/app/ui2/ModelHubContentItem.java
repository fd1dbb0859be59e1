/*
 * Nine values captured at construction are the entire input of each redraw. invoke reads nothing
 * from its own arguments except the composer, and it forwards the title, models, callbacks,
 * expanded ids and subtitle in the order ContentItemRow expects.
 */
package app.ui2;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;
import java.util.List;
import java.util.Set;
import kotlin.Unit;

/**
 * Stored call that renders ModelHubSections.ContentItemRow with the captured arguments once it
 * is given a composer.
 */
public final class ModelHubContentItem implements BinaryFunction {
    public final String title;
    public final List models;
    public final UnaryFunction onItemClick;
    public final Set expandedIds;
    public final UnaryFunction onToggleExpand;
    public final ValueSupplier onDismiss;
    public final String subtitle;
    /**
     * These are the caller's changed flags; invoke forces bit 0 on before using them.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ModelHubContentItem(String str, List list, UnaryFunction unaryFunction, Set set, UnaryFunction unaryFunction2, ValueSupplier valueSupplier, String str2, int changedFlags, int defaultFlags) {
        this.title = str;
        this.models = list;
        this.onItemClick = unaryFunction;
        this.expandedIds = set;
        this.onToggleExpand = unaryFunction2;
        this.onDismiss = valueSupplier;
        this.subtitle = str2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before s_2.R is applied, so changedFlags 6 becomes 7 and 7 stays 7.
        // defaultFlags goes through untouched.
        int R = s_2.R(this.changedFlags | 1);
        ModelHubSections.ContentItemRow(this.title, this.models, this.onItemClick, this.expandedIds, this.onToggleExpand, this.onDismiss, this.subtitle, composer, R, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
