/*
 * Seven-argument apply whose second parameter is a Boolean and whose seventh is an Integer.
 */
package app.callbacks;

import nd.e_2;

public interface SeptenaryFunction extends e_2 {
        public abstract Object apply(Object one, Boolean two, Object three, Object four, Object five, Object six, Integer seven);
    }
