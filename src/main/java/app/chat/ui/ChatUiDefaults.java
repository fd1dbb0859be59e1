package app.chat.ui;

/** The chat UI's defaults object: one shared instance, the default that DefaultValueProvider(19) hands out. */
public final class ChatUiDefaults {
    public static final ChatUiDefaults INSTANCE = new ChatUiDefaults();

    private ChatUiDefaults() {
    }
}
