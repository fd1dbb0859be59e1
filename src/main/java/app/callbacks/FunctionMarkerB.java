/*
 * Declares no members of its own; its whole content is extending e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerB extends e_2 {
    }
