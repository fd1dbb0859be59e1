/*
 * Keeps tool packages in files under one root, split into four directories. content holds one
 * directory per content hash, with manifest.json and a scripts tree. state holds a
 * <packageId>.json record per package. staging holds per-transaction directories and journal holds
 * <txnId>.json phase entries. Records and journal entries are written through a .tmp file and a
 * move, and loadStoredPackage re-verifies stored bytes against their hash. The async install,
 * uninstall and command calls hand a task built around this store to dh.c0_2.t with the caller's
 * continuation.
 */
package app.elrevo;

import app.dispatch2.SwitchLambda;
import app.download.McaServiceWork;
import app.mapping.MappingFunction;
import bundle.PackageBundle;
import com.ralbetro.mca.ConsumerSwitch;
import com.ralbetro.mca.FilterPredicate;
import com.ralbetro.mca.ScopedRequest;
import jsonutil.JsonBuilders;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;
import verifier.PackageVerifier;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageStore {
    /**
     * Accepts exactly 64 lowercase hex digits, the length of a hex SHA-256 digest. "ABC…" or a
     * 63-digit string fails.
     */
    public static final ah.o_2 CONTENT_HASH_PATTERN = new ah.o_2("^[0-9a-f]{64}$");
    /** The package id rule (AgentToolPackageToolRef.PACKAGE_ID_PATTERN) as the package commands read it. */
    public static final text.RegexPattern ID_PATTERN = new text.RegexPattern(agent.AgentToolPackageToolRef.PACKAGE_ID_PATTERN.a.pattern());
    /**
     * Fixed at construction and never reassigned.
     */
    public final de.a_2 storeSource;
    public final de.k_2 manifestParser;
    public final File contentDir;
    public final File stateDir;
    public final File stagingDir;
    public final File journalDir;

    /**
     * The root is made absolute once, so the four paths do not shift if the working directory
     * changes later. Nothing is created here; ensureLayout creates the directories on first write.
     */
    public PackageStore(File file) {
        LocalStoreSource localStoreSource = LocalStoreSource.INSTANCE;
        MappingFunction mappingFunction = new MappingFunction(5);
        ConflictPolicy conflictPolicy = ConflictPolicy.REFUSE;
        this.storeSource = localStoreSource;
        this.manifestParser = mappingFunction;
        File absoluteFile = file.getAbsoluteFile();
        this.contentDir = new File(absoluteFile, "content");
        this.stateDir = new File(absoluteFile, "state");
        this.stagingDir = new File(absoluteFile, "staging");
        this.journalDir = new File(absoluteFile, "journal");
    }

    // Each cleanup step runs even if an earlier one fails.
    public static final void finishTransaction(PackageStore store, String txnId, String packageId, String contentHash, ToolPackageInstalledRecord restoredRecord, boolean removeContent) {
        try {
            // With no restoredRecord the package's state file is deleted; otherwise writeRecord
            // rewrites it from that record.
            if (restoredRecord == null) {
                new File(store.stateDir, packageId.concat(".json")).delete();
            } else {
                store.writeRecord(restoredRecord);
            }
        } catch (Throwable e) {
            // The throwable goes to a.a_2.s and cleanup continues with the next step.
            a.a_2.s(e);
        }
        // Stored content is removed only when asked. The staging directory and the journal entry
        // for txnId are removed in every call.
        if (removeContent) {
            try {
                deleteRecursively(store.contentDirectoryFor(contentHash));
            } catch (Throwable e) {
                a.a_2.s(e);
            }
        }
        try {
            deleteRecursively(new File(store.stagingDir, txnId));
        } catch (Throwable e) {
            a.a_2.s(e);
        }
        try {
            // The journal entry goes last, so if the process stops partway through cleanup, the
            // entry for txnId is still on disk.
            new File(store.journalDir, txnId + ".json").delete();
        } catch (Throwable e) {
            a.a_2.s(e);
        }
    }

    /**
     * Returns the first failure found, checked in this order: a bad hash, a missing directory, a
     * missing or unreadable manifest, unreadable scripts, a verifier error, and a hash mismatch.
     * Otherwise it returns VerifiedPackage, whose record is null when no state record names this
     * hash.
     */
    public static final VerificationOutcome loadStoredPackage(PackageStore store, String contentHash) {
        Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
        // The check runs before any path is built, so only [0-9a-f]{64} reaches
        // contentDirectoryFor. A value such as "../x" can never name a directory outside content.
        if (!pattern.matcher(contentHash).matches()) {
            return new UnverifiedPackage("ELREVO_CONTENT_HASH_INVALID", "The content hash is not a lowercase SHA-256 value.");
        }
        File contentDirectory = store.contentDirectoryFor(contentHash);
        if (!contentDirectory.isDirectory()) {
            return new UnverifiedPackage("ELREVO_NOT_INSTALLED", "No stored content matches this hash.");
        }
        File manifestFile = new File(contentDirectory, "manifest.json");
        if (!manifestFile.isFile()) {
            return new UnverifiedPackage("ELREVO_CONTENT_CORRUPT", "The stored package has no manifest.");
        }
        byte[] manifestBytes;
        try {
            // Lets the IOException catch compile; the read does not declare it.
            if (false) {
                throw (IOException) null;
            }
            manifestBytes = zd.k_2.J(manifestFile);
        } catch (IOException e) {
            return new UnverifiedPackage("ELREVO_CONTENT_CORRUPT", "The stored manifest could not be read.");
        }
        Map scripts;
        try {
            scripts = readScripts(new File(contentDirectory, "scripts"));
        } catch (IOException e) {
            return new UnverifiedPackage("ELREVO_CONTENT_CORRUPT", "The stored scripts could not be read.");
        }
        PackageBundle bundle;
        try {
            Object codec = ManifestCodec.INSTANCE;
            bundle = PackageVerifier.verify(ManifestCodec.decode(manifestBytes), scripts);
        } catch (ManifestException e) {
            ToolPackageError error = e.error;
            String code = error.code.value;
            String message = error.safeMessage;
            return new UnverifiedPackage(code, message);
        }
        // The directory name alone proves nothing. The hash the verifier reports for the bytes
        // read must equal the hash the content was stored under.
        if (!ee.l_2.e(bundle.contentHash, contentHash)) {
            return new UnverifiedPackage("ELREVO_CONTENT_HASH_MISMATCH",
                    "The stored bytes no longer match the content hash they were installed under.");
        }
        ToolPackageInstalledRecord record = store.findRecordByContentHash(contentHash);
        return new VerifiedPackage(bundle, record);
    }

    /**
     * Writes manifest.json and each scripts entry as scripts/<key> under the given staging
     * directory. Any failure throws IOException and leaves earlier files in place.
     */
    public static final void writeStagedPackage(PackageStore packageStore, File file, byte[] manifestBytes, LinkedHashMap scripts) throws IOException {
        // mkdirs also returns false when the directory already exists, so isDirectory separates
        // "already there" from a real failure.
        if (!file.mkdirs() && !file.isDirectory()) {
            throw new IOException("could not create the package staging directory");
        }
        zd.k_2.Q(new File(file, "manifest.json"), manifestBytes);
        File scriptsDir = new File(file, "scripts");
        for (Map.Entry entry : (Set<Map.Entry>) scripts.entrySet()) {
            String scriptPath = (String) entry.getKey();
            String content = (String) entry.getValue();
            File scriptFile = new File(scriptsDir, scriptPath);
            File parentFile = scriptFile.getParentFile();
            if (parentFile == null) {
                throw new IOException("invalid script path");
            }
            if (!parentFile.mkdirs() && !parentFile.isDirectory()) {
                throw new IOException("could not create a script directory");
            }
            // Both sides are canonicalised, so ".." and links are resolved first. For example, the
            // key "../manifest.json" resolves beside scripts rather than inside it and is refused
            // with the escape error.
            File canonicalFile = scriptsDir.getCanonicalFile();
            String path = scriptFile.getCanonicalFile().getPath();
            ee.l_2.h("getPath(...)", path);
            if (!StringBuilderUtils.startsWithJoined(canonicalFile.getPath(), File.separator, path, false)) {
                throw new IOException("script path escapes the package directory");
            }
            byte[] bytes = content.getBytes(ah.a_2.a);
            ee.l_2.h("getBytes(...)", bytes);
            zd.k_2.Q(scriptFile, bytes);
        }
    }

    /**
     * Creates the layout, then atomically writes journal/<txnId>.json with txnId, contentHash,
     * packageId and phase STAGING. The entry stays until finishTransaction deletes it.
     */
    public static final void recordStagingPhase(PackageStore store, ToolPackageJournalEntry entry) throws IOException, JSONException {
        store.ensureLayout();
        String txnId = entry.txnId;
        File file = new File(store.journalDir, HashUtils.concat(txnId, ".json"));
        ah.o_2 packageJson = InstalledRecordParser.PACKAGE_JSON;
        String text = JsonBuilders.objectWith("txnId", txnId).put("contentHash", entry.contentHash).put("packageId", entry.packageId).put("phase", "STAGING").toString();
        ee.l_2.h("toString(...)", text);
        byte[] bytes = text.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        writeAtomically(file, bytes);
    }

    /**
     * Deletes children depth-first and ignores their results. Returns false for a missing path;
     * otherwise returns whether the top path itself was deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    ee.l_2.f(child);
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    public static void moveAtomically(File source, File target) throws IOException {
        // Creates the target's parent directory when it is missing. The final isDirectory accepts
        // a directory made by someone else in between.
        if (target.getParentFile() != null && !target.getParentFile().isDirectory() && !target.getParentFile().mkdirs() && !target.getParentFile().isDirectory()) {
            throw new IOException("could not create the target directory");
        }
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException e) {
            // Used only when the file system rejects ATOMIC_MOVE. This move still replaces the
            // target, but a reader may see the switch happen.
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Without a scripts directory it returns od.x_2.a and does not walk.
     */
    public static Map readScripts(File file) throws IOException {
        if (!file.isDirectory()) {
            return od.x_2.a;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Path path = file.toPath();
        // Files.walk holds directory handles open until the stream is closed. The stream goes to
        // wl.b_2.h on both the failure path, with the throwable, and the normal path, with null.
        Stream<Path> walk = Files.walk(path);
        try {
            walk.filter(new FilterPredicate(1, new MappingFunction(4))).forEach(new ConsumerSwitch(new SwitchLambda(16, path, linkedHashMap), 3));
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                wl.b_2.h(walk, thrown);
            }
        }
        wl.b_2.h(walk, null);
        return linkedHashMap;
    }

    /**
     * Never throws. It returns null for a missing file, any read or parse exception, or a
     * formatVersion outside 1..2. A missing key reads as -1, and a record with formatVersion 3
     * also yields null.
     */
    public static ToolPackageInstalledRecord readPackageRecord(File file) {
        if (!file.isFile()) {
            return null;
        }
        try {
            ah.o_2 packageJson = InstalledRecordParser.PACKAGE_JSON;
            JSONObject jsonObject = new JSONObject(new String(zd.k_2.J(file), ah.a_2.a));
            int formatVersion = jsonObject.optInt("formatVersion", -1);
            if (1 > formatVersion || formatVersion >= 3) {
                return null;
            }
            return InstalledRecordParser.parseInstalledRecord(jsonObject);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The temporary name <name>.tmp does not end in .json, so listRecordFiles never picks up a
     * half-written record.
     */
    public static void writeAtomically(File file, byte[] bytes) throws IOException {
        File tempFile = new File(file.getParentFile(), HashUtils.concat(file.getName(), ".tmp"));
        zd.k_2.Q(tempFile, bytes);
        moveAtomically(tempFile, file);
    }

    /**
     * Accepts Labeled commands such as Disable or ClearRevocation. It wraps each in a
     * ScopedRequest with this store, then passes it with kh.d_2.X to dh.c0_2.t.
     */
    public final Object applyCommand(Labeled command, ud.c_2 continuation) {
        kh.e_2 ioContext = dh.m0_2.a;
        return dh.c0_2.t(kh.d_2.X, new ScopedRequest(this, command, null, 29), continuation);
    }

    public final File contentDirectoryFor(String contentHash) {
        return new File(this.contentDir, contentHash);
    }

    public final void ensureLayout() {
        try {
            for (File file : (List<File>) ad.n0_2.P(new File[]{this.contentDir, this.stateDir, this.stagingDir, this.journalDir})) {
                // The second isDirectory covers another caller creating the directory between the
                // first check and mkdirs.
                if (!file.isDirectory() && !file.mkdirs() && !file.isDirectory()) {
                    throw new IOException("could not create the package store layout");
                }
            }
        } catch (Throwable thrown) {
            // The IOException escapes unwrapped even though this method declares no checked
            // exception.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Parses every record file in listRecordFiles order, dropping unreadable ones. Returns the
     * first record whose contentHash equals the argument, or null if none does. When two packages
     * share content, the earlier file wins.
     */
    public final ToolPackageInstalledRecord findRecordByContentHash(String contentHash) {
        Object match;
        Iterable<File> recordFiles = listRecordFiles();
        ArrayList records = new ArrayList();
        Iterator<File> fileIterator = recordFiles.iterator();
        while (fileIterator.hasNext()) {
            ToolPackageInstalledRecord packageRecord = readPackageRecord(fileIterator.next());
            if (packageRecord != null) {
                records.add(packageRecord);
            }
        }
        Iterator recordIterator = records.iterator();
        while (true) {
            if (!recordIterator.hasNext()) {
                match = null;
                break;
            }
            match = recordIterator.next();
            if (ee.l_2.e(((ToolPackageInstalledRecord) match).contentHash, contentHash)) {
                break;
            }
        }
        return (ToolPackageInstalledRecord) match;
    }

    /** readStateRecord under the name LambdaDispatcher kind 17 maps a package id by (the package's state record). */
    public final ToolPackageInstalledRecord lookup(String packageId) {
        return readStateRecord(packageId);
    }

    public final ToolPackageInstalledRecord readStateRecord(String packageId) {
        // Reads state/<packageId>.json, using the id as given.
        return readPackageRecord(new File(this.stateDir, HashUtils.concat(packageId, ".json")));
    }

    /**
     * Dispatches the same way as applyCommand, with a CoroutineTask of kind 1 for packageId.
     */
    public final Object uninstallAsync(String packageId, ud.c_2 continuation) {
        kh.e_2 ioContext = dh.m0_2.a;
        return dh.c0_2.t(kh.d_2.X, new CoroutineTask(this, packageId, null, 1), continuation);
    }

    /**
     * Keeps only regular files ending in .json and orders them with ArraySchema(5) through
     * od.p_2.n1. When listFiles returns null, because state is missing or unreadable, the result
     * is od.w_2.a.
     */
    public final List<File> listRecordFiles() {
        List sorted;
        File[] files = this.stateDir.listFiles();
        if (files != null) {
            ArrayList jsonFiles = new ArrayList();
            for (File file : files) {
                if (file.isFile() && StringBuilderUtils.nameEndsWith(file, "getName(...)", ".json", false)) {
                    jsonFiles.add(file);
                }
            }
            sorted = od.p_2.n1(jsonFiles, new ArraySchema(5));
        } else {
            sorted = null;
        }
        return sorted == null ? od.w_2.a : sorted;
    }

    /**
     * Verifies the installed package packageId: its state record's stored content must still verify
     * (loadStoredPackage); a package with no readable state record is not installed. Worked out from
     * installAsync's block (McaServiceWork kinds 22 and 23), its only callers.
     */
    public static VerificationOutcome verify(PackageStore store, String packageId) {
        // If a record exists but its content directory was removed, the result is still
        // ELREVO_NOT_INSTALLED, with the "no stored content" message from loadStoredPackage.
        ToolPackageInstalledRecord record = store.readStateRecord(packageId);
        if (record == null) {
            return new UnverifiedPackage("ELREVO_NOT_INSTALLED", "No installed package has this id.");
        }
        return loadStoredPackage(store, record.contentHash);
    }

    public final Object installAsync(String packageId, ud.c_2 continuation) {
        kh.e_2 ioContext = dh.m0_2.a;
        // Dispatches the same way as applyCommand, with a McaServiceWork of kind 23.
        return dh.c0_2.t(kh.d_2.X, new McaServiceWork(this, packageId, null, 23), continuation);
    }

    public final void writeRecord(ToolPackageInstalledRecord record) throws IOException, JSONException {
        ensureLayout();
        File file = new File(this.stateDir, record.packageId.concat(".json"));
        ah.o_2 packageJson = InstalledRecordParser.PACKAGE_JSON;
        // Always writes formatVersion 2, which readPackageRecord accepts in the 1..2 range.
        JSONObject jsonObject = new JSONObject().put("formatVersion", 2).put("packageId", record.packageId).put("packageVersion", record.packageVersion)
                .put("contentHash", record.contentHash).put("enabled", record.enabled).put("installedAtMillis", record.installedAtMillis).put("revision", record.revision);
        Object previousContentHash = record.previousContentHash;
        // org.json drops a key whose put value is null. JSONObject.NULL keeps previousContentHash
        // and revokedAtMillis present as explicit nulls.
        JSONObject withPrevious = jsonObject.put("previousContentHash", previousContentHash == null ? JSONObject.NULL : previousContentHash);
        Object revokedAtMillis = record.revokedAtMillis;
        String string = withPrevious.put("revokedAtMillis", revokedAtMillis == null ? JSONObject.NULL : revokedAtMillis).toString();
        ee.l_2.h("toString(...)", string);
        byte[] bytes = string.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        writeAtomically(file, bytes);
    }

    /**
     * The cast to T is unchecked and erased, so any throwable is thrown as-is, with no wrapping.
     * The RuntimeException return type only lets callers write "throw rethrowUnchecked(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
