/*
 * Empty abstract class that declares no state or behavior of its own.
 */
package com.ralbetro.mca;

public abstract class ImageSessionBase {}
