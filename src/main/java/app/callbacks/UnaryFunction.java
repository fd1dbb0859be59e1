package app.callbacks;

import nd.e_2;

/**
 * One-argument callback; argument and result are plain Objects, so callers cast.
 */
public interface UnaryFunction extends e_2, de.k_2, functions.Handler, app.core.FunctionMarker {
        /** Implementers name it invoke, apply or c (de.k_2's name); each hands on to the next. */
        public default Object invoke(Object one) {
            return apply(one);
        }

        public default Object apply(Object one) {
            return c(one);
        }

        /** invoke under the name ActionDispatcher's visibility listener calls. */
        public default Object call(Object one) {
            return invoke(one);
        }

        /**
         * invoke under the name ChatFunctionAdapter's image tool step calls the gate's input preparer by
         * (ImageToolGate.networkClient, CallbackDispatcher 7: the state's prepared chat input).
         */
        public default Object toPayload(Object one) {
            return invoke(one);
        }

        /** A function as a UnaryFunction (the interface has no single abstract method for a lambda). */
        public static UnaryFunction of(java.util.function.Function<Object, ?> function) {
            return new UnaryFunction() {
                @Override
                public Object invoke(Object one) {
                    return function.apply(one);
                }
            };
        }
    }
