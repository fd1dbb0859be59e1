package app.callbacks;

import nd.e_2;

/**
 * Callback with no arguments whose invoke returns a result object.
 */
public interface ValueSupplier<R> extends e_2<R>, de.a_2<R> {
        /**
         * Implementers name it invoke, get, b (de.a_2's name), call (ApiModelsTask) or compute
         * (StateProjection); each hands on to the next.
         */
        public default R invoke() {
            return get();
        }

        public default R get() {
            return call();
        }

        public default R call() {
            // A function reference's compute is Kotlin's reflection lookup, not the value: it names its step b.
            return this instanceof kotlin.jvm.internal.CallableReference ? b() : compute();
        }

        public default R compute() {
            return b();
        }

        /** The supplied value now, under the name AgentRunHandler reads a bound property by. */
        public default R current() {
            return get();
        }

        /** A supplier as a ValueSupplier (the interface has no single abstract method for a lambda). */
        public static <R> ValueSupplier<R> of(java.util.function.Supplier<R> supplier) {
            return new ValueSupplier<R>() {
                @Override
                public R invoke() {
                    return supplier.get();
                }
            };
        }
    }
