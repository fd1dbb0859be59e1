/** Stands for Compose's size, padding, arrangement and weight helpers under the name layout.LayoutHelpers (extends layout.SizeModifiers, which does the work). */
package layout;

public class LayoutHelpers extends SizeModifiers {
    protected LayoutHelpers() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): hands on to w.c_2.a. */
    public static void BoxWithConstraints(k1.q_2 modifier, Object contentAlignment, Object content,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        w.c_2.a(modifier, contentAlignment, content, composer, changed, defaults);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content) with defaults (UiSlotLambda's tag chips; hands on to layout.FlowLayout, as app.layout.LayoutComposables.flowRow). */
    public static void flowRow(k1.q_2 modifier, Object horizontalArrangement, Object verticalArrangement, Object itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        FlowLayout.FlowRow(modifier, horizontalArrangement, verticalArrangement, itemAlignment, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static RowColumnPolicies.Box boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return RowColumnPolicies.box(alignment, propagateMinConstraints);
    }

    /** Spacer(modifier) under its short name (as w.c_2.g). */
    public static void g(androidx.compose.runtime.m_2 composer, k1.q_2 modifier) {
        w.c_2.g(composer, modifier);
    }

    /**
     * A container layout under the name Container (app.composables.ComposableActionLambda kind 12 restarts it over a
     * modifier, two layout values, an alignment and the content; nothing builds that kind): the content as given.
     */
    public static void Container(ui.Modifier2 modifier, ApprovalChangedEvent arrangement, AlignmentSpec alignment, LayoutOptions options,
            app.composables.ComposableHolder content, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.Widgets.content(content, composer);
    }
}
