package app.callbacks;

/**
 * Kotlin's Function0 under the callbacks name; implementers override b() or invoke().
 */
public interface Function0 extends ValueSupplier {
}
