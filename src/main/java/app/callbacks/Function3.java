package app.callbacks;

/**
 * Kotlin's Function3 under the callbacks name; implementers override f(...) or invoke(...).
 */
public interface Function3 extends de.o_2 {
}
