package app.chat3;

/** Fixed colours over the chat background, as packed Compose colours (ARGB in the high 32 bits). */
public final class ChatBackgroundColors {
    /** The colour of command text in the image-generation hint. */
    public static final long a = ((long) 0xFF2F6FEB) << 32;

    private ChatBackgroundColors() {
    }
}
