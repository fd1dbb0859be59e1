package app.process2;

/**
 * The verdict of a read: ok, or not.
 */
public sealed interface Verdict permits ReadOk, ReadRefused {
}
