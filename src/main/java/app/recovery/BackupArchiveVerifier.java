/*
 * Checks a backup zip before restore by reading it twice. readManifest finds and parses the
 * manifest entry. verifyArchive then maps each manifest path to its row and streams every other
 * zip entry, hashing and counting it against that map. The first rule that fails records one
 * MaintenanceFailure and ends the scan, and the whole-archive checks after the loop run only while
 * nothing has been recorded. The result is Invalid carrying that failure, or ValidArchive carrying
 * the parsed manifest and the file.
 */
package app.recovery;

import app.common.Companions;
import app.runtime2.SharedHelpers;
import app.strings.HashUtils;
import app.strings.StringUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Verifies a backup archive before any restore.
 *
 * It rejects:
 *  1. directory entries and paths that escape the restore root;
 *  2. archives over the entry count, per-entry size or total size budgets;
 *  3. a high compression ratio — a zip bomb;
 *  4. entries the manifest does not declare, repeated paths, missing
 *     declared entries;
 *  5. hash/size disagreement between an entry and the manifest row.
 *
 * Verification only reads the archive.
 */
public final class BackupArchiveVerifier {

    public static final Companions Companion = new Companions(16);

    /** The compression-ratio bound for any entry large enough for the ratio to be meaningful. */
    private static final long MAX_COMPRESSION_RATIO = 200L;

    /** Below this, a ratio says nothing. */
    private static final long RATIO_FLOOR_BYTES = 256L * 1024L;

