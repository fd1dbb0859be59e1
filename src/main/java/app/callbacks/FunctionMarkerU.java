/*
 * An interface with nothing declared beyond its single supertype e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerU extends e_2 {
    }
