package app.agent3;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The agent panel (com.ralbetro.mca.AgentRecipe kind 1 hands it the agent UI state and eight callbacks; its body is
 * not in the tree). It lays out the state's own texts, each on its line when present: the status message, the loaded
 * model, the tuning phase and its detail, the active profile and the last auto-tuning summary. The callbacks are kept
 * for the panel's actions: their labels are not in the first commit and the decompiled names they carry do not say
 * reliably what each does, so no button is drawn for them.
 */
public final class AgentPanelKt {
    private AgentPanelKt() {
    }

    private static void line(Object composer, String text) {
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        TextPolicy.emit(composer, text, Widgets.mod(null), 16L, 0L, null, 1, Integer.MAX_VALUE, null);
    }

    public static void AgentPanel(AgentUiState state, de.n_2 onChat, de.a_2 first, de.a_2 second, de.a_2 third,
            de.a_2 fourth, de.a_2 fifth, de.a_2 sixth, de.a_2 seventh, androidx.compose.runtime.Composer composer,
            int changed) {
        Containers.emit(composer, Widgets.mod(null), false, null, true, 16L, 0f, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    line(c, state.statusMessage);
                    line(c, state.loadedModelName);
                    line(c, state.phase);
                    line(c, state.phaseDetail);
                    line(c, state.profile);
                    line(c, state.lastAutoTuningSummary);
                    return Unit.INSTANCE;
                });
    }
}
