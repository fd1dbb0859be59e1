/*
 * Declares an empty interface with no methods, usable as a type tag.
 */
package com.ralbetro.mca;

public interface ChatMarker {
}
