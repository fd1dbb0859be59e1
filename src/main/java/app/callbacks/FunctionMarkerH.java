/*
 * Empty interface; implementing it means implementing e_2 and nothing more.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerH extends e_2 {
    }
