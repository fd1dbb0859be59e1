package chat;

/** Helpers of the chat menu's widgets. */
public final class ChatWidgets {
    private ChatWidgets() {
    }

    /**
     * The name a model is shown under in the chat menu: the file name of its path (what follows the
     * last '/'); null when no model is selected.
     */
    public static String modelDisplayName(String modelPath) {
        if (modelPath == null || ah.q_2.J0(modelPath)) {
            return null;
        }
        String trimmed = modelPath.trim();
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /**
     * An icon button of the chat menu (an assistant item's two actions, AgentPanelLambda kind 7):
     * the icon slot in a clickable box that runs onClick while enabled; interactionSource is taken
     * and not used by the stand-in. Built on the Compose stand-in.
     */
    public static void iconAction(app.callbacks.ValueSupplier onClick, boolean enabled, Object interactionSource, Object icon,
            androidx.compose.runtime.m_2 composer, int changed, int defaults) {
        androidx.compose.foundation.Containers.emit(composer, null, true, enabled ? onClick : null, enabled, 16L, 0f, "IconButton",
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    androidx.compose.foundation.Widgets.content(icon, c);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
