/** Stands for Compose's ColumnKt (columnMeasurePolicy under many names) and a few foundation modifiers the code reaches through the same name, layout.ModifierFactory (extends layout.SizeModifiers; hands on to layout.RowColumnPolicies, q.n_2, r2.q_2, w.c_2). */
package layout;

import androidx.compose.ui.Modifier;

public class ModifierFactory extends SizeModifiers {
    protected ModifierFactory() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static RowColumnPolicies.Column columnMeasurePolicy(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column a(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column column(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column columnModifier(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column columnPolicy(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column create(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column measure(Object arrangement, Object alignment, Object composer, int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column measurePolicy(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column rememberMeasurePolicy(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    public static RowColumnPolicies.Column rowOrColumn(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.column(arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), as the code remembers a row's layout. */
    public static RowColumnPolicies.Row rememberLayout(Object arrangement, Object alignment, Object composer,
            int changed) {
        return RowColumnPolicies.row(arrangement, alignment);
    }

    /** semantics(mergeDescendants, properties). */
    public static Modifier create(k1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return r2.q_2.b(modifier, mergeDescendants, properties);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with defaults. */
    public static Modifier create(k1.q_2 modifier, boolean enabled, String label, Object role, Object onClick,
            int defaults) {
        return q.n_2.m(modifier, enabled, label, role, onClick, defaults);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    public static Modifier clickable(k1.q_2 modifier, Object interactionSource, Object indication, boolean enabled,
            String label, Object role, Object onClick) {
        return q.n_2.k(modifier, interactionSource, indication, enabled, label, role, onClick);
    }

    /** background(color, shape). */
    public static Modifier background(k1.q_2 modifier, long color, Object shape) {
        return q.n_2.g(modifier, color, shape);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale): a placeholder. */
    public static void image(Object bitmap, String contentDescription, k1.q_2 modifier, Object contentScale,
            androidx.compose.runtime.m_2 composer, int changed) {
        q.n_2.d(bitmap, contentDescription, modifier, contentScale, composer, changed);
    }

    /** rememberScrollState(). */
    public static q.x1_2 rememberScroll(androidx.compose.runtime.m_2 composer) {
        return q.n_2.v(composer);
    }

    /** verticalScroll(state, enabled) with defaults. */
    public static Modifier scroll(k1.q_2 modifier, q.x1_2 state, boolean enabled, int defaults) {
        return q.n_2.z(modifier, state, enabled, defaults);
    }

    /** padding(paddingValues). */
    public static Modifier paddingValues(k1.q_2 modifier, w.l1_2 padding) {
        return w.c_2.z(modifier, padding);
    }

    /** PaddingValues(start, top, end, bottom) with defaults. */
    public static PaddingValues paddingValuesOf(float start, float top, float end, float bottom, int defaults) {
        return paddingValues(start, top, end, bottom, defaults);
    }
}
