/*
 * Immutable trio of labels; primary and secondary are rejected when null, while name is stored
 * unchecked and may be null.
 */
package app.settings2;

import app.checks.NullChecks;

public final class LabelSet {
    public final String name;
    public final String primary;
    public final String secondary;

    public LabelSet(String str, String str2, String str3) {
        NullChecks.checkParameter("primary", str2);
        NullChecks.checkParameter("secondary", str3);
        this.name = str;
        this.primary = str2;
        this.secondary = str3;
    }
}
