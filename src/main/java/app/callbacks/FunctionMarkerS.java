/*
 * No members of its own; it only extends e_2 and adds nothing.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerS extends e_2 {
    }
