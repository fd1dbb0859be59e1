package app.callbacks;

/**
 * Kotlin's Function2 under the callbacks name (suspend lambdas implement it too).
 */
public interface Function2 extends de.n_2 {
}
