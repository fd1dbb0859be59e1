package workflow;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import app.callbacks.ValueSupplier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The three parts of AgentPanelLambda kind 9's card (built nowhere, so read from the names and the order it draws
 * them in): a header (the label in bold, then the card's title and its items, one line each), the summary text
 * and the footer line, whose click runs the first action (the second when there is no first).
 */
public final class SectionHeaderTexts {
    private SectionHeaderTexts() {
    }

    private static final long UNSPECIFIED = 16L;

    private static void text(Object composer, String s, boolean bold) {
        if (s == null || s.trim().isEmpty()) {
            return;
        }
        TextPolicy.emit(composer, s, Widgets.mod(null), UNSPECIFIED, 0L, bold ? new y2.k_2(700) : null, 1, Integer.MAX_VALUE, null);
    }

    /** Composable: the label in bold, the card's title, then each item's text. */
    public static void header(CardState state, List items, String label, androidx.compose.runtime.m_2 composer, int changed) {
        text(composer, label, true);
        text(composer, state.title, false);
        if (items != null) {
            for (Object item : items) {
                text(composer, String.valueOf(item), false);
            }
        }
    }

    /** Composable: the summary text (nothing when blank). */
    public static void summaryText(String summary, Object modifier, androidx.compose.runtime.m_2 composer, int changed) {
        text(composer, summary, false);
    }

    /** Composable: the footer line, clickable: it runs the first action, else the second. */
    public static void footerActions(String footer, ValueSupplier first, ValueSupplier second, androidx.compose.runtime.m_2 composer, int changed) {
        ValueSupplier action = first != null ? first : second;
        Function3<Object, Object, Object, Object> content = (scope, c, flags) -> {
            text(c, footer, false);
            return Unit.INSTANCE;
        };
        Containers.emit(composer, Widgets.mod(null), true, action == null ? null : (Runnable) () -> Widgets.call(action), true, 0L, 0f, null, content);
    }
}
