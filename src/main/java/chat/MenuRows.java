package chat;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.Widgets;
import androidx.compose.runtime.m_2;

import app.callbacks.ValueSupplier;
import app.ui2.DownloadComposables;

import kotlin.Unit;

/**
 * A row of the chat side panel (AgentPanelLambda kinds 5 and 6: model, local API, image tasks,
 * assistant, context compression, summary history and summary model): its icon, a title over a
 * one-line summary and an optional trailing slot; a tap runs onClick while the row is enabled.
 * Built on the Compose stand-in.
 */
public final class MenuRows {
    private static final long UNSPECIFIED = 16L;

    private MenuRows() {
    }

    /**
     * row(icon, title, subtitle, trailing, enabled, onClick); defaults is Kotlin's default mask: bit 8
     * leaves trailing empty, bit 16 keeps the row enabled.
     */
    public static void row(Object icon, String title, String subtitle, Object trailing, boolean enabled, ValueSupplier onClick,
            m_2 composer, int changed, int defaults) {
        Object trailingSlot = (defaults & 8) != 0 ? null : trailing;
        boolean on = (defaults & 16) != 0 || enabled;
        Containers.emit(composer, null, true, on ? onClick : null, on, UNSPECIFIED, 0f, "MenuRow", (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
            Widgets.content(icon, c);
            Containers.emit(c, null, false, null, true, UNSPECIFIED, 0f, null, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (colScope, cc, cch) -> {
                DownloadComposables.text(cc, title);
                if (subtitle != null) {
                    DownloadComposables.hint(cc, subtitle);
                }
                return Unit.INSTANCE;
            });
            Widgets.content(trailingSlot, c);
            return Unit.INSTANCE;
        });
    }
}
