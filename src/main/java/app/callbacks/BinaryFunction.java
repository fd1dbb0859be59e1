/*
 * Two-argument callback: a single abstract invoke takes two Objects and returns an Object.
 */
package app.callbacks;

import nd.e_2;

public interface BinaryFunction extends e_2, de.n_2 {
    public abstract Object invoke(Object one, Object two);
}
