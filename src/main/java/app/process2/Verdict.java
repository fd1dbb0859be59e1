package app.process2;

/**
 * The verdict of a read: ok, or not.
 */
public interface Verdict {
}
