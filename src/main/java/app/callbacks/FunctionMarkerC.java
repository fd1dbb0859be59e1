/*
 * An empty interface whose only content is what it inherits from e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerC extends e_2 {
    }
