package app.tools;

import androidx.compose.foundation.Containers;
import androidx.compose.runtime.m_2;
import app.agent6.ToolPackageItem;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The tool package list's composables. */
public final class ToolPackageScreens {
    private ToolPackageScreens() {
    }

    /**
     * One tool package row (app.agent.ui2.ToolSectionLambda kind 2 restarts it): a checkbox, checked
     * while the selected set holds the item, whose changes go to onCheckedChange while enabled, then
     * the row's text.
     */
    public static void ToolPackageRow(String text, ToolPackageItem item, Set selected, boolean enabled,
            de.k_2 onCheckedChange, m_2 composer, int changed) {
        Containers.emit(composer, null, true, null, true, 16L, 0f, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    material.Toggles.checkbox(selected.contains(item), enabled ? onCheckedChange : null, null, enabled, null,
                            (m_2) c, 0);
                    s0.xa_2.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (m_2) c, 0, 0, 262142);
                    return Unit.INSTANCE;
                });
    }
}
