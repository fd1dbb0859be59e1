/*
 * Validates a terminal wrapper source string, writes it into a seeded home as a plugin package and
 * splices a matching insert row into the overlay file, reporting the outcome as a
 * LaunchPrerequisite. installSeam drives the flow: it checks the source and the home layout,
 * writes index.mjs and package.json, reads the overlay, locates the bridge row with findBridgeRow
 * over parseEntries, rewrites the text and writes it back. Every file write goes through
 * writeBytesSafely, which stages a temporary sibling and uses moveReplacing. A returned ActiveSeam
 * carries the relativePath of index.mjs, the sha256Hex of the bytes and a time from the clock.
 */
package app.process2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.callbacks.ValueSupplier;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;

/**
 * Installs the terminal seam into a seeded DSH home as three things at once:
 *
 *  1. `<home>/profiles/web/node_modules/@mca/dsh-terminal-bridge/index.mjs`
 *     (+ a private ESM `package.json`) — the package the `insert` row names;
 *  2. the `- insert:` row in `<home>/cordis.patch.yml`, identity
 *     `mca-terminal-bridge`; only that row is replaced, every other row is kept;
 *  3. an [ActiveSeam] witness bound to exactly those plugin bytes.
 *
 * The home is a constructor input.
 */
public final class TerminalSeamInstaller {

    /**
     * Upper bound on the UTF-8 encoded size of the source, so text with multibyte characters can
     * exceed it even when its char count is lower.
     */
    private static final int MAX_WRAPPER_BYTES = 524288;
    private static final String PLUGIN_DIRECTORY = "profiles/web/node_modules/@mca/dsh-terminal-bridge";
    private static final String PLUGIN_SPECIFIER = "@mca/dsh-terminal-bridge";
    private static final String PROBE = "- insert:";
    private static final String BRIDGE_ID = "id: mca-terminal-bridge";
    /**
     * Replacement text for the matched row; it ends with a newline and replaces the whole row, so
     * any extra lines kept inside that row are dropped on reinstall.
     */
    private static final String INSERT_ROW = "- insert:\n"
            + "    # MCA-owned terminal seam (mca-terminal-bridge). Regenerated per capability generation;\n"
            + "    # every other row in this file belongs to the seeder or to the user.\n"
            + "    - id: mca-terminal-bridge\n"
            + "      name: '@mca/dsh-terminal-bridge'\n";

    public final @NonNull File home;
    /**
     * Its value must be a Number; installSeam reads it with longValue for ActiveSeam.atMillis.
     */
    public final @NonNull ValueSupplier clock;

    public TerminalSeamInstaller(@NonNull ValueSupplier clock, @NonNull File home) {
        this.home = home;
        this.clock = clock;
    }

    /** Installs the seam from [source]; a succeeded result is an [ActiveSeam]
     * bound to these plugin bytes. */
    public final @NonNull LaunchPrerequisite installSeam(@NonNull String source) throws NoSuchAlgorithmException {
        // Source checks come first and fail with SOURCE_REJECTED even when the home is not ready;
        // the text must hold both marker substrings, and whitespace-only text counts as blank.
        if (isBlank(source) || !source.contains("spawnTerminal") || !source.contains("APP_NOTIFY_PORT")) {
            return new SeamFailure(
                    SeamFailureCode.SOURCE_REJECTED,
                    "the terminal seam asset is empty or is not the spawnTerminal wrapper");
        }
        final byte[] bytes = source.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_WRAPPER_BYTES) {
            return new SeamFailure(
                    SeamFailureCode.SOURCE_REJECTED,
                    "the terminal seam asset is " + bytes.length + " bytes (limit "
                            + MAX_WRAPPER_BYTES + ")");
        }
        // A missing home, profile or overlay yields a PendingSeam rather than a failure, and in
        // each of these cases nothing has been written yet.
        if (!home.isDirectory()) {
            return new PendingSeam(
                    PrerequisiteCode.HOME_NOT_SEEDED,
                    "the DSH home does not exist yet");
        }
        if (!new File(new File(home, "profiles/web"), "cordis.yml").isFile()) {
            return new PendingSeam(
                    PrerequisiteCode.PROFILE_MISSING,
                    "the DSH home has no profiles/web/cordis.yml yet");
        }
        final File patch = new File(home, "cordis.patch.yml");
        if (!patch.isFile()) {
            // without the overlay there is nothing to insert into, so the
            // plugin code is not written either.
            return new PendingSeam(
                    PrerequisiteCode.OVERLAY_MISSING,
                    "the seeded home has no cordis.patch.yml yet");
        }

