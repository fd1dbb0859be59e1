/*
 * Memberless marker interface; implementing it adds only a type tag.
 */
package com.ralbetro.mca;

public interface InspectionMarker {
}
