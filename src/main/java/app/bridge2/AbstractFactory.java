package app.bridge2;

/**
 * The owner of a bridge route's stepped resume whose saved frame (StepContinuation: the step index
 * and the last result) re-enters it. The frame calls back with itself on resume; nothing in this
 * code builds the owner or makes a first call of resume, so a frame can only reach it if it was
 * never started, which is an error.
 */
public final class AbstractFactory {
    public Object resume(Object request, Object frame) {
        throw new IllegalStateException("resume was resumed without having been started");
    }
}
