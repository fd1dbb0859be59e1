/*
 * Immutable pair of strings fixed at construction; equality stays identity-based since equals
 * isn't overridden.
 */
package app.settings2;

public final class LabelPair {
    public final String primary;
    public final String secondary;

    public LabelPair(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

}
