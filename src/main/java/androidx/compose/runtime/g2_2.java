package androidx.compose.runtime;

/**
 * Declares one boolean query, b(), for implementers to answer.
 */
public interface g2_2 {
    boolean b();
}
