/** Stands for kotlin-metadata's KmVariance, the variance of a type projection (stand-in). */
package app.metadata;

public enum KmVariance {
    INVARIANT,
    IN,
    OUT
}
