/** Stands for Compose's focus-properties owner under the name node.ChatSession (stand-in): the FocusableNode reads whether its settings are enabled (ActionDispatcher id 24). */
package node;

public class ChatSession {
    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }

    public static class Settings {
        public boolean enabled;
    }
}
