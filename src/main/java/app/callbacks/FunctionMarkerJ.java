/*
 * An interface with an empty body whose only content is extending e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerJ extends e_2 {
}
