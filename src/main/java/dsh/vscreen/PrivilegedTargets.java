/*
 * Holds two optional targets, a dex path and shizukuAppId. Each may be null, and any non-null
 * value is validated at construction. Equality, hash and text form treat null as an ordinary
 * value.
 */
package dsh.vscreen;

import checks.ArgumentChecks;
import joining.TextConcat;
import text.IntegerParser;
import text.StringUtils;

/**
 * The targets of privileged execution.
 *
 * @property privilegedDexPath the device path of the privileged executor's dex
 * @property shizukuAppId the Shizuku user service's application id
 */
public final class PrivilegedTargets {
    public final String privilegedDexPath;
    public final String shizukuAppId;

    public PrivilegedTargets(String privilegedDexPath, String shizukuAppId) {
        this.privilegedDexPath = privilegedDexPath;
        this.shizukuAppId = shizukuAppId;
        if (privilegedDexPath != null) {
            // A non-null path must start with "/" and be at most 240 characters; for example a
            // 241-character absolute path throws.
            if (!IntegerParser.startsWith(privilegedDexPath, "/", false) || privilegedDexPath.length() > 240) {
                throw new IllegalArgumentException("privileged dex path must be an absolute bounded path");
            }
        }
        if (shizukuAppId != null) {
            // A non-null id must be non-blank and at most 200 characters; null means no id.
            if (shizukuAppId.length() > 200 || StringUtils.isBlank(shizukuAppId)) {
                throw new IllegalArgumentException("shizuku application id must be bounded");
            }
        }
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrivilegedTargets)) return false;
        PrivilegedTargets that = (PrivilegedTargets) o;
        if (!ArgumentChecks.equal(this.privilegedDexPath, that.privilegedDexPath)) return false;
        return ArgumentChecks.equal(this.shizukuAppId, that.shizukuAppId);
    }

    public int hashCode() {
        // Null fields contribute 0: with both null the hash is 0, and with only shizukuAppId set
        // it equals that id's hash.
        int result = 0;
        if (this.privilegedDexPath != null) {
            result = this.privilegedDexPath.hashCode();
        }
        result = result * 31;
        if (this.shizukuAppId != null) {
            result += this.shizukuAppId.hashCode();
        }
        return result;
    }

    public String toString() {
        return TextConcat.concat("DshVscreenPrivilegedTargets(privilegedDexPath=", this.privilegedDexPath, ", shizukuAppId=", this.shizukuAppId, ")");
    }
}
