/*
 * Implementation of ThemeOutcome that holds one ConsoleTheme, which alone decides equality, hash
 * and text.
 */
package app.recovery;

import ee.l_2;

public final class ValidTheme implements ThemeOutcome {
    public final ConsoleTheme theme;

    public ValidTheme(ConsoleTheme theme) {
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidTheme)) {
            return false;
        }
        ValidTheme other = (ValidTheme) o;
        if (!l_2.e(theme, other.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the theme's own hash, which matches equals because equals compares only the theme.
        return theme.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(theme=" + theme + ")";
    }
}
