/*
 * Immutable theme state: an optional theme id, which must pass CursorUtil.isOpaqueId when present,
 * and a customized flag.
 */
package app.console;

import app.chat3.ComposeUtilsKt;
import app.work.CursorUtil;
import checks.Intrinsics;

public final class MaintenanceThemeState {

    public final String themeId;
    public final boolean customized;

    public MaintenanceThemeState(String themeId, boolean customized) {
        this.themeId = themeId;
        this.customized = customized;
        // A null id is accepted and skips the opaque-id check.
        if (this.themeId != null && !CursorUtil.isOpaqueId(this.themeId)) {
            throw new IllegalArgumentException("theme id must be opaque");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof MaintenanceThemeState) && Intrinsics.areEqual(this.themeId, ((MaintenanceThemeState) other).themeId) && this.customized == ((MaintenanceThemeState) other).customized;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String themeId = this.themeId;
        // A constant 0 is mixed in after the id hash, matching the revision=0 that toString
        // prints; there is no revision field.
        int result = ComposeUtilsKt.mixInt(0, (themeId == null ? 0 : themeId.hashCode()) * 31, 31);
        // customized is added last through Boolean.hashCode, giving 1231 or 1237.
        return Boolean.hashCode(this.customized) + result;
    }

    @Override
    public final String toString() {
        return "DshMaintenanceThemeState(themeId=" + this.themeId + ", revision=0, customized=" + this.customized + ")";
    }
}
