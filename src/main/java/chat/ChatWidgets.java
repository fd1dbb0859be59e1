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
}
