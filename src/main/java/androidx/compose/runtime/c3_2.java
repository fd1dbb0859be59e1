package androidx.compose.runtime;

/**
 * Interface whose a() produces a value for a given n1_2 scope; e0_2 implements it.
 */
public interface c3_2 {
    Object a(n1_2 scope);
}
