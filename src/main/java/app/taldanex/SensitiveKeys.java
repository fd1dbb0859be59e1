/*
 * Decides whether a setting or column name is sensitive and filters sensitive entries out of
 * settings maps. A key is lowercased with the root locale, its hyphens, underscores and dots are
 * replaced, and it is then tested against the fragment list. buildTableRows in BackupPlanner uses
 * the same test to choose which columns to drop from backed-up rows.
 */
package app.taldanex;

import app.importer.SharedHelpers;

import text.IntegerParser;
import app.strings.StringUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class SensitiveKeys {
    // Key fragments that mark a setting as sensitive; matched as substrings of the normalised key.
    public static final List<String> SENSITIVE_KEY_PARTS = SharedHelpers.listOfElements(new String[]{"apikey", "api_key", "token", "secret", "password", "passwd",
            "credential", "authorization", "cookie", "privatekey", "bearer"});

    /**
     * Worked examples: "API-Key" becomes "apikey" and matches, and "X_Auth_Token" becomes
     * "xauthtoken", which contains "token". Locale.ROOT keeps the lowercasing independent of the
     * device locale. A null key throws NullPointerException.
     */
    public static boolean isSensitiveKey(String key) {
        String normalized = key.toLowerCase(Locale.ROOT);
        normalized = IntegerParser.replace(normalized, "-", "", false);
        normalized = IntegerParser.replace(normalized, "_", "", false);
        normalized = IntegerParser.replace(normalized, ".", "", false);
        // A key that is empty once normalised counts as sensitive.
        if (normalized.length() == 0) {
            return true;
        }
        List<String> list = SensitiveKeys.SENSITIVE_KEY_PARTS;
        // The fragment list is fixed and non-empty, so this early return never runs with the shown
        // constants.
        if (list.isEmpty()) {
            return false;
        }

        for (String it : list) {
            // Underscores are also removed from each fragment, so "api_key" matches the same keys
            // as "apikey".
            if (StringUtils.contains(normalized, IntegerParser.replace(it, "_", "", false), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new map in the input's iteration order that keeps only entries with non-sensitive
     * keys. Every key must be a String, or the cast throws.
     */
    public static LinkedHashMap<Object, Object> withoutSensitiveKeys(Map settings) {
        LinkedHashMap<Object, Object> filtered2 = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) settings.entrySet()) {
            if (!isSensitiveKey((String) entry.getKey())) {
                filtered2.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered2;
    }

}
