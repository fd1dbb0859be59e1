/*
 * Holds a single int constant, DEFAULT_INDEX, equal to 0.
 */
package app.download;

public abstract class StateConstants {
    public static final int DEFAULT_INDEX = 0;
}
