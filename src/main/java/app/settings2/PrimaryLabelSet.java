/*
 * Immutable name, primary label and description; only primary is null-checked, so name and
 * description may be null.
 */
package app.settings2;

import app.checks.NullChecks;

public final class PrimaryLabelSet {
    public final String name;
    public final String primary;
    public final String description;

    public PrimaryLabelSet(String str, String str2, String str3) {
        NullChecks.checkParameter("primary", str2);
        this.name = str;
        this.primary = str2;
        this.description = str3;
    }
}
