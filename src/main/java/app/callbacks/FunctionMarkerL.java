/*
 * Declares no methods or fields; all it has comes from e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerL extends e_2 {
    }
