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

        /** A function as a UnaryFunction (the interface has no single abstract method for a lambda). */
        public static <P, R> UnaryFunction<P, R> of(java.util.function.Function<P, R> function) {
            return new UnaryFunction<P, R>() {
                @Override
                public R invoke(P one) {
                    return function.apply(one);
                }
            };
        }
    }
