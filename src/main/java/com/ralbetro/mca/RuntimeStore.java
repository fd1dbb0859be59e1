/*
 * Stages runtime libraries, Skill snapshots and attachment objects under one root path, and keeps
 * patch, safe-mode, start, trial and upgrade records as JSON. For runtimes, prepareRuntime gathers
 * files through collectRuntimeFiles and describeRuntimeFile, optionally checks their SDK build
 * with resolveSdkBuildId, and copies and verifies each one with installRuntimeFile. It then
 * renames a hidden staging directory to a fingerprint-named stage, and isStageComplete decides
 * whether an existing stage can be reused. The root field is a directory for staging, snapshots
 * and attachments, but the load and save methods read and write it as a single JSON file, so each
 * instance serves one of these roles.
 */
package com.ralbetro.mca;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.recovery.AttachmentFinding;
import app.recovery.AttachmentRef;
import app.recovery.AttachmentStatus;
import app.recovery.ClosureSelector;
import app.recovery.ConsolePatchState;
import app.recovery.FileUtils;
import app.recovery.SafeModeItem;
import app.recovery.SafeModePhase;
import app.recovery.SafeModeState;
import app.recovery.StartEvent;
import app.recovery.StartHistory;
import app.recovery.StartOutcome;
import app.recovery.TrialActiveRecord;
import app.recovery.TrialPhase;
import app.recovery.UpgradePhase;
import app.recovery.UpgradeState;
import app.skill.SkillErrorCode;
import app.skill.SortKeyComparator;
import app.skill.SourceFile;
import app.skill.StoredFile;
import support.SkillFailures;
import app.trial.TrialJournalRecord;
import app.work.CursorUtil;

/**
 * Instance methods work only through root, while the static helpers take every path they touch as
 * arguments.
 */
public final class RuntimeStore {
    /**
     * Either a directory (runtime stages, snapshot folders, sharded attachment objects) or one
     * JSON record file, depending on which methods the instance is used with.
     */
    public final File root;

    /**
     * Keeps root exactly as passed, with none of the absolute-path or directory checks that the
     * int-kind constructor makes.
     */
    public RuntimeStore(File root, byte marker) {
        this.root = root;
    }

    /**
     * The app container's store (app.chat4.AppContainer builds it from the application beside the textual inversion
     * store and the QNN probe; nothing reads it by that field yet): rooted at the app's files directory.
     */
    public RuntimeStore(android.content.Context context) {
        this.root = context.getFilesDir();
    }

