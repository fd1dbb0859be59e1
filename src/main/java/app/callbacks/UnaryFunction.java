package app.callbacks;

import nd.e_2;

/**
 * One-argument callback; argument and result are plain Objects, so callers cast.
 */
public interface UnaryFunction<P, R> extends e_2<R>, de.k_2<P, R> {
        /** Implementers name it invoke, apply or c (de.k_2's name); each hands on to the next. */
        public default R invoke(P one) {
            return apply(one);
        }

        public default R apply(P one) {
            return c(one);
        }
    }
