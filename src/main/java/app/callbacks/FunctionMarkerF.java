/*
 * An interface without members whose sole content is its parent e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerF extends e_2 {
    }
