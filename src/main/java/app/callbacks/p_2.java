package app.callbacks;

/**
 * Kotlin's Function4 with plain Object arguments and result (Kotlin classes implement it without
 * type arguments); k(a, b, c, d) is invoke.
 */
public interface p_2 extends de.p_2<Object, Object, Object, Object, Object> {
}
