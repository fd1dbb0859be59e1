package androidx.compose.runtime;

/**
 * Three no-argument lifecycle hooks, c, d and e; b0_2 and e2_2 implement them.
 */
public interface b2_2 {
    void c();

    void d();

    void e();
}
