/*
 * Recognises and builds the names of an on-disk cache made of metadata files, state files and
 * temporary files, and holds the fixed list of metadata keys. Each file kind has its own anchored
 * pattern built around 64 lowercase hex digits, and toHex renders bytes in that same lowercase
 * form. resolveCacheFile combines a pattern check with a path check, so a File is only handed back
 * for a plain entry of the given directory.
 */
package app.inference;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import ad.n0_2;
import ah.Regex;
import ee.Intrinsics;
import app.tasks.Formatter;
import strings.StringConcat;
import util.HashUtils;

public abstract class CacheFileNames {
    /**
     * Example match: 64 lowercase hex digits followed by ".meta". Uppercase hex or any other
     * suffix fails.
     */
    public static final Regex metaFilePattern = new Regex(StringConcat.concat("^", "[0-9a-f]{64}", "\\.meta$"));
    /**
     * Shape is "<64 hex>.<64 hex>.state", which stateFileName yields when both of its arguments
     * are 64 lowercase hex digits.
     */
    public static final Regex stateFilePattern = new Regex(Formatter.concat("^", "[0-9a-f]{64}", "\\.", "[0-9a-f]{64}", "\\.state$"));
    /**
     * A temporary name starts with a dot and has a hyphenated suffix of letters, digits, dots,
     * underscores or hyphens before ".tmp".
     */
    public static final Regex tempFilePattern = new Regex(StringConcat.concat("^\\.", "[0-9a-f]{64}", "-[A-Za-z0-9._-]+\\.tmp$"));
    /**
     * Plain decimal without leading zeros: "0" and "42" pass, "007", "-1" and "" fail.
     */
    public static final Regex integerPattern = new Regex("^(0|[1-9][0-9]*)$");
    public static final List metadataKeys = n0_2.P(new String[]{"format_version", "cache_key", "model_fingerprint", "tokenizer_fingerprint", "template_fingerprint", "system_prompt_fingerprint", "runtime_fingerprint", "prefix_fingerprint", "state_file", "state_sha256", "state_size_bytes", "created_at_epoch_ms", "last_access_epoch_ms"});

    public static final boolean isCacheFile(String name) {
        return metaFilePattern.f(name) || stateFilePattern.f(name) || tempFilePattern.f(name);
    }

    public static final String stateFileName(String cacheId, String stateSha256) {
        Intrinsics.i("cacheId", cacheId);
        Intrinsics.i("stateSha256", stateSha256);
        return HashUtils.concatToString(new StringBuilder().append(cacheId), ".", stateSha256, ".state");
    }

    public static final String toHex(byte[] bytes) {
        // Each byte takes exactly two characters, so the capacity is exact. Masking with 255 turns
        // a negative byte such as -1 into 255, which gives "ff".
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 255;
            int high = value >>> 4;
            int low = value & 15;
            builder.append("0123456789abcdef".charAt(high));
            builder.append("0123456789abcdef".charAt(low));
        }
        return builder.toString();
    }

    // Returns the file only if its name matches and it sits directly in the directory, not behind a symlink.
    public static final File resolveCacheFile(File directory, String name, Regex regex) {
        if (regex.f(name)) {
            File file = new File(directory, name);
            try {
                // The normalized parent must equal the normalized directory, and the entry itself
                // must not be a link. Any exception from path handling ends in the null return
                // below.
                if (Intrinsics.e(file.toPath().toAbsolutePath().normalize().getParent(), directory.toPath().toAbsolutePath().normalize()) && !Files.isSymbolicLink(file.toPath())) {
                    return file;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
