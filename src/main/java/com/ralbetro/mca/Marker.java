/*
 * Declares an empty interface with no members, which a type can implement as a tag.
 */
package com.ralbetro.mca;

public interface Marker {}
