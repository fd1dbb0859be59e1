package app.callbacks;

/**
 * Kotlin's Function1 under the callbacks name; implementers override c(Object) or invoke(Object).
 */
public interface Function1 extends de.k_2 {
}
