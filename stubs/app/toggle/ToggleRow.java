/** Stands for Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) under the name app.toggle.ToggleRow (hands on to q.n_2.m). */
package app.toggle;

public final class ToggleRow {
    private ToggleRow() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) with its defaults mask (bit 0: enabled). */
    public static androidx.compose.ui.Modifier toggleRow(k1.q_2 modifier, boolean enabled, String onClickLabel, Object role,
            Object onClick, int defaults) {
        return q.n_2.m(modifier, enabled, onClickLabel, role, onClick, defaults);
    }
}
