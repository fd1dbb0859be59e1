/*
 * Declares nothing beyond extending e_2, so it adds no methods at all.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerG extends e_2 {
    }
