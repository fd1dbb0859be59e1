/*
 * Marker interface with no members for implementers to provide.
 */
package com.ralbetro.mca;

public interface QnnRuntimeMarker {
}
