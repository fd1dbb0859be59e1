/*
 * A family identified by a platform family name such as "sans-serif", with a separate display name
 * that toString returns instead of that name.
 */
package font;

public final class NamedFontFamily extends FontFamily {
    public final String displayName;
    public final String familyName;

    public NamedFontFamily(String str, String str2) {
        this.familyName = str;
        this.displayName = str2;
    }

    @Override
    public final String toString() {
        return this.displayName;
    }
}
