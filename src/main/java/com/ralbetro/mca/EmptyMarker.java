/*
 * A final class with no members, whose instances hold no state.
 */
package com.ralbetro.mca;

public final class EmptyMarker {
}
