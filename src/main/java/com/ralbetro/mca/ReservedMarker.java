/*
 * An empty final class with no fields or methods.
 */
package com.ralbetro.mca;

public final class ReservedMarker {
}