        // 1. the plugin package — exactly the source bytes.
        final File pluginFile = new File(new File(home, PLUGIN_DIRECTORY), "index.mjs");
        // package.json sits beside index.mjs, because the parent of the index.mjs path is the
        // plugin directory.
        final File plugin =
                new File(new File(new File(home, PLUGIN_DIRECTORY), "index.mjs").getParentFile(), "package.json");
        // writeBytesSafely creates the plugin directory chain when absent; if this write fails,
        // package.json and the overlay are not touched.
        if (!writeBytesSafely(pluginFile, bytes)) {
            return new SeamFailure(
                    SeamFailureCode.PLUGIN_WRITE_FAILED,
                    "cannot write " + relativePath(pluginFile));
        }
        // Package metadata that makes the directory an ES module package under the plugin
        // specifier, with index.mjs as its entry.
        final byte[] packageJson = (
                "{\"name\":\"" + PLUGIN_SPECIFIER + "\","
                        + "\"version\":\"0.0.0\","
                        + "\"private\":true,"
                        + "\"type\":\"module\","
                        + "\"main\":\"index.mjs\","
                        + "\"exports\":\"./index.mjs\"}")
                .getBytes(StandardCharsets.UTF_8);
        if (!writeBytesSafely(plugin, packageJson)) {
            return new SeamFailure(
                    SeamFailureCode.PLUGIN_WRITE_FAILED,
                    "cannot write " + relativePath(plugin));
        }

