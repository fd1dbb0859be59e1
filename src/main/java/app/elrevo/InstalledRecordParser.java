/*
 * Turns one stored JSON state record into an installed-record object and returns null instead of
 * throwing when the record is unusable. That happens for a blank package id, a content hash that
 * is not 64 lowercase hex digits, or a revision of zero or less. Optional fields are normalised
 * rather than rejected.
 */
package app.elrevo;

import app.lang.Checks;
import app.strings.StringUtils;
import app.strings.TextPattern;
import org.json.JSONObject;

public abstract class InstalledRecordParser {

    public static final TextPattern SHA256_PATTERN = new TextPattern("^[0-9a-f]{64}$");

    /** A state record's file name: the package id and ".json" (the store only reads it to load the parser). */
    public static final ah.o_2 PACKAGE_JSON = new ah.o_2("^[A-Za-z0-9_.-]+\\.json$");

    public static ToolPackageInstalledRecord parseInstalledRecord(JSONObject jSONObject) {
        Long l;
        String optString = jSONObject.optString("packageId");
        if (StringUtils.isBlank(optString)) {
            return null;
        }
        String optString2 = jSONObject.optString("contentHash");
        if (StringUtils.isBlank(optString2) || !SHA256_PATTERN.matches(optString2)) {
            return null;
        }
        long optLong = jSONObject.optLong("revision", 0L);
        if (optLong <= 0) {
            return null;
        }
        String optString3 = jSONObject.optString("previousContentHash");
        Checks.checkNotNull(optString3);
        // A previous hash that is malformed or equal to the current one is dropped to null, so a
        // kept previous hash always differs from the content hash.
        if (!SHA256_PATTERN.matches(optString3) || optString3.equals(optString2)) {
            optString3 = null;
        }
        long optLong2 = jSONObject.optLong("revokedAtMillis", 0L);
        Long valueOf = Long.valueOf(optLong2);
        // A revocation time of zero or less, which is also the default when the key is absent,
        // means not revoked and becomes null.
        if (optLong2 <= 0) {
            l = null;
        } else {
            l = valueOf;
        }
        String optString4 = jSONObject.optString("packageVersion");
        Checks.checkExpressionValue("optString(...)", optString4);
        // A missing enabled flag reads as false and a missing installedAtMillis as 0.
        return new ToolPackageInstalledRecord(optString, optString4, optString2, jSONObject.optBoolean("enabled", false), jSONObject.optLong("installedAtMillis", 0L), optLong, optString3, l);
    }
}
