/*
 * Empty final class with no fields or methods, and it cannot be subclassed.
 */
package com.ralbetro.mca;

public final class NoopHolderTwo {
}
