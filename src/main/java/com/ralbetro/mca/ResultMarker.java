/*
 * Interface with no members; implementing it only marks a type.
 */
package com.ralbetro.mca;

public interface ResultMarker {
}
