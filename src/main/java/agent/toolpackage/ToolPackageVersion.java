/*
 * Version made of major, minor and patch numbers plus an optional prerelease string, with an
 * ordering for sorting and comparing versions. compareTo goes numerically through major, then
 * minor, then patch. The prerelease decides only when all three tie. A null prerelease, meaning a
 * plain release, ranks above any prerelease. Two prerelease strings are compared one dot-separated
 * identifier at a time. equals and hashCode use the same four fields.
 */
package agent.toolpackage;

import java.math.BigInteger;
import java.util.List;

import ah.NumberParser;
import ah.StringUtils;
import ah.o_2;
import app.chat3.ComposeUtilsKt;
import comparisons.Comparisons;
import ee.l_2;
import util.HashUtils;

public final class ToolPackageVersion implements Comparable {
    public final int major;
    public final int minor;
    public final String prerelease;
    public final int patch;
    public static final o_2 PATTERN = new o_2("");

    /**
     * Parameter order is major, minor, prerelease, patch, so patch comes last. Positional calls
     * must follow this rather than the usual major.minor.patch order.
     */
    public ToolPackageVersion(int major, int minor, String prerelease, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        int result;
        ToolPackageVersion other = (ToolPackageVersion) obj;
        l_2.i("other", other);
        String otherPrerelease = other.prerelease;
        int byMajor = Comparisons.compareInts(this.major, other.major);
        if (byMajor != 0) {
            return byMajor;
        }
        int byMinor = Comparisons.compareInts(this.minor, other.minor);
        if (byMinor != 0) {
            return byMinor;
        }
        int byPatch = Comparisons.compareInts(this.patch, other.patch);
        if (byPatch != 0) {
            return byPatch;
        }
        String ownPrerelease = this.prerelease;
        // A plain release beats a prerelease with the same numbers: 1.0.0 compared with
        // 1.0.0-alpha returns 1.
        if (ownPrerelease == null && otherPrerelease == null) {
            return 0;
        }
        if (ownPrerelease == null) {
            return 1;
        }
        if (otherPrerelease == null) {
            return -1;
        }
        // Both prerelease strings are split on '.', and their identifiers are compared pairwise up
        // to the shorter list's length.
        List parts = StringUtils.split(ownPrerelease, new char[]{'.'}, 0, 6);
        List otherParts = StringUtils.split(otherPrerelease, new char[]{'.'}, 0, 6);
        int min = Math.min(parts.size(), otherParts.size());
        for (int i = 0; i < min; i++) {
            String part = (String) parts.get(i);
            String otherPart = (String) otherParts.get(i);
            // an identifier is numeric when it consists only of ASCII digits
            boolean numeric;
            int i2 = 0;
            while (true) {
                if (i2 >= part.length()) {
                    numeric = true;
                    break;
                }
                char charAt = part.charAt(i2);
                // ':' is the character right after '9', so this test rejects anything outside
                // '0'..'9'. An empty identifier counts as numeric because the loop ends at once.
                if ('0' > charAt || charAt >= ':') {
                    numeric = false;
                    break;
                }
                i2++;
            }
            boolean otherNumeric;
            int i3 = 0;
            while (true) {
                if (i3 >= otherPart.length()) {
                    otherNumeric = true;
                    break;
                }
                char charAt2 = otherPart.charAt(i3);
                if ('0' > charAt2 || charAt2 >= ':') {
                    otherNumeric = false;
                    break;
                }
                i3++;
            }
            // Two numeric identifiers compare by value via BigInteger, so any digit run fits.
            // "alpha.10" ranks above "alpha.9": the "alpha" parts tie, then 10 > 9, whereas plain
            // text comparison would put "10" first. If either string yields no BigInteger, the
            // pair falls back to text comparison.
            if (numeric && otherNumeric) {
                BigInteger value = NumberParser.toBigIntegerOrNull(part);
                BigInteger otherValue = NumberParser.toBigIntegerOrNull(otherPart);
                if (value == null || otherValue == null) {
                    result = part.compareTo(otherPart);
                } else {
                    result = value.compareTo(otherValue);
                }
            } else if (numeric) {
                result = -1;
            } else if (otherNumeric) {
                result = 1;
            } else {
                result = part.compareTo(otherPart);
            }
            if (result != 0) {
                return result;
            }
        }
        // Reached only when every shared identifier ties. The result then depends only on how many
        // identifiers each prerelease has.
        return l_2.j(parts.size(), otherParts.size());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolPackageVersion)) {
            return false;
        }
        ToolPackageVersion toolPackageVersion = (ToolPackageVersion) obj;
        if (this.major != toolPackageVersion.major || this.minor != toolPackageVersion.minor || this.patch != toolPackageVersion.patch || !l_2.e(this.prerelease, toolPackageVersion.prerelease)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds major, minor and patch with multiplier 31, then adds the prerelease hash, or 0
        // when it is null.
        int hash = ComposeUtilsKt.combineInt(this.patch, ComposeUtilsKt.combineInt(this.minor, Integer.hashCode(this.major) * 31, 31), 31);
        String str = this.prerelease;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return HashUtils.startBuilderWithInt(this.major, "ToolPackageVersion(major=", ", minor=", ", patch=", this.minor).append(this.patch).append(", prerelease=").append(this.prerelease).append(")").toString();
    }
}
