/*
 * Contributes no members of its own; its only supertype is e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerI extends e_2 {
    }
