/*
 * Empty body; the interface's only content is its supertype e_2.
 */
package app.callbacks;

import nd.e_2;

public interface FunctionMarkerM extends e_2 {
}