        // 2. the insert row in the overlay.
        String patchRead;
        // Any throwable raised by the read is mapped to null and then to OVERLAY_UNREADABLE, while
        // both plugin files stay on disk.
        try {
            patchRead = new String(Files.readAllBytes(patch.toPath()), StandardCharsets.UTF_8);
        } catch (Throwable t) {
            patchRead = null;
        }
        if (patchRead == null) {
            return new SeamFailure(
                    SeamFailureCode.OVERLAY_UNREADABLE,
                    "cannot read cordis.patch.yml (the plugin file was written)");
        }
        final String patchText = patchRead;
        String patched = null;
        // A replaceable row starts with "- insert:", contains the bridge id line and has exactly
        // one "- id:"; when none exists, the rows are searched again below for a looser match.
        Pair block = findBridgeRow(patchText);
        if (block == null) {
            final List rows = parseEntries(patchText);
            if (!rows.isEmpty()) {
                PatchRow match = null;
                for (Object item : rows) {
                    final PatchRow patchRow = (PatchRow) item;
                    // Same test as findBridgeRow without the single-id rule, so this finds a
                    // bridge row that shares its block with other ids.
                    if (patchRow.text.startsWith(PROBE) && patchRow.text.contains(BRIDGE_ID)) {
                        match = patchRow;
                        break;
                    }
                }
                // In that case the overlay is left unchanged and the result is marked
                // SHARED_BLOCK, although the plugin files were already rewritten with the new
                // bytes.
                if (match != null) {
                    // the overlay declares the seam, but not in a row this
                    // installer can replace safely: the file is left alone.
                    return new ActiveSeam(
                            relativePath(pluginFile),
                            sha256Hex(bytes),
                            ((Number) clock.get()).longValue(),
                            RowOwner.SHARED_BLOCK);
                }
            }
            block = findBridgeRow(patchText);
        }
        // The splice keeps every character before the row start and from the row end onward,
        // replacing only the range between them with INSERT_ROW.
        if (block != null) {
            final String tail = patchText.substring(((Number) block.getSecond()).intValue());
            final String separator;
            // Example: in "- a\n- insert:...\n- b\n" the bridge row ends where "- b" begins, so
            // tail is "- b\n" and the newline separator leaves a blank line before "- b"; an empty
            // tail gets no separator.
            if (tail.length() == 0 || tail.startsWith("\n")) {
                separator = "";
            } else {
                separator = "\n";
            }
            patched = patchText.substring(0, ((Number) block.getFirst()).intValue())
                    + INSERT_ROW + separator + tail;
        } else if (!isBlank(patchText)) {
            // With no replaceable row, whitespace at both ends is trimmed and the row is appended
            // after one blank line, e.g. "- a: 1\n\n" becomes "- a: 1\n\n- insert:\n...".
            patched = trimWhitespace(patchText) + "\n\n" + INSERT_ROW;
        } else {
            // An empty or whitespace-only overlay is replaced by the row alone.
            patched = INSERT_ROW;
        }
        // Written only after both plugin files succeeded, so a failure here leaves new plugin code
        // next to the old overlay.
        if (!writeBytesSafely(patch, patched.getBytes(StandardCharsets.UTF_8))) {
            return new SeamFailure(
                    SeamFailureCode.OVERLAY_WRITE_FAILED,
                    "cannot write the cordis.patch.yml insert row (the plugin file was written)");
        }
        // The path and digest describe index.mjs only; package.json is not part of the hash.
        return new ActiveSeam(
                relativePath(pluginFile),
                sha256Hex(bytes),
                ((Number) clock.get()).longValue(),
                RowOwner.SEAM_INSTALLER);
    }

    // the path of [file] relative to the home, without leading separators and
    // with `/` between the parts.
    public final @NonNull String relativePath(@NonNull File file) {
        // Example: home /h and file /h/profiles/web/x/index.mjs give "profiles/web/x/index.mjs"; a
        // path that does not start with the home string keeps its absolute form minus leading
        // separators.
        final String absolute = file.getAbsolutePath();
        final String homePath = home.getAbsolutePath();
        final String without = absolute.startsWith(homePath)
                ? absolute.substring(homePath.length())
                : absolute;
        final char separatorChar = File.separatorChar;
        int start = 0;
        // Both the platform separator and '/' are skipped, then platform separators become '/', so
        // the result uses forward slashes on every platform.
        while (start < without.length()
                && (without.charAt(start) == separatorChar || without.charAt(start) == '/')) {
            start++;
        }
        return without.substring(start).replace(separatorChar, '/');
    }

    /**
     * Top-level list entries of the overlay: each row starts at a column-zero
     * `- ` line and runs up to the next such line.
     */
    public static @NonNull List parseEntries(@NonNull String patchText) {
        // The scan visits each line start once by jumping past the next '\n'; a final line without
        // '\n' is still checked before the loop breaks.
        final ArrayList<Integer> starts = new ArrayList<>();
        int index = 0;
        while (index < patchText.length()) {
            final boolean atLineStart = index == 0 || patchText.charAt(index - 1) == '\n';
            // Only a column-zero "- " starts a row: indented "    - id:" lines and "-x" without a
            // space stay inside the current row.
            if (atLineStart && patchText.startsWith("- ", index)) {
                starts.add(Integer.valueOf(index));
            }
            final int next = patchText.indexOf('\n', index);
            if (next < 0) {
                break;
            }
            index = next + 1;
        }
        // Text without any column-zero row gives an empty list; text before the first row never
        // belongs to any row.
        if (starts.isEmpty()) {
            return Collections.emptyList();
        }
        final ArrayList<PatchRow> result = new ArrayList<>(starts.size());
        // Each row ends where the next begins and the last at the text end; for "a: 1\n- x\n- y\n"
        // the rows are [5,9) "- x\n" and [9,13) "- y\n".
        for (int i = 0; i < starts.size(); i++) {
            final int start = starts.get(i);
            final int end;
            if (i + 1 < starts.size()) {
                end = starts.get(i + 1);
            } else {
                end = patchText.length();
            }
            result.add(new PatchRow(start, end, patchText.substring(start, end)));
        }
        return result;
    }

    /** Start and end offsets of the first seam row that holds exactly one `- id:`. */
    public static @Nullable Pair findBridgeRow(@NonNull String patchText) {
        for (Object item : parseEntries(patchText)) {
            final PatchRow row = (PatchRow) item;
            if (row.text.startsWith(PROBE) && row.text.contains(BRIDGE_ID)) {
                int count = 0;
                // Counts non-overlapping "- id:" occurrences by stepping past each five-character
                // match; an occurrence anywhere in the row text counts, whatever its indentation.
                for (int at = row.text.indexOf("- id:"); at >= 0; at = row.text.indexOf("- id:", at + 5)) {
                    count++;
                }
                // Rows with zero or several ids are skipped and the search continues with later
                // rows.
                if (count == 1) {
                    return new Pair(Integer.valueOf(row.start), Integer.valueOf(row.end));
                }
            }
        }
        return null;
    }

    /**
     * Writes [bytes] to a hidden sibling temporary file, syncs it and moves it
     * over [target]; on failure the temporary file is deleted.
     */
    public static boolean writeBytesSafely(@NonNull File target, @NonNull byte[] bytes) {
        // A target without a parent path returns false before anything is created.
        final File directory = target.getParentFile();
        if (directory == null) {
            return false;
        }
        // isDirectory is checked again after mkdirs, because mkdirs returns false when the
        // directory was created by someone else in the meantime.
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            return false;
        }
        // The temporary name is hidden and derived from the target, e.g. ".index.mjs.mca-tmp", so
        // a leftover one is truncated and reused by the next write to the same target.
        final File temporary = new File(directory, "." + target.getName() + ".mca-tmp");
        boolean written;
        try {
            final FileOutputStream output = new FileOutputStream(temporary);
            try {
                output.write(bytes);
                output.flush();
                // Syncing forces the bytes to storage before the rename, so the move does not
                // publish content that is still only buffered.
                output.getFD().sync();
            } catch (Throwable t) {
                try {
                    output.close();
                } catch (Throwable closeError) {
                    t.addSuppressed(closeError);
                }
                // Rethrown after closing so the outer handler deletes the temporary file and
                // returns false.
                throw t;
            }
            output.close();
            moveReplacing(temporary, target);
            // Success means the target exists as a regular file after the move.
            written = target.isFile();
        } catch (Throwable t) {
            try {
                temporary.delete();
            } catch (Throwable ignored) {
                // the write already failed
            }
            written = false;
        }
        return written;
    }

    /**
     * Moves [source] over [target], atomically where the platform supports it.
     */
    public static void moveReplacing(@NonNull File source, @NonNull File target) throws IOException {
        // Tries a replacing atomic move first; when the platform rejects the atomic option, it
        // falls back to a plain replacing move, which is not atomic.
        try {
            Files.move(
                    source.toPath(),
                    target.toPath(),
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.ATOMIC_MOVE);
        } catch (AtomicMoveNotSupportedException unused) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (UnsupportedOperationException unused) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Example: byte 0xAB (-85 as a signed byte) masks to 171, giving 'a' from 171 >>> 4 = 10 and
     * 'b' from 171 & 15 = 11; the 32 digest bytes give 64 characters.
     */
    public static @NonNull String sha256Hex(@NonNull byte[] bytes) throws NoSuchAlgorithmException {
        final byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        final StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            final int value = b & 0xFF;
            hex.append(HEX_DIGITS[value >>> 4]);
            hex.append(HEX_DIGITS[value & 0x0F]);
        }
        return hex.toString();
    }

    // whitespace as Kotlin's Char.isWhitespace sees it
    private static boolean isWhitespace(char ch) {
        // isSpaceChar adds no-break spaces such as U+00A0, which Character.isWhitespace leaves
        // out.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    private static boolean isBlank(@NonNull String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Used only when appending, to drop whitespace at both ends of the overlay before the
     * blank-line separator.
     */
    private static @NonNull String trimWhitespace(@NonNull String text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /**
     * The digits are lowercase, so digests come out as lowercase hex.
     */
    public static final @NonNull char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
}
