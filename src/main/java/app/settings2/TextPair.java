/*
 * Holds two strings, primary and secondary, both passed through Checks.checkParameter, with no
 * equality beyond identity.
 */
package app.settings2;

import checks.Checks;

public final class TextPair {
    public final String primary;
    public final String secondary;

    public TextPair(final String primary, final String secondary) {
        super();
        Checks.checkParameter("primary", (Object)primary);
        Checks.checkParameter("secondary", (Object)secondary);
        this.primary = primary;
        this.secondary = secondary;
    }
}
