/*
 * Value pair of a primary and a secondary text that is compared, hashed and printed by those two
 * fields only; the title that toString prints is fixed text, not stored data.
 */
package app.settings2;

import app.tasks.Formatter;
import ee.l_2;
import hashing.HashUtils;

public final class WebSearchProviderSetupGuidance {
    public final String primary;
    public final String secondary;

    public WebSearchProviderSetupGuidance(String primary, String secondary) {
        l_2.i("secondary", secondary);
        this.primary = primary;
        this.secondary = secondary;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof WebSearchProviderSetupGuidance) {
            WebSearchProviderSetupGuidance webSearchProviderSetupGuidance = (WebSearchProviderSetupGuidance) obj;
            // primary may be null, so it is compared with a null-safe check.
            if (l_2.e(this.primary, webSearchProviderSetupGuidance.primary)) {
                return l_2.e(this.secondary, webSearchProviderSetupGuidance.secondary);
            }
        }
        return false;
    }

    /**
     * secondary.hashCode() is called directly, so a null secondary throws here, while primary goes
     * through HashUtils.hashString. Equals uses the same two fields.
     */
    public final int hashCode() {
        // seed is the fixed title's hash times 31
        return this.secondary.hashCode() + HashUtils.hashString(-627338306, 31, this.primary);
    }

    public final String toString() {
        return Formatter.concat("WebSearchProviderSetupGuidance(title=当前服务建议, primary=", this.primary, ", secondary=", this.secondary, ")");
    }
}
