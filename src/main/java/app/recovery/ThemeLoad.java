/*
 * Result of loading a ConsoleTheme: the theme, whether a default was used, and an optional
 * MaintenanceFailure. All three fields decide equality and hash.
 */
package app.recovery;

import ee.l_2;
import l.e0_2;

public final class ThemeLoad {
    public final ConsoleTheme theme;
    public final boolean usedDefault;
    public final MaintenanceFailure failure;

    public ThemeLoad(ConsoleTheme theme, boolean usedDefault, MaintenanceFailure failure) {
        // Only theme goes through l_2.i. failure is stored as given and may be null, and hashCode
        // maps a null failure to 0.
        l_2.i("theme", theme);
        this.theme = theme;
        this.usedDefault = usedDefault;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThemeLoad) {
                ThemeLoad other = (ThemeLoad) o;
                // Checks short-circuit in field order, so a theme mismatch skips the flag and
                // failure comparisons.
                if (l_2.e(theme, other.theme) && usedDefault == other.usedDefault
                        && l_2.e(failure, other.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = e0_2.e(theme.hashCode() * 31, 31, usedDefault);
        MaintenanceFailure failure = this.failure;
        return result + (failure == null ? 0 : failure.hashCode());
    }

    @Override
    public final String toString() {
        return "DshThemeLoad(theme=" + theme + ", usedDefault=" + usedDefault + ", failure=" + failure + ")";
    }
}
