package app.callbacks;

/**
 * Callback with no arguments (Kotlin's Function0); implementers override b() or invoke().
 */
public interface NullaryFunction extends de.a_2 {
}
