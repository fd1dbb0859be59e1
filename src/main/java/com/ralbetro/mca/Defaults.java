/*
 * Holds one shared DefaultOptions instance, built with argument 1.
 */
package com.ralbetro.mca;

public abstract class Defaults {
    public static final DefaultOptions DEFAULT = new DefaultOptions(1);
}
