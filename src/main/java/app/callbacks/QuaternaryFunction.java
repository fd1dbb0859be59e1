/*
 * Four-argument callback with one abstract invoke; besides e_2 it also extends de.p_2.
 */
package app.callbacks;

import nd.e_2;

public interface QuaternaryFunction extends e_2, de.p_2 {
        public abstract Object invoke(Object one, Object two, Object three, Object four);
    }
