/*
 * Has no body of its own; everything it carries comes from e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerE extends e_2 {
    }
