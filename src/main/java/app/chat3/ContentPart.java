package app.chat3;

/**
 * Fixed colours of the chat's message and input parts, as packed Compose colours (the ARGB value
 * in the high 32 bits): the accent of a pinned message's pin button, the selection colour and the
 * cursor of the text fields, the tint of panel header icons and the default colour of secondary
 * text.
 */
public final class ContentPart {
    public static final long accentColor = packed(0xFF2F6FEB);
    public static final long color = packed(0x662F6FEB);
    public static final long cursorColor = packed(0xFF2F6FEB);
    public static final long iconTint = packed(0xFF5F6368);
    public static final long defaultColor = packed(0xFF8A8F98);

    private ContentPart() {
    }

    private static long packed(int argb) {
        return ((long) argb) << 32;
    }
}