    /**
     * Read {@code archive} and check every entry against its manifest.
     * {@code key} is not consulted.
     */
    public BackupArchiveResult verifyArchive(File archive, File key)
        throws NoSuchAlgorithmException {
        // The cheap file checks come first, so a missing or zero-length file never reaches the zip
        // readers.
        if (!archive.isFile())
            return new Invalid(new MaintenanceFailure(
                MaintenanceErrorCode.ARCHIVE_INVALID, "backup archive is missing", false, null, 12));
        if (archive.length() <= 0)
            return new Invalid(new MaintenanceFailure(
                MaintenanceErrorCode.ARCHIVE_INVALID, "backup archive is empty", false, null, 12));
        // readManifest opens its own stream, so the archive is read once here and again by the
        // scan below; any read failure or oversize manifest inside it arrives here as null.
        BackupManifest manifest = readManifest(archive);

        if (manifest == null)
            return new Invalid(new MaintenanceFailure(
                MaintenanceErrorCode.ARCHIVE_INVALID,
                "archive manifest is missing; an encrypted backup needs the matching cipher",
                false, null, 12));
        // A manifest that parsed from a plain zip but declares container encryption contradicts
        // itself, so it is refused before any of its rows are used.
        if (manifest.encryption.enabled)
            return new Invalid(new MaintenanceFailure(
                MaintenanceErrorCode.ARCHIVE_INVALID,
                "a readable archive cannot claim container encryption", false, null, 12));
        MaintenanceFailure manifestFailure = manifest.validate();
        if (manifestFailure != null)
            return new Invalid(manifestFailure);

        // A repeated path is caught because put returns the earlier row; without this check the
        // later row would replace the first, and only its hash and size would be enforced.
        Map<String, BackupEntry> declared = new LinkedHashMap<>();
        for (BackupEntry e : (java.util.List<BackupEntry>) manifest.entries) {
            if (declared.put(e.path, e) != null)
                return new Invalid(new MaintenanceFailure(
                    MaintenanceErrorCode.ARCHIVE_INVALID, "manifest repeats an entry path", false, null, 12));
        }

        // Second pass: walk real entries, enforce every rule.
        Set<String> observed = new HashSet<>();
        // Sums the uncompressed bytes of all entries except the manifest, and feeds both the
        // running size cap and the whole-archive ratio check after the loop.
        long observedBytes = 0L;
        MaintenanceFailure trouble = null;
        try (ZipInputStream in = new ZipInputStream(
            new BufferedInputStream(new FileInputStream(archive)))) {
            ZipEntry entry;
            int count = 0;
            boolean manifestSeen = false;
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                // The manifest is matched by its raw name before normalisation, and is neither
                // hashed nor counted toward the entry or byte budgets.
                if ("dsh-backup-manifest.json".equals(name)) {
                    if (manifestSeen) {
                        trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                            "archive repeats an entry", false, null, 12);
                        break;
                    }
                    manifestSeen = true;
                    continue;   // consumed by readManifest()
                }
                if (entry.isDirectory()) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                        "unexpected directory entry in the backup", false, null, 12);
                    break;
                }
                // Declared rows are looked up by the normalised form, so manifest paths must be
                // spelled as FileUtils.normalizeRelativePath returns them; null means the name
                // resolves outside the restore root.
                String confined = FileUtils.normalizeRelativePath(name);
                if (confined == null) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                        "archive entry path escapes the restore root", false, null, 12);
                    break;
                }
                // The counter advances only for entries that passed the directory and path checks,
                // so the 200000 limit counts file entries and never the manifest.
                if (++count > 200000) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                        "archive exceeds the entry budget", false, null, 12);
                    break;
                }
                BackupEntry declaredEntry = declared.get(confined);
                if (declaredEntry == null) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                        "archive contains an entry that the manifest does not declare", false, null, 12);
                    break;
                }
                // Runs after the declared lookup, so an undeclared path is reported as undeclared
                // even when it also repeats.
                if (!observed.add(confined)) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                        "archive repeats an entry", false, null, 12);
                    break;
                }
                // Each entry gets a fresh digest over the decompressed bytes that ZipInputStream
                // returns, read until it returns -1 at the end of that entry.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                long entryBytes = 0L;
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    entryBytes += read;
                    observedBytes += read;
                    // The per-entry cap is 2^31 bytes and the running total cap is 2^33 bytes;
                    // this break only leaves the read loop, so the trouble check after it is what
                    // leaves the entry loop.
                    if (entryBytes > 2147483648L
                        || observedBytes > 8589934592L) {
                        trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                            "archive exceeds the supported size budget", false, null, 12);
                        break;
                    }
                    digest.update(buffer, 0, read);
                }
                if (trouble != null)
                    break;
                String actualHash = HashUtils.toHex(digest.digest());
                // Size and hash must both match the manifest row; String.equals is case-sensitive,
                // so the manifest hash must use the same letter case that HashUtils.toHex
                // produces.
                if (entryBytes != declaredEntry.bytes
                    || !actualHash.equals(declaredEntry.sha256)) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                        "archive entry does not match its manifest hash/size", false, null, 12);
                    break;
                }
                // getCompressedSize returns -1 when the size is unknown, and the compressed > 0
                // test skips that case. Example: 1048576 bytes from 4096 compressed gives 256,
                // over 200, so the entry is rejected; 1048576 / 5300 truncates to 197 and passes.
                // An entry of 200000 bytes is under the 262144-byte floor and is never
                // ratio-checked.
                long compressed = entry.getCompressedSize();
                if (compressed > 0 && entryBytes > RATIO_FLOOR_BYTES
                    && entryBytes / compressed > MAX_COMPRESSION_RATIO) {
                    trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                        "archive entry exceeds the compression-ratio bound", false, null, 12);
                    break;
                }
            }
        } catch (IOException scanError) {
            // The exception message is kept as detail, cut to 200 characters by safe.
            trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                "archive is corrupt or unreadable", false, safe(scanError.getMessage()), 4);
        }
        // Every observed path was found in declared and none repeated, so equal sizes prove every
        // declared path appeared; a smaller observed set means a declared entry is missing.
        if (trouble == null && observed.size() != declared.size())
            trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                "archive is missing entries that the manifest declares", false, null, 12);
        // Compares the declared total with the manifest's own rows, not with observedBytes; each
        // row's size was already matched against its entry, so once this passes the two totals
        // agree.
        if (trouble == null) {
            // The manifest's declared total must equal the sum of its entry sizes.
            long declaredTotal = manifest.totalBytes;
            long measuredTotal = 0L;
            for (BackupEntry e : (java.util.List<BackupEntry>) manifest.entries) measuredTotal += e.bytes;
            if (declaredTotal != measuredTotal)
                trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID,
                    "manifest total does not match its entry inventory", false, null, 12);
        }
        // The whole-archive ratio uses the size of the file on disk, zip headers included.
        // Example: 10485760 observed bytes from a 40960-byte file gives 256, over 200, so the
        // archive is rejected; the < 1 guard only prevents division by zero.
        if (trouble == null && observedBytes > RATIO_FLOOR_BYTES) {
            long archiveSize = archive.length();
            if (observedBytes / (archiveSize < 1 ? 1 : archiveSize)
                > MAX_COMPRESSION_RATIO)
                trouble = new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_MALICIOUS,
                    "archive exceeds the compression-ratio bound", false, null, 12);
        }
        if (trouble != null) return new Invalid(trouble);
        return new ValidArchive(manifest, archive);
    }

    /** The archive's manifest entry, or null if absent or unreadable. */
    private static BackupManifest readManifest(File archive) {
        if (!archive.isFile())
            return null;
        try (ZipInputStream in = new ZipInputStream(
            new BufferedInputStream(new FileInputStream(archive)))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Directory entries with this name are passed over, and only the first file entry
                // with the name is read.
                if ("dsh-backup-manifest.json".equals(entry.getName())
                    && !entry.isDirectory()) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[65536];
                    int read;
                    int total = 0;
                    while ((read = in.read(buffer)) >= 0) {
                        total += read;
                        // Reading stops with an IOException once more than 33554432 bytes arrive;
                        // the catch below turns that into null.
                        if (total > 33554432)
                            throw new IOException("manifest exceeds its budget");
                        baos.write(buffer, 0, read);
                    }
                    // Only the first entry with this name is parsed. verifyArchive skips the
                    // first entry with this name and refuses any later one.
                    return SharedHelpers.parseBackupManifest(
                        new String(baos.toByteArray(), StandardCharsets.UTF_8));
                }
            }
        } catch (IOException unreadable) {
            return null;
        }
        return null;
    }

    /**
     * Bounds an exception message to 200 characters for the failure detail; null stays null.
     */
    private static String safe(String s) {
        if (s == null) return null;
        return StringUtils.truncateTo(200, s);
    }
}
