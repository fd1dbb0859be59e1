package app.tavern;

/**
 * Where a character card's regex script runs: on what the user sends, or on the assistant's
 * reply. code is the number the card's placement list uses for it.
 */
public enum RegexPlacement {
    USER_INPUT(1),
    ASSISTANT_OUTPUT(2);

    public final int code;

    RegexPlacement(int code) {
        this.code = code;
    }

    /** The placement with code, or null for a code the app does not run scripts at. */
    public static RegexPlacement fromCode(int code) {
        for (RegexPlacement placement : values()) {
            if (placement.code == code) {
                return placement;
            }
        }
        return null;
    }
}
