package app.recovery;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The file walk and digest ConsolePatchScanner.computeHash fingerprints a console patch with: every
 * entry under a directory as a path relative to it (directories too, which the listing prints as
 * "dir"), and the SHA-256 of the listing as lower-case hex. regex is the form such a digest has.
 * Worked out from ConsolePatchScanner and AssetFileOps' listing line (path:summary).
 */
public final class KnowledgeTables {
    /** A SHA-256 digest as lower-case hex. */
    public static final ah.o_2 regex = new ah.o_2("^[0-9a-f]{64}$");

    /** Directories deeper than this are not walked, so a link cycle cannot recurse forever. */
    private static final int MAX_DEPTH = 32;

    private KnowledgeTables() {
    }

    /** Adds the entries under dir to out as prefix-relative paths, each directory before its contents, by name. */
    public static void collectPaths(ArrayList out, File dir, String prefix, int depth) {
        if (depth > MAX_DEPTH) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        Arrays.sort(children, (a, b) -> a.getName().compareTo(b.getName()));
        for (File child : children) {
            String relative = prefix.isEmpty() ? child.getName() : prefix + "/" + child.getName();
            if (Files.isSymbolicLink(child.toPath())) {
                continue;
            }
            out.add(relative);
            if (child.isDirectory()) {
                collectPaths(out, child, relative, depth + 1);
            }
        }
    }

    /** The SHA-256 of bytes as lower-case hex. */
    public static String hashBytes(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return hex.toString();
    }
}
