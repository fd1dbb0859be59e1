/*
 * Static lookup tables for a patch scan: directory names to skip, file-name patterns treated as
 * credentials, binary and config extensions, partial-download suffixes, and two regexes for
 * secrets written inside text.
 */
package app.recovery;

import ah.Regex;

import java.util.List;
import java.util.Set;

public final class PatchScanRules {
    public static final PatchScanRules INSTANCE = new PatchScanRules();
    public static final Set SKIPPED_DIR_NAMES = od.l_2.p1(new String[]{"cache", ".cache", "tmp", ".tmp", "temp", "logs", "log", "node_modules", ".git", "payload", "staging", "quarantine"});
    /**
     * Every credential pattern is case-insensitive. The ones anchored with ^ need the tested text
     * to start with the given prefix: ^tokens?\\. fits token.json and tokens.yml but not
     * mytoken.json, and the auth pattern fits only auth.json, auth.yaml and auth.yml.
     */
    public static final List CREDENTIAL_FILE_PATTERNS = ad.n0_2.P(new Regex[]{new Regex("(?i)^\\.credentials.*"), new Regex("(?i).*credential.*"), new Regex("(?i).*cookie.*"), new Regex("(?i).*[._-]secret.*"), new Regex("(?i)^secrets?\\..*"), new Regex("(?i).*password.*"), new Regex("(?i)^tokens?\\..*"), new Regex("(?i)^auth\\.(json|ya?ml)$"), new Regex("(?i)^\\.netrc$"), new Regex("(?i)^id_(rsa|ed25519|ecdsa)(\\.pub)?$"), new Regex("(?i).*\\.(pem|key|p12|pfx|keystore|jks)$"), new Regex("(?i).*device[-_]tuning.*"), new Regex("(?i).*hardware[-_]profile.*")});
    public static final List BINARY_EXTENSIONS = ad.n0_2.P(new String[]{".so", ".elf", ".dex", ".apk", ".jar", ".node", ".wasm"});
    /**
     * .tmp also appears in SKIPPED_DIR_NAMES; there it is a directory name, here a suffix.
     */
    public static final List PARTIAL_DOWNLOAD_SUFFIXES = ad.n0_2.P(new String[]{".part", ".crdownload", ".download", ".tmp", ".partial"});
    /**
     * Group 1 captures the key name and group 2 a value of at least 8 letters, digits, _, - or .
     * characters. For example, api-key: "abcd1234" gives group 2 as abcd1234, while password=short
     * has too few characters to match.
     */
    public static final Regex SECRET_ASSIGNMENT_PATTERN = new Regex("(?i)[\"']?(api[_-]?key|access[_-]?token|refresh[_-]?token|auth[_-]?token|bearer[_-]?token|client[_-]?secret|secret[_-]?key|password|passwd)[\"']?\\s*[:=]\\s*[\"']?([A-Za-z0-9_\\-\\.]{8,})");
    /**
     * A word boundary must come before one of the listed prefixes, and at least 12 letters,
     * digits, _ or - must follow it.
     */
    public static final Regex TOKEN_PATTERN = new Regex("(?i)\\b(sk|pk|ghp|gho|xox[bap]|AKIA)[A-Za-z0-9_\\-]{12,}");
    public static final List CONFIG_EXTENSIONS = ad.n0_2.P(new String[]{".json", ".yaml", ".yml", ".toml", ".ini", ".conf", ".env"});
}
