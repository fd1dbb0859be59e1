package chat;

import androidx.compose.foundation.Containers;
import androidx.compose.runtime.m_2;

import app.callbacks.ValueSupplier;
import app.inference.ChatSourceReference;
import app.ui2.DownloadComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The card of a chat answer's web source (AgentPanelLambda kind 8): its title, where it comes from
 * (host and provider), how far it is trusted and why, the snippet and the address; onOpen opens it
 * as a browser task (ActionCallback kind 16), onClose hides the card (the visibility flag). Built on
 * the Compose stand-in.
 */
public final class SourcePanels {
    private static final long UNSPECIFIED = 16L;

    private SourcePanels() {
    }

    private static void button(ValueSupplier onClick, String label, Object composer) {
        s0.s_2.o(onClick, null, true, null, null, null, null, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    DownloadComposables.text(c, label);
                    return Unit.INSTANCE;
                }, (m_2) composer, 0, 0);
    }

    private static boolean present(String value) {
        return value != null && !value.trim().isEmpty();
    }

    public static void sourceCard(ChatSourceReference source, ValueSupplier onOpen, ValueSupplier onClose, m_2 composer, int changed) {
        Containers.emit(composer, null, false, null, true, UNSPECIFIED, 0f, "SourceCard",
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    DownloadComposables.bold(c, present(source.title) ? source.title : source.url);
                    String origin = present(source.hostLabel) ? source.hostLabel : "";
                    if (present(source.provider)) {
                        origin = origin.isEmpty() ? source.provider : origin + " · " + source.provider;
                    }
                    if (!origin.isEmpty()) {
                        DownloadComposables.hint(c, origin);
                    }
                    if (present(source.trustLabel)) {
                        DownloadComposables.hint(c, present(source.trustReason) ? source.trustLabel + "：" + source.trustReason : source.trustLabel);
                    }
                    if (present(source.snippet)) {
                        DownloadComposables.text(c, source.snippet);
                    }
                    if (present(source.url)) {
                        DownloadComposables.hint(c, source.url);
                    }
                    Containers.emit(c, null, true, null, true, UNSPECIFIED, 0f, null,
                            (Function3<Object, Object, Object, Object>) (rowScope, rc, rch) -> {
                                button(onOpen, "打开", rc);
                                button(onClose, "关闭", rc);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
    }
}
