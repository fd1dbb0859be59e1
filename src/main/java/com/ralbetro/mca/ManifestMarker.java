/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.ralbetro.mca;

public interface ManifestMarker {
}
