package app.callbacks;

import nd.e_2;

/**
 * Three-argument callback; its method is named apply, not invoke. It is the Function3 (de.o_2) the composables
 * cast their three-argument callbacks to, f handing on to apply.
 */
public interface TernaryFunction extends e_2, de.o_2 {
        public abstract Object apply(Object one, Object two, Object three);

        @Override
        default Object f(Object one, Object two, Object three) {
            return apply(one, two, three);
        }
    }
