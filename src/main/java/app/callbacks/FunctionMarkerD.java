/*
 * Adds no methods or constants; it only extends e_2 and nothing more.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerD extends e_2 {
    }