    /**
     * Copies into a hidden ".name.part" file, syncs it to disk, checks its size and SHA-256
     * against the values captured when the source was described, and only then renames it to its
     * final name. A source that changed after describeRuntimeFile ran fails here, and the leftover
     * part file stays in the staging directory, which prepareRuntime removes on failure.
     */
    public static void installRuntimeFile(SourceRuntimeFile runtimeFile, File stagingDir) throws IOException {
        File temporary = new File(stagingDir, "." + runtimeFile.name + ".part");
        String name = runtimeFile.name;
        File target = new File(stagingDir, name);
        try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(runtimeFile.file), 8192);
                FileOutputStream writer = new FileOutputStream(temporary)) {
            // Copies with a 128 KiB buffer.
            ByteStreamsKt.copyTo(input, writer, 131072);
            // Forces the bytes to storage before the length and hash are checked and the rename
            // publishes the file.
            writer.getFD().sync();
        }
        if (temporary.length() != runtimeFile.sizeBytes
                || !Objects.equals(LocalImageSupport.sha256File(temporary), runtimeFile.sha256)) {
            throw new IllegalArgumentException("QNN runtime file changed or was copied incompletely: " + name);
        }
        // On the same filesystem the rename is what makes the verified bytes appear under the real
        // name, so a reader never sees a partly written file under that name.
        if (!temporary.renameTo(target)) {
            throw new IllegalArgumentException("Unable to finalize staged QNN runtime file: " + name);
        }
        // Both calls pass ownerOnly=true, so read and execute are granted to the owner only.
        target.setReadable(true, true);
        target.setExecutable(true, true);
    }

    /**
     * Does nothing when the path is absent; otherwise makes every entry owner-writable before the
     * recursive delete.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        // Read-only entries would otherwise block the recursive delete.
        Iterator<File> iterator = FilesKt.walkTopDown(file).iterator();
        while (iterator.hasNext()) {
            iterator.next().setWritable(true, true);
        }
        FilesKt.deleteRecursively(file);
    }

    /**
     * Clears the write bit for all users (ownerOnly=false), depth first, on files and directories.
     * The given directory is cleared last, after its children. For a plain file, listFiles returns
     * null, so only its own bit changes.
     */
    public static void makeReadOnlyRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    makeReadOnlyRecursively(child);
                } else {
                    child.setWritable(false, false);
                }
            }
        }
        file.setWritable(false, false);
    }

    /**
     * Resolves name inside the profile's canonical runtime directory and returns its size, path
     * and SHA-256. The resolved path must start with the directory plus a separator, so an
     * absolute name that points elsewhere, or a name that resolves to the directory itself, is
     * refused. A missing, non-regular or zero-length file is also refused, so every described file
     * has at least one byte.
     */
    public static SourceRuntimeFile describeRuntimeFile(QnnImageBundleRuntimeProfile profile, String name)
            throws IOException {
        File runtimeDir = profile.directory.getCanonicalFile();
        File candidate = FilesKt.resolve(runtimeDir, name);
        String path = candidate.getPath();
        if (!path.startsWith(runtimeDir.getPath() + File.separator)) {
            throw new IllegalArgumentException("Unsafe QNN runtime file path: " + name);
        }
        if (!candidate.isFile() || candidate.length() <= 0L) {
            throw new IllegalArgumentException("Missing required QNN runtime file: " + candidate.getAbsolutePath());
        }
        return new SourceRuntimeFile(candidate.length(), candidate, name, LocalImageSupport.sha256File(candidate));
    }

    public static List<SourceRuntimeFile> collectRuntimeFiles(QnnImageBundleRuntimeProfile selected,
            QnnImageBundleRuntimeProfile coexistence, String stageKey) throws IOException {
        // Keyed by file name and kept in insertion order, so the list comes back with the selected
        // profile's files first.
        LinkedHashMap<String, SourceRuntimeFile> files = new LinkedHashMap<>();
        for (String name : RuntimeProfileFiles.requiredFiles(selected.htpArchVersion)) {
            files.put(name, describeRuntimeFile(selected, name));
        }
        // putIfAbsent lets the selected profile win when both profiles supply the same name; the
        // coexistence copy is then not recorded. It is still described, so a missing coexistence
        // file throws even when its name is already taken.
        for (String name : RuntimeProfileFiles.variantFileNames(coexistence.htpArchVersion, stageKey)) {
            files.putIfAbsent(name, describeRuntimeFile(coexistence, name));
        }
        return CollectionsKt.toList(files.values());
    }

    /**
     * Builds the public stage description from the two profiles and copies only size, name and
     * hash of each source file. The File handles point into the source profiles, not the stage, so
     * they are left out.
     */
    public static QnnImageStagedRuntime newRuntimeStageInfo(File stageDirectory, QnnImageBundleRuntimeProfile selected,
            QnnImageBundleRuntimeProfile coexistence, String sdkBuildId, String fingerprint,
            List<SourceRuntimeFile> files, boolean reused) {
        File selectedDirectory = selected.directory;
        int selectedVersion = selected.htpArchVersion;
        File coexistenceDirectory = coexistence.directory;
        int coexistenceVersion = coexistence.htpArchVersion;
        ArrayList<StagedRuntimeFile> stagedFiles = new ArrayList<>(files.size());
        for (SourceRuntimeFile file : files) {
            stagedFiles.add(new StagedRuntimeFile(file.sizeBytes, file.name, file.sha256));
        }
        return new QnnImageStagedRuntime(stageDirectory, selectedDirectory, selectedVersion, coexistenceDirectory,
                coexistenceVersion, sdkBuildId, fingerprint, stagedFiles, reused);
    }

    /**
     * True only when the directory's regular files have exactly the expected names (no extras,
     * none missing) and each matches its recorded size and SHA-256. Subdirectories are ignored. A
     * leftover ".x.part" file makes the name sets differ and returns false. An empty list matches
     * a directory with no regular files.
     */
    public static boolean isStageComplete(File directory, List<SourceRuntimeFile> files) {
        if (!directory.isDirectory()) {
            return false;
        }
        File[] children = directory.listFiles();
        // listFiles returns null on an I/O error, which is treated like an empty directory.
        if (children == null) {
            children = new File[0];
        }
        ArrayList<File> regularFiles = new ArrayList<>();
        for (File child : children) {
            if (child.isFile()) {
                regularFiles.add(child);
            }
        }
        ArrayList<String> actualNames = new ArrayList<>(regularFiles.size());
        for (File child : regularFiles) {
            actualNames.add(child.getName());
        }
        Set<String> actual = CollectionsKt.toSet(actualNames);
        ArrayList<String> expectedNames = new ArrayList<>(files.size());
        for (SourceRuntimeFile file : files) {
            expectedNames.add(file.name);
        }
        if (!actual.equals(CollectionsKt.toSet(expectedNames))) {
            return false;
        }
        for (SourceRuntimeFile file : files) {
            File staged = new File(directory, file.name);
            if (!staged.isFile() || staged.length() != file.sizeBytes) {
                return false;
            }
            boolean matches;
            // A hashing failure, for example a file that becomes unreadable, counts as a mismatch
            // instead of propagating.
            try {
                matches = Objects.equals(LocalImageSupport.sha256File(staged), file.sha256);
            } catch (Throwable e) {
                matches = false;
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans each distinct runtime file for build markers and requires them all to agree, then
     * returns a build id of the form "v<version>.<timestamp>_<serial>", leaving out the version
     * part or the serial part when it is absent. For example, version 2.20.0, timestamp
     * 240131235959 and serial 7 give "v2.20.0.240131235959_7". Any file with no single identity,
     * or any disagreement between files, throws IllegalArgumentException.
     */
    public static String resolveSdkBuildId(QnnImageBundleRuntimeProfile selected,
            QnnImageBundleRuntimeProfile coexistence, String stageKey) throws IOException {
        int coexistenceVersion = coexistence.htpArchVersion;
        ArrayList<File> candidates = new ArrayList<>();
        // Covers the selected profile's required files and the coexistence profile's required and
        // variant files; each lookup also goes through the describeRuntimeFile checks.
        for (String name : RuntimeProfileFiles.requiredFiles(selected.htpArchVersion)) {
            candidates.add(describeRuntimeFile(selected, name).file);
        }
        for (String name : CollectionsKt.plus(RuntimeProfileFiles.requiredFiles(coexistenceVersion),
                RuntimeProfileFiles.variantFileNames(coexistenceVersion, stageKey))) {
            candidates.add(describeRuntimeFile(coexistence, name).file);
        }
        HashSet<String> seenPaths = new HashSet<>();
        ArrayList<File> files = new ArrayList<>();
        for (File candidate : candidates) {
            // Removes duplicates by canonical path, so a file shared by both profiles is scanned
            // once.
            if (seenPaths.add(candidate.getCanonicalPath())) {
                files.add(candidate);
            }
        }
        LinkedHashMap<File, QnnSdkBuildIdentity> identities = new LinkedHashMap<>();
        for (File file : files) {
            LinkedHashSet<QnnSdkBuildIdentity> versioned = new LinkedHashSet<>();
            LinkedHashSet<QnnSdkBuildIdentity> unversioned = new LinkedHashSet<>();
            // Files are binary, so each chunk is decoded as ISO-8859-1, which maps every byte to
            // one char and keeps offsets aligned with the bytes.
            try (BufferedInputStream input = new BufferedInputStream(new FileInputStream(file), 8192)) {
                byte[] buffer = new byte[262144];
                String carry = "";
                while (true) {
                    int read = input.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    // The previous chunk's tail is prepended, so a match lying wholly inside that
                    // tail is found a second time. The sets hold matches, not counts.
                    String text = carry + new String(buffer, 0, read, StandardCharsets.ISO_8859_1);
                    Iterator<MatchResult> matches = QnnStageFingerprints.VERSIONED_BUILD_REGEX.findAll(text, 0)
                            .iterator();
                    while (matches.hasNext()) {
                        List<String> groups = matches.next().getGroupValues();
                        String version = groups.get(1);
                        String timestamp = groups.get(2);
                        String serial = groups.get(3);
                        // An empty serial group becomes null, so a build with no serial is
                        // recorded the same way across files.
                        if (StringsKt.isBlank(serial)) {
                            serial = null;
                        }
                        versioned.add(new QnnSdkBuildIdentity(version, timestamp, serial));
                    }
                    Iterator<MatchResult> plainMatches = QnnStageFingerprints.BUILD_REGEX.findAll(text, 0)
                            .iterator();
                    while (plainMatches.hasNext()) {
                        List<String> groups = plainMatches.next().getGroupValues();
                        String timestamp = groups.get(1);
                        String serial = groups.get(2);
                        if (StringsKt.isBlank(serial)) {
                            serial = null;
                        }
                        unversioned.add(new QnnSdkBuildIdentity(null, timestamp, serial));
                    }
                    // Keep the tail so a build string split across two reads is still found.
                    carry = StringsKt.takeLast(text, 128);
                }
            }
            // A file must yield exactly one distinct versioned identity. Only when it yields none
            // or several does the code fall back to exactly one unversioned identity, and if
            // neither is single the file is rejected.
            QnnSdkBuildIdentity identity = CollectionsKt.singleOrNull(versioned);
            if (identity == null) {
                identity = CollectionsKt.singleOrNull(unversioned);
            }
            if (identity == null) {
                throw new IllegalArgumentException(
                        "Unable to verify the QNN SDK build for " + file.getAbsolutePath() + ".");
            }
            identities.put(file, identity);
        }
        ArrayList<String> timestamps = new ArrayList<>(identities.size());
        for (QnnSdkBuildIdentity identity : identities.values()) {
            timestamps.add(identity.timestamp);
        }
        List<String> uniqueTimestamps = CollectionsKt.distinct(timestamps);
        ArrayList<String> versions = new ArrayList<>();
        for (QnnSdkBuildIdentity identity : identities.values()) {
            String version = identity.version;
            if (version != null) {
                versions.add(version);
            }
        }
        List<String> uniqueVersions = CollectionsKt.distinct(versions);
        ArrayList<String> serials = new ArrayList<>();
        for (QnnSdkBuildIdentity identity : identities.values()) {
            String serial = identity.serial;
            if (serial != null) {
                serials.add(serial);
            }
        }
        List<String> uniqueSerials = CollectionsKt.distinct(serials);
        boolean consistent;
        // Consistency needs one shared timestamp that parses as a real date, exactly one version
        // across all files (so at least one file must carry a version), and no more than one
        // distinct serial.
        if (uniqueTimestamps.size() == 1) {
            String token = CollectionsKt.single(uniqueTimestamps);
            // The build timestamp is yyMMddHHmmss and must be a real calendar date.
            boolean timestampValid = false;
            if (token.length() == 12) {
                boolean allDigits = true;
                for (int i = 0; i < token.length(); i++) {
                    if (!Character.isDigit(token.charAt(i))) {
                        allDigits = false;
                        break;
                    }
                }
                if (allDigits) {
                    // The two-digit year is placed in the 2000s, so the token 240131235959 becomes
                    // 2024-01-31 23:59:59.
                    int year = Integer.parseInt(token.substring(0, 2)) + 2000;
                    int month = Integer.parseInt(token.substring(2, 4));
                    int day = Integer.parseInt(token.substring(4, 6));
                    int hour = Integer.parseInt(token.substring(6, 8));
                    int minute = Integer.parseInt(token.substring(8, 10));
                    int second = Integer.parseInt(token.substring(10, 12));
                    try {
                        Calendar calendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
                        // With leniency off, getTimeInMillis throws for out-of-range fields. For
                        // example, 240230120000 (February 30) is rejected, where a lenient
                        // calendar would roll it over into March.
                        calendar.setLenient(false);
                        calendar.getTimeInMillis();
                        timestampValid = true;
                    } catch (Throwable e) {
                        timestampValid = false;
                    }
                }
            }
            consistent = timestampValid && uniqueVersions.size() == 1 && uniqueSerials.size() <= 1;
        } else {
            consistent = false;
        }
        if (!consistent) {
            throw new IllegalArgumentException(
                    "QNN SDK build mismatch across host, context, and transport runtime files.");
        }
        QnnSdkBuildIdentity identity = null;
        // The id is taken from the first identity that has a version, so its serial is the one
        // used in the result.
        for (QnnSdkBuildIdentity candidate : identities.values()) {
            if (candidate.version != null) {
                identity = candidate;
                break;
            }
        }
        if (identity == null) {
            identity = CollectionsKt.firstOrNull(identities.values());
            if (identity == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        StringBuilder builder = new StringBuilder();
        String version = identity.version;
        if (version != null) {
            builder.append("v");
            builder.append(version);
            builder.append('.');
        }
        builder.append(identity.timestamp);
        String serial = identity.serial;
        if (serial != null) {
            builder.append('_');
            builder.append(serial);
        }
        return builder.toString();
    }

    /**
     * Copies each source file into staging and returns the snapshot digest as lowercase hex,
     * together with per-file records (size, path, SHA-256 hex). The overall digest starts with a
     * fixed label, then for each file in sorted order takes its content bytes followed by a framed
     * path and size. The same files therefore give the same id whatever order the caller lists
     * them in.
     */
    public static Pair<String, List<StoredFile>> stageSkillSnapshot(File staging, List<SourceFile> files) {
        try {
            // mkdirs returns false if the directory already exists, so staging into a path that is
            // already there is reported as STORE_FAILURE.
            if (!staging.mkdirs()) {
                SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "cannot create the Skill snapshot staging directory",
                        null, null, 12);
            }
            // Sorting fixes the order in which entries feed the digest, and the order of the
            // returned list.
            List<SourceFile> sorted = CollectionsKt.sortedWith(files, new SortKeyComparator(5));
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update("MCA-SKILL-SNAPSHOT\n".getBytes(StandardCharsets.UTF_8));
            ArrayList<StoredFile> stored = new ArrayList<>(sorted.size());
            for (SourceFile sourceFile : sorted) {
                String path = sourceFile.path;
                long size = sourceFile.size;
                if (!CursorUtil.isNormalizedPath(path)) {
                    SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "refusing to write a non-normalized snapshot path",
                            null, null, 12);
                }
                File destination = new File(staging, path);
                // Path.startsWith compares whole name components, so a staging root "snap" does
                // not accept a destination under "snap2".
                if (!destination.getCanonicalFile().toPath().startsWith(staging.getCanonicalFile().toPath())) {
                    throw new IllegalStateException("snapshot destination escaped the staging root");
                }
                File parent = destination.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
                long total = 0L;
                // The source supplier is called once per file, and the stream it returns is closed
                // with the writer.
                try (InputStream input = (InputStream) sourceFile.source.invoke();
                        FileOutputStream writer = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[16384];
                    while (true) {
                        int count = input.read(buffer);
                        if (count < 0) {
                            break;
                        }
                        total += count;
                        // Checked on each read, so a source that delivers more than its validated
                        // size is reported as soon as the total passes it. For example, with size
                        // 100 and 120 bytes available, this happens on the read that pushes total
                        // past 100.
                        if (total > size) {
                            SkillFailures.fail(SkillErrorCode.STORE_FAILURE,
                                    "source file '" + path + "' grew beyond its validated size", null, null, 12);
                        }
                        writer.write(buffer, 0, count);
                        fileDigest.update(buffer, 0, count);
                        digest.update(buffer, 0, count);
                    }
                }
                // Catches the opposite case, a source that ended short of its validated size.
                if (total != size) {
                    SkillFailures.fail(SkillErrorCode.STORE_FAILURE,
                            "source file '" + path + "' size changed during import", null, null, 12);
                }
                byte[] fileHash = fileDigest.digest();
                StringBuilder fileHex = new StringBuilder(fileHash.length * 2);
                for (byte b : fileHash) {
                    // Each byte becomes two hex digits, high nibble first. The mask keeps negative
                    // bytes positive, so the byte 0xAB (-85) gives "a" then "b".
                    fileHex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                    fileHex.append("0123456789abcdef".charAt(b & 0xf));
                }
                stored.add(new StoredFile(total, path, fileHex.toString()));
                // Frame each entry as path bytes, a NUL separator and the size as 8 little-endian bytes.
                digest.update(path.getBytes(StandardCharsets.UTF_8));
                // The NUL separator keeps the path apart from the size bytes.
                digest.update((byte) 0);
                byte[] sizeBytes = new byte[8];
                for (int shift = 0; shift < 8; shift++) {
                    // Little-endian order. For example, a size of 300 (0x12C) gives 2C 01 00 00 00
                    // 00 00 00.
                    sizeBytes[shift] = (byte) ((total >>> (shift * 8)) & 0xffL);
                }
                digest.update(sizeBytes);
            }
            byte[] hash = digest.digest();
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                hex.append("0123456789abcdef".charAt(b & 0xf));
            }
            return new Pair<>(hex.toString(), stored);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, including checked exceptions such as
            // IOException and NoSuchAlgorithmException, without declaring them.
            throw sneakyThrow(e);
        }
    }

    /**
     * Removes one snapshot directory directly under root. The id must start with a lowercase
     * letter or digit, followed by up to 79 more characters from a-z, 0-9, dot, underscore and
     * hyphen. This rejects ".." and any id containing a slash. A snapshot that does not exist is
     * ignored.
     */
    public void deleteSnapshot(String snapshotId) {
        if (!Pattern.compile("^[a-z0-9][a-z0-9._-]{0,79}$").matcher(snapshotId).matches()) {
            SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "refusing to delete an invalid snapshot id", null, null,
                    12);
        }
        File root = this.root;
        File snapshot = new File(root, snapshotId);
        File parent = snapshot.getParentFile();
        // File.equals compares path strings, so this check can pass only when root is absolute, as
        // the kind 9 constructor makes it.
        if (!Objects.equals(parent != null ? parent.getAbsoluteFile() : null, root)) {
            SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "snapshot path escaped the private root", null, null, 12);
        }
        if (snapshot.exists()) {
            deleteRecursively(snapshot);
        }
    }

    public File getSessionsDeletedFile() {
        return new File(root, "sessions-deleted");
    }

    /**
     * Missing file or any read or parse failure gives a default ConsolePatchState. Empty strings
     * for the three patch-id fields are turned back into null, mirroring savePatchState, which
     * writes null as "".
     */
    public ConsolePatchState loadPatchState() {
        File file = this.root;
        if (!file.isFile()) {
            return new ConsolePatchState();
        }
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file));
            // A missing appliedFiles array reads as an empty list. Non-string entries come back
            // through optString as their string form.
            JSONArray applied = json.optJSONArray("appliedFiles");
            if (applied == null) {
                applied = new JSONArray();
            }
            ArrayList<String> appliedFiles = new ArrayList<>(applied.length());
            int length = applied.length();
            for (int i = 0; i < length; i++) {
                appliedFiles.add(applied.optString(i));
            }
            String targetVersion = json.optString("targetVersion");
            String factoryBaseHash = json.optString("factoryBaseHash");
            String managedPatchHash = json.optString("managedPatchHash");
            String userDiffHash = json.optString("userDiffHash");
            String activePatchId = json.optString("activePatchId");
            String previousPatchId = json.optString("previousPatchId");
            String lastRestorePoint = json.optString("lastRestorePoint");
            return new ConsolePatchState(targetVersion, factoryBaseHash, managedPatchHash, userDiffHash,
                    activePatchId.length() > 0 ? activePatchId : null,
                    previousPatchId.length() > 0 ? previousPatchId : null,
                    lastRestorePoint.length() > 0 ? lastRestorePoint : null, appliedFiles);
        } catch (Throwable e) {
            return new ConsolePatchState();
        }
    }

    /**
     * An unknown or missing phase name discards the whole record and returns the default state
     * rather than a partial one.
     */
    public SafeModeState loadStashJournal() {
        File file = this.root;
        if (!file.isFile()) {
            return new SafeModeState();
        }
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file));
            SafeModePhase phase = null;
            for (SafeModePhase candidate : SafeModePhase.values()) {
                if (Objects.equals(candidate.name(), json.optString("phase"))) {
                    phase = candidate;
                    break;
                }
            }
            if (phase == null) {
                return new SafeModeState();
            }
            JSONArray itemArray = json.optJSONArray("items");
            if (itemArray == null) {
                itemArray = new JSONArray();
            }
            ArrayList<SafeModeItem> items = new ArrayList<>(itemArray.length());
            int length = itemArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject item = itemArray.optJSONObject(i);
                // Array entries that are not JSON objects are skipped; missing fields read as ""
                // and false.
                if (item != null) {
                    items.add(new SafeModeItem(item.optString("relativePath"), item.optBoolean("moved")));
                }
            }
            long enteredAt = json.optLong("enteredAt");
            String stashDir = json.optString("stashDir");
            int attempts = json.optInt("attempts");
            // An empty stashDir is read back as null, matching saveStashJournal, which writes null
            // as "".
            return new SafeModeState(phase, enteredAt, stashDir.length() > 0 ? stashDir : null, items, attempts);
        } catch (Throwable e) {
            return new SafeModeState();
        }
    }

    /**
     * Builds the start history. Events whose outcome is not a StartOutcome constant are dropped,
     * and missing counters default to 0.
     */
    public StartHistory loadSafeModeState() {
        File file = this.root;
        if (!file.isFile()) {
            return new StartHistory();
        }
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file));
            JSONArray eventArray = json.optJSONArray("events");
            if (eventArray == null) {
                eventArray = new JSONArray();
            }
            ArrayList<StartEvent> events = new ArrayList<>(eventArray.length());
            int length = eventArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject event = eventArray.optJSONObject(i);
                if (event != null) {
                    StartOutcome outcome = null;
                    for (StartOutcome candidate : StartOutcome.values()) {
                        if (Objects.equals(candidate.name(), event.optString("outcome"))) {
                            outcome = candidate;
                            break;
                        }
                    }
                    if (outcome != null) {
                        long at = event.optLong("at");
                        String stage = event.optString("stage");
                        String signature = event.optString("signature");
                        events.add(new StartEvent(at, outcome, stage, signature));
                    }
                }
            }
            int consecutiveFailures = json.optInt("consecutiveFailures");
            int safeModeAttempts = json.optInt("safeModeAttempts");
            int autoRepairAttempts = json.optInt("autoRepairAttempts");
            long updatedAt = json.optLong("updatedAt");
            return new StartHistory(consecutiveFailures, safeModeAttempts, autoRepairAttempts, events, updatedAt);
        } catch (Throwable e) {
            return new StartHistory();
        }
    }

    /**
     * Returns null both when the file is absent and when it cannot be parsed. Strings that
     * saveCommittedState left out because they were null come back as "", and missing numbers come
     * back as 0.
     */
    public ClosureSelector loadCommittedState() {
        File file = this.root;
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file));
            String fingerprint = json.optString("fingerprint");
            String stateRoot = json.optString("root");
            int dataSchemaVersion = json.optInt("dataSchemaVersion");
            long committedAt = json.optLong("committedAt");
            String previousFingerprint = json.optString("previousFingerprint");
            String previousRoot = json.optString("previousRoot");
            String lastGoodFingerprint = json.optString("lastGoodFingerprint");
            String lastGoodRoot = json.optString("lastGoodRoot");
            String installedPayloadVersion = json.optString("installedPayloadVersion");
            String installedArchiveSha256 = json.optString("installedArchiveSha256");
            return new ClosureSelector(dataSchemaVersion, committedAt, fingerprint, stateRoot, previousFingerprint,
                    previousRoot, lastGoodFingerprint, lastGoodRoot, installedPayloadVersion, installedArchiveSha256);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * An absent file returns null, while an unreadable one returns a RECOVERY_REQUIRED record with
     * blank fields, so callers can tell "no journal" from "damaged journal".
     */
    public TrialActiveRecord loadInstallJournal() {
        File file = this.root;
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file));
            TrialPhase phase = null;
            for (TrialPhase candidate : TrialPhase.values()) {
                if (Objects.equals(candidate.name(), json.optString("phase"))) {
                    phase = candidate;
                    break;
                }
            }
            if (phase == null) {
                // A phase name that no longer matches any constant is also treated as needing
                // recovery.
                phase = TrialPhase.RECOVERY_REQUIRED;
            }
            String candidateId = json.optString("candidateId");
            String candidateFingerprint = json.optString("candidateFingerprint");
            String candidateRoot = json.optString("candidateRoot");
            String homeRoot = json.optString("homeRoot");
            String workspaceRoot = json.optString("workspaceRoot");
            String tmpRoot = json.optString("tmpRoot");
            long pid = json.optLong("pid", 0L);
            long generation = json.optLong("generation", 0L);
            long startedAt = json.optLong("startedAt", 0L);
            long updatedAt = json.optLong("updatedAt", 0L);
            String detail = json.optString("detail");
            return new TrialActiveRecord(phase, candidateId, candidateFingerprint, candidateRoot, homeRoot,
                    workspaceRoot, tmpRoot, pid, generation, startedAt, updatedAt, detail);
        } catch (Throwable e) {
            return new TrialActiveRecord(TrialPhase.RECOVERY_REQUIRED, "", "", "", "", "", "", 0L, 0L, 1920);
        }
    }

    /**
     * A missing or unparsable file and an unknown phase do not share a default: the first two give
     * the constructor-default state, while a readable record with an unknown phase gets IDLE and
     * keeps its other fields.
     */
    public UpgradeState loadRollbackState() {
        File file = this.root;
        if (!file.isFile()) {
            return new UpgradeState(null, null, null, null, null, null, 0, 0L, null, 511);
        }
        try {
            JSONObject json = new JSONObject(FileUtils.readText(file));
            UpgradePhase phase = null;
            for (UpgradePhase candidate : UpgradePhase.values()) {
                if (Objects.equals(candidate.name(), json.optString("phase"))) {
                    phase = candidate;
                    break;
                }
            }
            if (phase == null) {
                phase = UpgradePhase.IDLE;
            }
            String candidateId = json.optString("candidateId");
            String candidateFingerprint = json.optString("candidateFingerprint");
            String candidateRoot = json.optString("candidateRoot");
            String previousFingerprint = json.optString("previousFingerprint");
            String previousRoot = json.optString("previousRoot");
            int previousDataSchemaVersion = json.optInt("previousDataSchemaVersion");
            long updatedAt = json.optLong("updatedAt");
            String detail = json.optString("detail");
            return new UpgradeState(phase, candidateId, candidateFingerprint, candidateRoot, previousFingerprint,
                    previousRoot, previousDataSchemaVersion, updatedAt, detail);
        } catch (Throwable e) {
            return new UpgradeState(null, null, null, null, null, null, 0, 0L, null, 511);
        }
    }

    /**
     * Reads the phase as a raw string rather than an enum. The final constructor argument is false
     * for a parsed record and true for an unparsable one, so the two cases stay apart, while an
     * absent file returns null.
     */
    public TrialJournalRecord loadSwapState() {
        File file = this.root;
        if (!file.isFile()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(FilesKt.readText(file, StandardCharsets.UTF_8));
            String phase = json.optString("phase");
            String candidateFingerprint = json.optString("candidateFingerprint");
            String candidateRoot = json.optString("candidateRoot");
            String homeRoot = json.optString("homeRoot");
            String workspaceRoot = json.optString("workspaceRoot");
            String tmpRoot = json.optString("tmpRoot");
            long pid = json.optLong("pid", 0L);
            long generation = json.optLong("generation", 0L);
            return new TrialJournalRecord(pid, generation, phase, candidateFingerprint, candidateRoot, homeRoot,
                    workspaceRoot, tmpRoot, false);
        } catch (Throwable e) {
            return new TrialJournalRecord(0L, 0L, "", "", "", "", "", "", true);
        }
    }

    /**
     * Writes null patch ids and restore point as "", which loadPatchState turns back into null.
     * The four hash and version fields are put as they are.
     */
    public void savePatchState(ConsolePatchState state) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        json.put("targetVersion", state.targetVersion);
        json.put("factoryBaseHash", state.factoryBaseHash);
        json.put("managedPatchHash", state.managedPatchHash);
        json.put("userDiffHash", state.userDiffHash);
        String activePatchId = state.activePatchId;
        json.put("activePatchId", activePatchId == null ? "" : activePatchId);
        String previousPatchId = state.previousPatchId;
        json.put("previousPatchId", previousPatchId == null ? "" : previousPatchId);
        String lastRestorePoint = state.lastRestorePoint;
        json.put("lastRestorePoint", lastRestorePoint != null ? lastRestorePoint : "");
        JSONArray applied = new JSONArray();
        Iterator<String> it = state.appliedFiles.iterator();
        while (it.hasNext()) {
            applied.put(it.next());
        }
        json.put("appliedFiles", applied);
        FileUtils.writeText(this.root, json.toString());
    }

    /**
     * Wraps the build and write in sneakyThrow so a JSONException leaves unchanged even though
     * only IOException is declared.
     */
    public void saveStashJournal(SafeModeState state) throws IOException {
        try {
            JSONObject json = new JSONObject();
            json.put("phase", state.phase.name());
            json.put("enteredAt", state.enteredAtMillis);
            String stashDir = state.stashDir;
            json.put("stashDir", stashDir == null ? "" : stashDir);
            json.put("attempts", state.attempts);
            JSONArray itemArray = new JSONArray();
            for (SafeModeItem item : state.items) {
                JSONObject o = new JSONObject();
                o.put("relativePath", item.relativePath);
                o.put("moved", item.moved);
                itemArray.put(o);
            }
            json.put("items", itemArray);
            FileUtils.writeText(this.root, json.toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** prepareRuntime under the name QnnImageSupport's runtime staging calls it by. */
    public ImageRuntimeStagingResult stage(QnnImageBundleRuntimeProfile selected,
            QnnImageBundleRuntimeProfile coexistence, boolean verifyMixedSupport) {
        return prepareRuntime(selected, coexistence, verifyMixedSupport);
    }

    /**
     * Returns a result holding either the stage description or a user-facing error; failures never
     * escape as exceptions. The stage directory name carries the content fingerprint. A complete
     * stage with that name is reused, an incomplete or different one is refused without being
     * touched, and otherwise a fresh stage is built and published.
     */
    public ImageRuntimeStagingResult prepareRuntime(QnnImageBundleRuntimeProfile selected,
            QnnImageBundleRuntimeProfile coexistence, boolean verifyMixedSupport) {
        int selectedVersion = selected.htpArchVersion;
        File root = this.root;
        // Only set while a half-built staging directory needs cleanup after a failure.
        File temporaryDir = null;
        ImageRuntimeStagingResult result;
        try {
            String stageKey = RuntimeProfileFiles.stageKey(selected);
            List<SourceRuntimeFile> files = collectRuntimeFiles(selected, coexistence, stageKey);
            int coexistenceVersion = coexistence.htpArchVersion;
            // The SDK build id is computed only in mixed-support mode and goes into the
            // fingerprint, whose mode argument (2 or 1) also separates the two cases.
            String sdkBuildId = verifyMixedSupport ? resolveSdkBuildId(selected, coexistence, stageKey) : null;
            String fingerprint = QnnStageFingerprints.sha256Fingerprint(selectedVersion, coexistenceVersion,
                    verifyMixedSupport ? 2 : 1, sdkBuildId, files);
            String stageName;
            if (verifyMixedSupport) {
                // For example, selected 75, coexistence 73 and fingerprint f gives "v75-on-v73-f"
                // in mixed mode and "v75-f" otherwise.
                stageName = "v" + selectedVersion + "-on-v" + coexistenceVersion + "-" + fingerprint;
            } else {
                stageName = "v" + selectedVersion + "-" + fingerprint;
            }
            File finalDirectory = new File(root, stageName);
            if (isStageComplete(finalDirectory, files)) {
                result = new ImageRuntimeStagingResult(newRuntimeStageInfo(finalDirectory, selected, coexistence,
                        sdkBuildId, fingerprint, files, true), null, 2);
            } else {
                // The directory exists but its contents differ from what this run expects, so it
                // is neither overwritten nor deleted.
                if (finalDirectory.exists()) {
                    throw new IllegalArgumentException(
                            "Existing QNN runtime stage is incomplete or has a different digest: "
                                    + finalDirectory.getAbsolutePath()
                                    + ". It was left untouched so this run cannot mix runtime profiles.");
                }
                if (!root.exists() && !root.mkdirs()) {
                    throw new IllegalArgumentException(
                            "Unable to create QNN runtime staging root: " + root.getAbsolutePath());
                }
                // A hidden name with a random UUID (hyphens removed) keeps concurrent runs from
                // writing into the same staging directory.
                File stagingDir = new File(root, "." + finalDirectory.getName() + ".staging-"
                        + UUID.randomUUID().toString().replace("-", ""));
                temporaryDir = stagingDir;
                if (!stagingDir.mkdirs()) {
                    throw new IllegalArgumentException(
                            "Unable to create QNN runtime staging directory: " + stagingDir.getAbsolutePath());
                }
                stagingDir.setReadable(true, true);
                stagingDir.setExecutable(true, true);
                for (SourceRuntimeFile file : files) {
                    installRuntimeFile(file, stagingDir);
                }
                // The copy is checked again as a whole before publishing, so an extra or missing
                // file is caught before the rename.
                if (!isStageComplete(stagingDir, files)) {
                    throw new IllegalArgumentException(
                            "QNN runtime staging verification failed before publish: " + stagingDir.getAbsolutePath());
                }
                boolean reused;
                if (!stagingDir.renameTo(finalDirectory)) {
                    // Another run may have published the same stage first.
                    if (!isStageComplete(finalDirectory, files)) {
                        throw new IllegalArgumentException(
                                "Unable to atomically publish QNN runtime stage: " + finalDirectory.getAbsolutePath());
                    }
                    FilesKt.deleteRecursively(stagingDir);
                    reused = true;
                } else {
                    reused = false;
                }
                // Cleared once the stage is published, so the cleanup below does not delete
                // anything that was renamed into place.
                temporaryDir = null;
                result = new ImageRuntimeStagingResult(newRuntimeStageInfo(finalDirectory, selected, coexistence,
                        sdkBuildId, fingerprint, files, reused), null, 2);
            }
        } catch (Throwable e) {
            String displayName = RuntimeProfileFiles.displayName(selectedVersion);
            String message = e.getMessage();
            // A localized message naming the runtime version and the failure text, or the
            // exception's class name when there is no message.
            String formatted = "无法安装 " + displayName + "。QNN 组件校验失败："
                    + (message == null ? e.getClass().getSimpleName() : message) + "。请修复或重新下载完整模型包。";
            result = new ImageRuntimeStagingResult(null, formatted, 1);
        }
        // Runs only after a failure between creating the staging directory and publishing it.
        if (temporaryDir != null) {
            FilesKt.deleteRecursively(temporaryDir);
        }
        return result;
    }

    /**
     * Checks the reference, then the object's location, type and size, then its content, and
     * returns the first problem it finds. Ids must be "sha256:" followed by 64 lowercase hex
     * digits. The object lives at root/<first two hex digits>/<full hash>, for example
     * root/ab/ab12… .
     */
    public AttachmentFinding checkAttachment(AttachmentRef ref) throws IOException {
        long recordedSize = ref.size;
        String id = ref.id;
        if (!id.startsWith("sha256:")) {
            return new AttachmentFinding(ref, AttachmentStatus.INVALID_REFERENCE, "attachment id has no sha256 prefix");
        }
        String hash = StringsKt.removePrefix(id, "sha256:");
        if (!FileUtils.isSha256Hex(hash)) {
            return new AttachmentFinding(ref, AttachmentStatus.INVALID_REFERENCE,
                    "attachment id is not 64 lowercase hex");
        }
        File root = this.root;
        File object = new File(root, hash.substring(0, 2) + "/" + hash);
        // Symlinks are reported before the existence check, so even a dangling link is reported as
        // NOT_A_FILE rather than MISSING.
        if (Files.isSymbolicLink(object.toPath())) {
            return new AttachmentFinding(ref, AttachmentStatus.NOT_A_FILE, "attachment object is a symlink");
        }
        if (FileUtils.relativePath(root, object) == null) {
            return new AttachmentFinding(ref, AttachmentStatus.INVALID_REFERENCE,
                    "attachment object escapes the object store");
        }
        if (!object.exists()) {
            return new AttachmentFinding(ref, AttachmentStatus.MISSING, "attachment object is absent");
        }
        if (!object.isFile()) {
            return new AttachmentFinding(ref, AttachmentStatus.NOT_A_FILE, "attachment object is not a regular file");
        }
        if (object.length() == 0L) {
            return new AttachmentFinding(ref, AttachmentStatus.EMPTY, "attachment object is empty");
        }
        // A recorded size of 0 or less means no size is known, and the comparison is skipped.
        if (recordedSize > 0L && object.length() != recordedSize) {
            long length = object.length();
            return new AttachmentFinding(ref, AttachmentStatus.SIZE_MISMATCH,
                    "recorded size " + recordedSize + " differs from object size " + length);
        }
        String mimeType = ref.mimeType;
        String problem = null;
        // With no MIME type only the structural checks above apply. The type is lowercased, so
        // "IMAGE/PNG" is checked as PNG, and types not listed below pass.
        if (mimeType != null) {
            String normalized = mimeType.toLowerCase(Locale.ROOT);
            // Up to 12 bytes are read, enough for the longest signature (RIFF....WEBP). A short
            // read leaves the rest of the array zero.
            byte[] header = new byte[12];
            int read;
            try (FileInputStream input = new FileInputStream(object)) {
                read = input.read(header);
            }
            if (read < 0) {
                problem = "attachment object is unreadable";
            } else {
                switch (normalized) {
                    case "image/jpeg":
                    case "image/jpg":
                        // Checks the JPEG start marker FF D8 in the first two bytes and the end
                        // marker FF D9 in the last two, which catches a truncated file.
                        if (read >= 2 && header[0] == -1 && header[1] == -40) {
                            byte[] trailer = new byte[2];
                            try (RandomAccessFile file = new RandomAccessFile(object, "r")) {
                                if (file.length() < 2L) {
                                    problem = "JPEG is too short";
                                } else {
                                    file.seek(file.length() - 2);
                                    file.readFully(trailer);
                                    if (!(trailer[0] == -1 && trailer[1] == -39)) {
                                        problem = "JPEG EOI marker is missing (truncated)";
                                    }
                                }
                            }
                        } else {
                            problem = "JPEG SOI marker is missing";
                        }
                        break;
                    case "image/webp": {
                        // Bytes 0–3 must read RIFF and bytes 8–11 must read WEBP. Files shorter
                        // than 12 bytes fail.
                        String riff = new String(header, 0, 4, StandardCharsets.US_ASCII);
                        String webp = read >= 12 ? new String(header, 8, 4, StandardCharsets.US_ASCII) : "";
                        if (!(read >= 12 && riff.equals("RIFF") && webp.equals("WEBP"))) {
                            problem = "WebP header mismatch";
                        }
                        break;
                    }
                    case "image/gif": {
                        // The first six bytes must be GIF87a or GIF89a, and the last byte must be
                        // the trailer 0x3B.
                        String signature = read >= 6 ? new String(header, 0, 6, StandardCharsets.US_ASCII) : "";
                        if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) {
                            problem = "GIF signature mismatch";
                            break;
                        }
                        try (RandomAccessFile file = new RandomAccessFile(object, "r")) {
                            if (file.length() < 1L) {
                                problem = "GIF is too short";
                            } else {
                                file.seek(file.length() - 1L);
                                if (file.readByte() != 59) {
                                    problem = "GIF trailer 0x3B is missing (truncated)";
                                }
                            }
                        }
                        break;
                    }
                    case "image/png": {
                        // The standard 8-byte PNG signature (89 50 4E 47 0D 0A 1A 0A) written as
                        // signed Java bytes. Only the header is checked, not the end of the file.
                        byte[] signature = {-119, 80, 78, 71, 13, 10, 26, 10};
                        if (!(read >= 8 && Arrays.equals(Arrays.copyOfRange(header, 0, 8), signature))) {
                            problem = "PNG signature mismatch";
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
        if (problem != null) {
            return new AttachmentFinding(ref, AttachmentStatus.CONTENT_CORRUPT, problem);
        }
        return new AttachmentFinding(ref, AttachmentStatus.OK, "");
    }

    /**
     * org.json's put with a null value removes the key, so null strings are left out and
     * loadCommittedState later reads them as "".
     */
    public void saveCommittedState(ClosureSelector state) throws IOException, JSONException {
        JSONObject json = new JSONObject();
        json.put("fingerprint", state.fingerprint);
        json.put("root", state.root);
        json.put("dataSchemaVersion", state.dataSchemaVersion);
        json.put("committedAt", state.committedAtMillis);
        json.put("previousFingerprint", state.previousFingerprint);
        json.put("previousRoot", state.previousRoot);
        json.put("lastGoodFingerprint", state.lastGoodFingerprint);
        json.put("lastGoodRoot", state.lastGoodRoot);
        json.put("installedPayloadVersion", state.installedPayloadVersion);
        json.put("installedArchiveSha256", state.installedArchiveSha256);
        FileUtils.writeText(this.root, json.toString());
    }

    /**
     * Detail is cut to its first 300 characters before writing, and exceptions leave unchanged
     * through sneakyThrow.
     */
    public void saveInstallJournal(TrialActiveRecord record) {
        try {
            JSONObject json = new JSONObject().put("phase", record.phase.name()).put("candidateId", record.candidateId)
                    .put("candidateFingerprint", record.candidateFingerprint).put("candidateRoot", record.candidateRoot)
                    .put("homeRoot", record.homeRoot).put("workspaceRoot", record.workspaceRoot)
                    .put("tmpRoot", record.tmpRoot).put("pid", record.pid).put("generation", record.generation)
                    .put("startedAt", record.startedAtMillis).put("updatedAt", record.updatedAtMillis)
                    .put("detail", StringsKt.take(record.detail, 300));
            FileUtils.writeText(this.root, json.toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** saveRollbackState under the name ActionCallback kind 5 records the upgrade outcome by (its journal is this store). */
    public void record(UpgradeState state) {
        saveRollbackState(state);
    }

    /**
     * Like saveInstallJournal, this cuts detail to 300 characters. Null string fields are left out
     * of the JSON and read back as "" by loadRollbackState.
     */
    public void saveRollbackState(UpgradeState state) {
        try {
            JSONObject json = new JSONObject();
            json.put("phase", state.phase.name());
            json.put("candidateId", state.candidateId);
            json.put("candidateFingerprint", state.candidateFingerprint);
            json.put("candidateRoot", state.candidateRoot);
            json.put("previousFingerprint", state.previousFingerprint);
            json.put("previousRoot", state.previousRoot);
            json.put("previousDataSchemaVersion", state.previousDataSchemaVersion);
            json.put("updatedAt", state.updatedAtMillis);
            json.put("detail", StringsKt.take(state.detail, 300));
            FileUtils.writeText(this.root, json.toString());
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Kind 9 makes root absolute and creates it as a directory, reporting STORE_FAILURE if that
     * fails. Every other kind keeps root as passed but requires it to be absolute.
     */
    public RuntimeStore(File root, int kind) {
        switch (kind) {
            case 9: {
                File absoluteFile = root.getAbsoluteFile();
                this.root = absoluteFile;
                if (!absoluteFile.isDirectory() && !absoluteFile.mkdirs()) {
                    SkillFailures.fail(SkillErrorCode.STORE_FAILURE, "cannot create the private Skill snapshot root",
                            null, null, 12);
                }
                return;
            }
            default:
                this.root = root;
                if (!root.isAbsolute()) {
                    throw new IllegalArgumentException("dsh: home directory must be absolute");
                }
                return;
        }
    }

    /**
     * Generic erasure makes the cast a no-op, so the original throwable, checked or not, is
     * rethrown unwrapped. The RuntimeException return type lets callers write "throw
     * sneakyThrow(e)" so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
