package app.bridge2;

/**
 * The owner of a bridge route's stepped resume whose saved frame (StepContinuation: the step index
 * and the last result) re-enters it. The frame calls back with itself on resume; nothing in this
 * code builds the owner or makes a first call of resume, so a frame can only reach it if it was
 * never started, which is an error.
 */
public final class AbstractFactory {
    /**
     * The saved-name pattern StateTransform kind 0 checks a session name against (with its 1 to 200
     * character bound): letters, digits, dot, underscore and hyphen, as the app's other 200-character
     * safe name (NativeImagePreviews.safeNamePattern). A reading: the first commit holds no text for it.
     */
    public static final ah.o_2 NAME_PATTERN = new ah.o_2("[A-Za-z0-9._-]{1,200}");

    public Object resume(Object request, Object frame) {
        throw new IllegalStateException("resume was resumed without having been started");
    }
}
