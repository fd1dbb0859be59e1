package app.callbacks;

import nd.e_2;

/**
 * Two-argument callback; callers cast the untyped Object result themselves.
 */
public interface BinaryFunction<P1, P2, R> extends e_2<R>, de.n_2<P1, P2, R> {
    public abstract R invoke(P1 one, P2 two);
}
