/** Stands for Compose's ColumnKt under the name w.ModifierFactory (a = columnMeasurePolicy, as w.u_2.a; an interface every column policy, w.ModifierChain, implements, as the code also types a column's policy by this name); background(color, shape) hands on to q.n_2.g as foundation.FoundationKit does. */
package w;

public interface ModifierFactory {

    public static ModifierChain a(d_2 verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new ModifierChain(verticalArrangement, horizontalAlignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) for an arrangement under any of its names. */
    public static ModifierChain column(Object verticalArrangement, Object horizontalAlignment, androidx.compose.runtime.m_2 composer, int changed) {
        return new ModifierChain(layout.SpacedArrangement.of(verticalArrangement), horizontalAlignment);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) as the layout package's policy (a Column: both a layout.ColumnPolicy and a w.ModifierChain). */
    public static layout.RowColumnPolicies.Column columnPolicy(Object verticalArrangement, Object horizontalAlignment,
            androidx.compose.runtime.m_2 composer, int changed) {
        return layout.ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) under that name, as the layout package's policy (columnPolicy). */
    public static layout.RowColumnPolicies.Column columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            androidx.compose.runtime.m_2 composer, int changed) {
        return columnPolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /** Image(painter, contentDescription, modifier, contentScale) (hands on to q.n_2.d, as layout.ModifierFactory.image). */
    public static void image(Object painter, String contentDescription, k1.q_2 modifier, Object contentScale,
            androidx.compose.runtime.m_2 composer, int changed) {
        q.n_2.d(painter, contentDescription, modifier, contentScale, composer, changed);
    }

    /** background(color, shape). */
    public static androidx.compose.ui.Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }

    /** rememberScrollState() under the name rememberScroll: one ScrollPosition kept in the group. */
    public static scrolling.ScrollPosition rememberScroll(androidx.compose.runtime.m_2 composer) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object state = c.R();
        if (!(state instanceof scrolling.ScrollPosition)) {
            state = new app.dispatch2.FoundationState(0);
            c.n0(state);
        }
        return (scrolling.ScrollPosition) state;
    }

    /** Modifier.verticalScroll(state, enabled) with its defaults mask (hands on to q.n_2.z). */
    public static androidx.compose.ui.Modifier scroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, state, (defaults & 2) != 0 || enabled, defaults);
    }

    /** Modifier.semantics(mergeDescendants, properties) under the name create (hands on to r2.q_2.b). */
    public static androidx.compose.ui.Modifier create(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) (hands on to q.n_2.l). */
    public static androidx.compose.ui.Modifier clickable(k1.q_2 modifier, Object interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object role, Object onClick) {
        return q.n_2.l(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, 0);
    }
}
