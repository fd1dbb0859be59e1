/*
 * Finds model files and directories under the managed model root that the given configuration list
 * does not yet cover, and turns each into a ModelConfig (or, for QAIRT, a QairtModelDir). The GGUF
 * and LiteRT-LM scans walk the canonical root breadth-first and keep only files whose canonical
 * path stays under it. They skip paths that are already listed, validate each candidate,
 * deduplicate, sort with FileOrderComparator and then build configs, while the MNN scan looks only
 * at direct children. Each built config carries a recoveryFingerprint: a SHA-256 over the files'
 * relative paths, sizes, modification times and, for metadata-like files, their leading content.
 * Each config is built inside its own catch, so a failing candidate is dropped without stopping
 * the scan.
 */
package app.models;

import app.agent2.FileOrderComparator;

import app.base.ResultUtils;

import app.builders.SetBuilder;

import app.files.FileNames;

import app.importer.SharedHelpers;

import app.io.FileIO;

import app.jvm.Intrinsics;

import core.ResultFailure;

import nd.m_2;

import app.sequences.FilteredIterator;

import app.sequences.FilteredSequence;

import sequences.SequenceOps;

import sets.AbiSets;

import app.task.CollectionUtils;

import app.task.CollectionUtils2;

import kotlin.collections.EmptyList;

import app.task.SetFactory;

import app.task.SetOperations;

import app.task.StringQueue;

import text.Charsets;

import text.IntegerParser;

import text.MatchGroups;

import ah.MatchResult;

import text.Regex;

import ah.RegexOption;

import app.text.StringUtils;

import app.util2.HashUtils;


import com.ralbetro.mca.DispatchFunction;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public abstract class ModelScanner {
    /**
     * Matches split-GGUF names of the form name-NNNNN-of-MMMMM.gguf in any case, and group 1 is
     * the shard number. For example, m-00002-of-00004.gguf gives 00002.
     */
    public static final Regex GGUF_SHARD_PATTERN;
    /**
     * Lower-case extensions whose files also get their leading content hashed into the recovery
     * fingerprint, on top of path, size and time.
     */
    public static final Set METADATA_EXTENSIONS;
    /**
     * Fixed 16-character prefix placed before every fingerprint. isRecoveryFingerprint tests for
     * it, so changing it makes earlier fingerprints unrecognised.
     */
    private static final String RECOVERY_FINGERPRINT_PREFIX = "6d63612d72656331";
    /**
     * Hashed first and followed by a zero byte, so changing it changes every fingerprint produced
     * afterwards.
     */
    private static final String RECOVERY_FINGERPRINT_DOMAIN = "mca-managed-recovery-v1";

    static {
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        // The (?i) inline flag makes the match case-insensitive, and each number must have exactly
        // five digits. A name like m-1-of-2.gguf therefore does not match and is treated as an
        // unsplit file.
        GGUF_SHARD_PATTERN = new Regex("(?i)^.+-(\\d{5})-of-(\\d{5})\\.gguf$", 0);
        METADATA_EXTENSIONS = SetFactory.toSet(new String[]{"json", "txt", "model", "jinja", "jinja2", "tmpl", "yaml", "yml"});
    }

    /**
     * Computes a stable identity for a set of managed files. It throws IllegalArgumentException
     * when the root is not a directory, when any file is not a readable regular file under the
     * canonical root, or when the list is empty; I/O and digest errors are rethrown unchecked.
     * Files are deduplicated by canonical path and sorted before hashing, so callers may pass them
     * in any order or repeat them without changing the result.
     */
    public static final String recoveryFingerprint(File managedRoot, List files) {
        try {
            Intrinsics.checkParameter("managedRoot", managedRoot);
            // The canonical form resolves links and .. segments, so the prefix test below compares
            // real locations.
            File canonicalRoot = managedRoot.getCanonicalFile();
            if (!canonicalRoot.isDirectory()) {
                throw new IllegalArgumentException("Managed model root is not a directory: " + canonicalRoot.getAbsolutePath());
            }
            // Appending the separator stops a sibling such as /data/models2 from passing as inside
            // /data/models.
            String rootPrefix = HashUtils.concat(canonicalRoot.getPath(), File.separator);
            ArrayList canonicalFiles = new ArrayList(CollectionUtils2.collectionSizeOrDefault(files, 10));
            Iterator it = files.iterator();
            while (it.hasNext()) {
                canonicalFiles.add(((File) it.next()).getCanonicalFile());
            }
            Iterator it2 = canonicalFiles.iterator();
            while (it2.hasNext()) {
                File file = (File) it2.next();
                String filePath = file.getPath();
                Intrinsics.checkExpression("getPath(...)", filePath);
                // Every file is checked before any hashing starts, so one bad entry fails the
                // whole call before anything is digested.
                if (!file.isFile() || !file.canRead() || !IntegerParser.startsWith(filePath, rootPrefix, false)) {
                    throw new IllegalArgumentException("Recovery fingerprint file is not readable managed content: " + file.getAbsolutePath());
                }
            }
            // Keeps the first occurrence of each canonical path, so two Files that reach the same
            // target through different links are hashed once.
            HashSet seenPaths = new HashSet();
            ArrayList uniqueFiles = new ArrayList();
            for (Object obj : canonicalFiles) {
                if (seenPaths.add(((File) obj).getPath())) {
                    uniqueFiles.add(obj);
                }
            }
            List sortedFiles = CollectionUtils.sortedWith(uniqueFiles, new FileOrderComparator(canonicalRoot, 4));
            // Checked after deduplication, so only an empty input list can reach this throw; a
            // nonempty, validated list always keeps at least one file.
            if (sortedFiles.isEmpty()) {
                throw new IllegalArgumentException("Recovery fingerprint requires at least one managed file.");
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = RECOVERY_FINGERPRINT_DOMAIN.getBytes(Charsets.TEXT);
            Intrinsics.checkExpression("getBytes(...)", bytes);
            digest.update(bytes);
            // Zero bytes separate every field, so neighbouring values cannot run together. Without
            // them, a size of 12 followed by a time of 3 would read the same as 1 followed by 23.
            digest.update((byte) 0);
            Iterator it3 = sortedFiles.iterator();
            while (it3.hasNext()) {
                File file2 = (File) it3.next();
                Intrinsics.checkNotNull(file2);
                // The path is taken relative to the canonical root, as
                // FileIO.invariantSeparatorsPath renders it, so the root's own location never
                // enters the hash. Moving the whole root while keeping file times leaves the
                // fingerprint unchanged.
                String relativePath = FileIO.invariantSeparatorsPath(FileIO.relativeTo(file2, canonicalRoot));
                Charset charset = Charsets.TEXT;
                byte[] relativePathBytes = relativePath.getBytes(charset);
                Intrinsics.checkExpression("getBytes(...)", relativePathBytes);
                digest.update(relativePathBytes);
                digest.update((byte) 0);
                // Size and modification time are hashed as decimal text. Touching or rewriting any
                // file therefore changes the fingerprint, even when its content is not hashed.
                byte[] sizeBytes = String.valueOf(file2.length()).getBytes(Charsets.DIGITS);
                Intrinsics.checkExpression("getBytes(...)", sizeBytes);
                digest.update(sizeBytes);
                digest.update((byte) 0);
                byte[] modifiedBytes = String.valueOf(file2.lastModified()).getBytes(Charsets.DIGITS);
                Intrinsics.checkExpression("getBytes(...)", modifiedBytes);
                digest.update(modifiedBytes);
                digest.update((byte) 0);
                String name = file2.getName();
                Intrinsics.checkExpression("getName(...)", name);
                Locale locale = Locale.ROOT;
                String lowerName = name.toLowerCase(locale);
                Intrinsics.checkExpression("toLowerCase(...)", lowerName);
                String extension = FileIO.extension(file2).toLowerCase(locale);
                Intrinsics.checkExpression("toLowerCase(...)", extension);
                // Content is hashed only for .gguf files, METADATA_EXTENSIONS, or names containing
                // config, tokenizer, manifest, metadata or vocab. For example, tokenizer.bin
                // qualifies, but weights.bin contributes only path, size and time.
                if (extension.equals("gguf") || METADATA_EXTENSIONS.contains(extension) || StringUtils.contains(lowerName, "config", false) || StringUtils.contains(lowerName, "tokenizer", false) || StringUtils.contains(lowerName, "manifest", false) || StringUtils.contains(lowerName, "metadata", false) || StringUtils.contains(lowerName, "vocab", false)) {
                    // Content hash covers at most the first MiB of the file.
                    MessageDigest fileDigest = MessageDigest.getInstance("SHA-256");
                    FileInputStream input = new FileInputStream(file2);
                    try {
                        byte[] buffer = new byte[8192];
                        // Counts the bytes still allowed, starting at 1 MiB. Each read asks for at
                        // most 8192 bytes or the remainder, so a 3 MB file stops after 128 full
                        // reads and a 100-byte file ends at end of stream.
                        long bytesRead = 1048576;
                        while (bytesRead > 0) {
                            int read = input.read(buffer, 0, (int) Math.min(8192L, bytesRead));
                            // End of stream was reached before the cap, so the whole file has been
                            // hashed.
                            if (read < 0) {
                                break;
                            }
                            // A zero-length read leaves the count unchanged, and the loop simply
                            // reads again.
                            if (read != 0) {
                                fileDigest.update(buffer, 0, read);
                                bytesRead -= read;
                            }
                        }
                    } catch (Throwable th) {
                        // On failure, closes the stream and attaches any close error to the
                        // original before rethrowing.
                        kotlin.io.CloseableKt.closeFinally(input, th);
                        throw th;
                    }
                    input.close();
                    byte[] fileDigestBytes = fileDigest.digest();
                    Intrinsics.checkExpression("digest(...)", fileDigestBytes);
                    // The per-file digest is turned into text by SetFactory.join with
                    // ConfigSnapshot(0), and that text, not the raw bytes, goes into the overall
                    // hash.
                    String sha256 = SetFactory.join(fileDigestBytes, new ConfigSnapshot(0));
                    Charset charset2 = Charsets.DIGITS;
                    byte[] sha256Bytes = sha256.getBytes(charset2);
                    Intrinsics.checkExpression("getBytes(...)", sha256Bytes);
                    digest.update(sha256Bytes);
                }
                // This separator is written for every file, so a file without a content hash
                // leaves an empty field between two zero bytes.
                digest.update((byte) 0);
            }
            byte[] digestBytes = digest.digest();
            Intrinsics.checkExpression("digest(...)", digestBytes);
            // Returns the prefix plus the joined overall digest after StringUtils.dropLeading(16,
            // ...). isRecoveryFingerprint accepts only 64-character values, so the tail must come
            // out at 48 characters to be recognised, as it does when the join yields 64 characters
            // and 16 are dropped.
            return RECOVERY_FINGERPRINT_PREFIX + StringUtils.dropLeading(16, SetFactory.join(digestBytes, new DispatchFunction(29)));
        } catch (Throwable th) {
            // Passes every failure on unchanged, checked or not. The scans call this per candidate
            // inside their own catch.
            throw rethrow(th);
        }
    }

    /**
     * A shape test only: length 64 and the prefix, with the third argument true where the path
     * checks pass false. No digest is recomputed or verified.
     */
    public static final boolean isRecoveryFingerprint(String value) {
        Intrinsics.checkParameter("value", value);
        return value.length() == 64 && IntegerParser.startsWith(value, RECOVERY_FINGERPRINT_PREFIX, true);
    }

    /**
     * Finds readable, nonempty .gguf files under the managed root that list does not reference,
     * and returns one ModelConfig per usable file. A root that cannot be canonicalised or is not a
     * directory yields an empty list. Each file must yield metadata from
     * ApprovalContext.readMetadata and pass DiagnosisSummary.check.
     */
    public static final ArrayList scanGguf(ModelIndex modelIndex, ArrayList list) {
        File managedRoot = modelIndex.managedRoot();
        Intrinsics.checkParameter("managedRoot", managedRoot);
        Object candidates = null;
        Object canonicalRoot;
        try {
            // A canonicalisation failure is captured as a ResultFailure and then treated like a
            // missing root.
            canonicalRoot = managedRoot.getCanonicalFile();
        } catch (Throwable th) {
            canonicalRoot = ResultUtils.failure(th);
        }
        File file = (File) ((canonicalRoot instanceof ResultFailure) ? null : canonicalRoot);
        if (file != null) {
            if (!file.isDirectory()) {
                file = null;
            }
            if (file != null) {
                String rootPrefix = HashUtils.concat(file.getPath(), File.separator);
                SetBuilder excludedPaths = new SetBuilder();
                // Paths mapped from the list entries (through DispatchFunction kinds 26 and 27,
                // then through VisionProjectorPathReference with kind 28) are gathered into
                // excludedPaths, so those files are not offered again.
                FilteredSequence modelPaths = SequenceOps.mapNotNull(SequenceOps.filter(CollectionUtils.asSequence(list), new DispatchFunction(26)), new DispatchFunction(excludedPaths, 27));
                FilteredIterator modelPathIterator = new FilteredIterator(modelPaths);
                while (modelPathIterator.hasNext()) {
                    excludedPaths.add((String) modelPathIterator.next());
                }
                FilteredSequence projectorPaths = SequenceOps.mapNotNull(SequenceOps.mapNotNull(CollectionUtils.asSequence(list), VisionProjectorPathReference.INSTANCE), new DispatchFunction(excludedPaths, 28));
                FilteredIterator projectorPathIterator = new FilteredIterator(projectorPaths);
                while (projectorPathIterator.hasNext()) {
                    excludedPaths.add((String) projectorPathIterator.next());
                }
                // This set is consulted for every .gguf candidate, using the candidate's canonical
                // path as an exact string key.
                final SetBuilder knownPaths = AbiSets.build(excludedPaths);
                StringQueue stringQueue = new StringQueue();
                // Breadth-first walk. visitedDirs holds canonical directory paths, so a link back
                // to a directory already seen is not walked twice.
                stringQueue.addLast(file);
                Set visitedDirs = SetOperations.mutableSetOf(new String[]{file.getPath()});
                ArrayList found = new ArrayList();
                while (!stringQueue.isEmpty()) {
                    File[] listFiles = ((File) stringQueue.removeFirst()).listFiles();
                    // listFiles returns null for an unreadable directory or on an I/O error, and
                    // such a directory is just skipped.
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    for (File file2 : listFiles) {
                        Object canonicalFile2;
                        try {
                            canonicalFile2 = file2.getCanonicalFile();
                        } catch (Throwable th2) {
                            canonicalFile2 = ResultUtils.failure(th2);
                        }
                        // Entries whose canonical path cannot be resolved are skipped.
                        File file3 = (File) ((canonicalFile2 instanceof ResultFailure) ? null : canonicalFile2);
                        if (file3 != null) {
                            String path = file3.getPath();
                            Intrinsics.checkExpression("getPath(...)", path);
                            // Canonical paths outside the root, such as link targets elsewhere,
                            // are ignored, so links cannot take the walk out of managed storage.
                            if (IntegerParser.startsWith(path, rootPrefix, false)) {
                                if (file3.isDirectory()) {
                                    // Directories rejected by ArchiveError.isIgnoredDirectory are
                                    // not descended into.
                                    if (!ArchiveError.isIgnoredDirectory(file3) && visitedDirs.add(file3.getPath())) {
                                        stringQueue.addLast(file3);
                                    }
                                } else if (file3.isFile() && file3.canRead() && file3.length() > 0 && FileNames.nameEndsWith(file3, "getName(...)", ".gguf", true)) {
                                    final String path2 = file3.getPath();
                                    // Already-excluded files are skipped before any shard check or
                                    // header read.
                                    if (!knownPaths.backing.containsKey(path2)) {
                                        String name = file3.getName();
                                        Intrinsics.checkExpression("getName(...)", name);
                                        // Of a split model only the first shard is listed.
                                        MatchResult matchResult = GGUF_SHARD_PATTERN.match(name);
                                        if (matchResult != null) {
                                            // For example, model-00001-of-00003.gguf gives 1 and
                                            // goes on, while -00002- gives 2 and the file is
                                            // skipped. Names that do not match the pattern go on
                                            // as single files.
                                            Integer shardIndex = IntegerParser.toIntOrNull(((MatchGroups) matchResult.groupValues()).get(1));
                                            if (shardIndex == null || shardIndex.intValue() != 1) {
                                                continue;
                                            }
                                        }
                                        Object metadata;
                                        try {
                                            FileInputStream inputStream = new FileInputStream(file3);
                                            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                                            try {
                                                String name2 = file3.getName();
                                                Intrinsics.checkExpression("getName(...)", name2);
                                                // Header read. Any exception here, including one
                                                // from opening the file, turns into null metadata,
                                                // and the file is dropped.
                                                metadata = ApprovalContext.readMetadata(bufferedInputStream, name2);
                                            } catch (Throwable th4) {
                                                kotlin.io.CloseableKt.closeFinally(bufferedInputStream, th4);
                                                throw th4;
                                            }
                                            bufferedInputStream.close();
                                        } catch (Throwable th5) {
                                            metadata = ResultUtils.failure(th5);
                                        }
                                        if (metadata instanceof ResultFailure) {
                                            metadata = null;
                                        }

                                        ActiveProbeRequest metadata2 = (ActiveProbeRequest) metadata;
                                        // A file is listed only when it has metadata and passes
                                        // DiagnosisSummary.check.
                                        if (metadata2 != null && DiagnosisSummary.check(file3, metadata2).ok) {
                                            found.add(new RecoverableManagedGgufFile(file3, metadata2));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Deduplicates by canonical path before sorting, keeping the first one found.
                HashSet seenPaths = new HashSet();
                ArrayList uniqueResults = new ArrayList();
                for (Object obj : found) {
                    if (seenPaths.add(((RecoverableManagedGgufFile) obj).file.getPath())) {
                        uniqueResults.add(obj);
                    }
                }

                // FileOrderComparator with the root and kind 5 fixes the order of the returned
                // configs.
                candidates = CollectionUtils.sortedWith(uniqueResults, new FileOrderComparator(file, 5));
            }
        }
        if (candidates == null) {
            candidates = EmptyList.INSTANCE;
        }

        ArrayList configs = new ArrayList();
        Iterator<RecoverableManagedGgufFile> iterator = ((List<RecoverableManagedGgufFile>) candidates).iterator();
        while (iterator.hasNext()) {
            RecoverableManagedGgufFile candidate = iterator.next();
            Object identifier;
            try {
                RecoverableManagedGgufFile recoverable = candidate;
                File modelFile = recoverable.file;
                // Name-based UUID (type 3, MD5) of the prefixed canonical path. The same file gets
                // the same id on every scan, and the gguf: prefix keeps it apart from the
                // LiteRT-LM or MNN id for the same path.
                byte[] bytes = ("gguf:" + modelFile.getCanonicalPath()).getBytes(Charsets.TEXT);
                Intrinsics.checkExpression("getBytes(...)", bytes);
                String uuid = UUID.nameUUIDFromBytes(bytes).toString();
                Intrinsics.checkExpression("toString(...)", uuid);
                String name = modelFile.getName();
                Intrinsics.checkExpression("getName(...)", name);
                String displayName = ModelManifestUtil.stripSuffix(modelIndex, name, ".gguf");
                String absolutePath = modelFile.getAbsolutePath();
                Intrinsics.checkExpression("getAbsolutePath(...)", absolutePath);
                BackendType backendType = BackendType.LLAMA_CPP;
                Transcript visibility = Transcript.LOCAL;
                String name2 = modelFile.getName();
                Intrinsics.checkExpression("getName(...)", name2);
                long length = modelFile.length();
                // Fingerprint over this single file. If it throws, for example because the file
                // vanished after the walk, only this candidate is dropped.
                String recoveryFingerprint = recoveryFingerprint(modelIndex.managedRoot(), SharedHelpers.listOf(modelFile));
                ActiveProbeRequest metadata = recoverable.metadata;
                // Format and family are taken from the metadata parsed during the walk.
                String format = metadata.format;
                String family = metadata.family;
                Long lastModified = Long.valueOf(modelFile.lastModified());
                // File.lastModified returns 0 when the time is unknown, and such values fall back
                // to the current time.
                if (lastModified.longValue() <= 0) {
                    lastModified = null;
                }
                identifier = new ModelConfig(uuid, displayName, absolutePath, backendType, visibility, null, null, name2, length, recoveryFingerprint, format, family, null, lastModified != null ? lastModified.longValue() : System.currentTimeMillis(), 16510976);
            } catch (Throwable th6) {
                identifier = ResultUtils.failure(th6);
            }
            Object result = identifier;
            if (result instanceof ResultFailure) {
                result = null;
            }
            ModelConfig config = (ModelConfig) result;
            if (config != null) {
                configs.add(config);
            }
        }
        return configs;
    }

    /**
     * Finds LiteRT-LM files under the managed root whose canonical path no list entry names, and
     * returns a ModelConfig for each one DialogHost accepts. The walk, the containment check,
     * deduplication and sorting follow scanGguf. Here the known paths are the canonical forms of
     * each entry's path, and paths that cannot be resolved are left out.
     */
    public static final ArrayList scanLitertlm(ModelIndex modelIndex, ArrayList list) {
        File managedRoot = modelIndex.managedRoot();
        Intrinsics.checkParameter("managedRoot", managedRoot);
        Object candidates = null;
        Object canonicalRoot;
        try {
            canonicalRoot = managedRoot.getCanonicalFile();
        } catch (Throwable th) {
            canonicalRoot = ResultUtils.failure(th);
        }
        File file = (File) ((canonicalRoot instanceof ResultFailure) ? null : canonicalRoot);
        if (file != null) {
            if (!file.isDirectory()) {
                file = null;
            }
            if (file != null) {
                String rootPrefix = HashUtils.concat(file.getPath(), File.separator);
                ArrayList configuredPaths = new ArrayList();
                for (ModelConfig modelConfig : (ArrayList<ModelConfig>) list) {
                    Object canonicalPath;
                    try {
                        canonicalPath = new File(modelConfig.path).getCanonicalPath();
                    } catch (Throwable th2) {
                        canonicalPath = ResultUtils.failure(th2);
                    }
                    String configuredPath = (String) ((canonicalPath instanceof ResultFailure) ? null : canonicalPath);
                    if (configuredPath != null) {
                        configuredPaths.add(configuredPath);
                    }
                }

                Set knownPaths = CollectionUtils.toSet(configuredPaths);
                StringQueue stringQueue = new StringQueue();
                stringQueue.addLast(file);
                Set visitedDirs = SetOperations.mutableSetOf(new String[]{file.getPath()});
                ArrayList found = new ArrayList();
                while (!stringQueue.isEmpty()) {
                    File[] listFiles = ((File) stringQueue.removeFirst()).listFiles();
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    for (File file3 : listFiles) {
                        Object canonicalFile2;
                        try {
                            canonicalFile2 = file3.getCanonicalFile();
                        } catch (Throwable th3) {
                            canonicalFile2 = ResultUtils.failure(th3);
                        }
                        File file4 = (File) ((canonicalFile2 instanceof ResultFailure) ? null : canonicalFile2);
                        if (file4 != null) {
                            String path = file4.getPath();
                            Intrinsics.checkExpression("getPath(...)", path);
                            if (IntegerParser.startsWith(path, rootPrefix, false)) {
                                if (file4.isDirectory()) {
                                    if (!ArchiveError.isIgnoredDirectory(file4) && visitedDirs.add(file4.getPath())) {
                                        stringQueue.addLast(file4);
                                    }
                                } else if (file4.isFile() && file4.canRead() && file4.length() >= 8 && !knownPaths.contains(file4.getPath())) {
                                    // Files under 8 bytes never get here, and configured files are
                                    // skipped before any content test.
                                    boolean readable = true;
                                    // As written, this admits a file only when
                                    // DialogHost.isLiteRtLm holds, whatever its name. A .litertlm
                                    // name on its own is not enough.
                                    if ((FileNames.nameEndsWith(file4, "getName(...)", ".litertlm", true) || DialogHost.isLiteRtLm(file4)) && DialogHost.isLiteRtLm(file4)) {
                                        Object isValid;
                                        try {
                                            long length2 = file4.length();
                                            // Candidates of 8 to 31 bytes are rejected without
                                            // validation. From 32 bytes up, DialogHost.validate
                                            // must finish without throwing.
                                            if (file4.isFile() && file4.canRead() && length2 >= 32) {
                                                DialogHost.validate(file4, length2, true);
                                            } else {
                                                readable = false;
                                            }
                                            isValid = Boolean.valueOf(readable);
                                        } catch (Throwable th4) {
                                            isValid = ResultUtils.failure(th4);
                                        }
                                        Object bool = isValid;
                                        // A validation exception counts as invalid, so the file is
                                        // just left out.
                                        if (isValid instanceof ResultFailure) {
                                            bool = Boolean.FALSE;
                                        }
                                        if (((Boolean) bool).booleanValue()) {
                                            found.add(new RecoverableManagedLiteRtLmFile(file4));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                HashSet seenPaths = new HashSet();
                ArrayList uniqueResults = new ArrayList();
                for (Object obj : found) {
                    if (seenPaths.add(((RecoverableManagedLiteRtLmFile) obj).file.getPath())) {
                        uniqueResults.add(obj);
                    }
                }

                candidates = CollectionUtils.sortedWith(uniqueResults, new FileOrderComparator(file, 6));
            }
        }
        if (candidates == null) {
            candidates = EmptyList.INSTANCE;
        }

        ArrayList configs = new ArrayList();
        Iterator<RecoverableManagedLiteRtLmFile> iterator2 = ((List<RecoverableManagedLiteRtLmFile>) candidates).iterator();
        while (iterator2.hasNext()) {
            RecoverableManagedLiteRtLmFile candidate = iterator2.next();
            Object identifier;
            try {
                RecoverableManagedLiteRtLmFile recoverable = candidate;
                File modelFile = recoverable.file;
                // Same id scheme as for GGUF, but with a litertlm: prefix so ids for the two
                // formats cannot collide.
                byte[] bytes = ("litertlm:" + modelFile.getCanonicalPath()).getBytes(Charsets.TEXT);
                Intrinsics.checkExpression("getBytes(...)", bytes);
                String uuid = UUID.nameUUIDFromBytes(bytes).toString();
                Intrinsics.checkExpression("toString(...)", uuid);
                String name = modelFile.getName();
                Intrinsics.checkExpression("getName(...)", name);
                String displayName = ModelManifestUtil.stripSuffix(modelIndex, name, ".litertlm");
                String absolutePath = modelFile.getAbsolutePath();
                Intrinsics.checkExpression("getAbsolutePath(...)", absolutePath);
                BackendType backendType = BackendType.LITERT_LM;
                Transcript visibility = Transcript.LOCAL;
                String name2 = modelFile.getName();
                Intrinsics.checkExpression("getName(...)", name2);
                long length = modelFile.length();
                String recoveryFingerprint = recoveryFingerprint(modelIndex.managedRoot(), SharedHelpers.listOf(modelFile));
                String name3 = modelFile.getName();
                Intrinsics.checkExpression("getName(...)", name3);
                // Family is inferred from the file name, since no header metadata is kept for this
                // format.
                String family = ModelManifestUtil.inferFamily(modelIndex, name3, backendType);
                Long lastModified = Long.valueOf(modelFile.lastModified());
                if (lastModified.longValue() <= 0) {
                    lastModified = null;
                }
                // The format is the fixed label LiteRT-LM, unlike GGUF, where it comes from the
                // file's metadata.
                identifier = new ModelConfig(uuid, displayName, absolutePath, backendType, visibility, null, null, name2, length, recoveryFingerprint, "LiteRT-LM", family, null, lastModified != null ? lastModified.longValue() : System.currentTimeMillis(), 16510976);
            } catch (Throwable th5) {
                identifier = ResultUtils.failure(th5);
            }
            Object result = identifier;
            if (result instanceof ResultFailure) {
                result = null;
            }
            ModelConfig config = (ModelConfig) result;
            if (config != null) {
                configs.add(config);
            }
        }
        return configs;
    }

    /**
     * Registers unconfigured MNN model directories that are direct children of the managed root;
     * nothing deeper is searched. List entries are compared by absolute rather than canonical
     * path, so a directory reached through a link is not recognised as known. A root that cannot
     * be listed yields an empty list.
     */
    public static final List scanMnn(ModelIndex modelIndex, ArrayList list) {
        ArrayList configuredPaths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
        Iterator<ModelConfig> it = ((List<ModelConfig>) list).iterator();
        while (it.hasNext()) {
            configuredPaths.add(new File(it.next().path).getAbsolutePath());
        }

        Set knownPaths = CollectionUtils.toSet(configuredPaths);
        File[] listFiles = modelIndex.managedRoot().listFiles();
        List scanned = null;
        if (listFiles != null) {
            ArrayList modelDirs = new ArrayList();
            for (File file : listFiles) {
                // RunHistoryContinuation.inspect decides here which children qualify, and it is
                // called again below to supply each directory's file list.
                if (!knownPaths.contains(new File(file.getAbsolutePath()).getAbsolutePath()) && RunHistoryContinuation.inspect(file, null, null, 14).isValid()) {
                    modelDirs.add(file);
                }
            }

            ArrayList configs = new ArrayList();
            Iterator<File> iterator = ((List<File>) modelDirs).iterator();
            while (iterator.hasNext()) {
                Object identifier;
                try {
                    File root = iterator.next();
                    Intrinsics.checkNotNull(root);
                    // Paths of the model's files relative to root.
                    List relativePaths = RunHistoryContinuation.inspect(root, null, null, 14).files;
                    // The size is the total that ApprovalContext.totalSize reports for those
                    // files, not the directory entry's own length.
                    long size = ApprovalContext.totalSize(modelIndex, root, relativePaths);
                    File managedRoot = modelIndex.managedRoot();
                    ArrayList recoveryFiles = new ArrayList(CollectionUtils2.collectionSizeOrDefault(relativePaths, 10));
                    Iterator it3 = relativePaths.iterator();
                    while (it3.hasNext()) {
                        recoveryFiles.add(new File(root, (String) it3.next()));
                    }

                    // Fingerprint over every listed file. An empty list, or a file that fails the
                    // checks, throws and drops only this directory.
                    String fingerprint = recoveryFingerprint(managedRoot, recoveryFiles);
                    // The id comes from the absolute, not canonical, directory path with an mnn:
                    // prefix.
                    byte[] bytes = ("mnn:" + root.getAbsolutePath()).getBytes(Charsets.TEXT);
                    Intrinsics.checkExpression("getBytes(...)", bytes);
                    String uuid = UUID.nameUUIDFromBytes(bytes).toString();
                    Intrinsics.checkExpression("toString(...)", uuid);
                    String name = root.getName();
                    Intrinsics.checkExpression("getName(...)", name);
                    String displayName = ApprovalContext.displayName(modelIndex, name);
                    String absolutePath = root.getAbsolutePath();
                    Intrinsics.checkExpression("getAbsolutePath(...)", absolutePath);
                    BackendType backendType = BackendType.MNN;
                    Transcript visibility = Transcript.LOCAL;
                    String name2 = root.getName();
                    Intrinsics.checkExpression("getName(...)", name2);
                    String name3 = root.getName();
                    Intrinsics.checkExpression("getName(...)", name3);
                    String family = ModelManifestUtil.inferFamily(modelIndex, name3, backendType);
                    // Uses the directory's own modification time, with 0 falling back to the
                    // current time.
                    Long lastModified = Long.valueOf(root.lastModified());
                    if (lastModified.longValue() <= 0) {
                        lastModified = null;
                    }
                    identifier = new ModelConfig(uuid, displayName, absolutePath, backendType, visibility, null, null, name2, size, fingerprint, "MNN", family, null, lastModified != null ? lastModified.longValue() : System.currentTimeMillis(), 16510976);
                } catch (Throwable th2) {
                    identifier = ResultUtils.failure(th2);
                }
                Object result = identifier;
                if (result instanceof ResultFailure) {
                    result = null;
                }

                ModelConfig config = (ModelConfig) result;
                if (config != null) {
                    configs.add(config);
                }
            }
            scanned = configs;
        }
        if (scanned == null) {
            scanned = EmptyList.INSTANCE;
        }

        return scanned;
    }

    /**
     * The QAIRT model directories under root (the JalviMex model folder) that existing does not list
     * yet (com.ralbetro.mca.McaMaintenanceContinuation case 1 registers them). Each non-hidden direct
     * child directory counts, at its bundle directory (ModelIndex.resolveBundleDir), when a QNN model
     * file (a name ending in .bin, .ctx, .serialized or .qnn, the test app.models.WorkspaceActionRef
     * kind 0 applies) lies below it; it is skipped when an entry's path names the same directory
     * (ModelManifestUtil.canonicalOrAbsolutePath on both sides). The child's name is taken as the hub
     * id it was downloaded under (a judgement: the downloader's folder naming is not in the tree).
     */
    public static final List scanQairtDirectories(File root, List existing) {
        ArrayList found = new ArrayList();
        File[] children = root.listFiles();
        if (children == null) {
            return found;
        }
        // Configured paths are normalised the same way as the candidates, so they compare by
        // canonical path wherever one resolves.
        java.util.HashSet known = new java.util.HashSet();
        for (Object item : existing) {
            known.add(ModelManifestUtil.canonicalOrAbsolutePath(((ModelConfig) item).path));
        }
        // File sorts by pathname, which makes the result order the same from run to run.
        java.util.Arrays.sort(children);
        for (File child : children) {
            // Being hidden or a directory is judged on the direct child, before resolveBundleDir
            // may pick another directory.
            if (!child.isDirectory() || child.getName().startsWith(".")) {
                continue;
            }
            File directory = ModelIndex.resolveBundleDir(child);
            if (known.contains(ModelManifestUtil.canonicalOrAbsolutePath(directory.getAbsolutePath()))
                    || !holdsQnnModelFile(directory)) {
                continue;
            }
            // Carries the resolved bundle directory together with the child's name.
            found.add(new QairtModelDir(directory, child.getName()));
        }
        return found;
    }

    /**
     * Breadth-first search that stops at the first qualifying regular file. Names are lower-cased
     * with Locale.ROOT, so MODEL.BIN matches. Directories that cannot be listed are skipped, and a
     * tree with no match returns false.
     */
    private static boolean holdsQnnModelFile(File directory) {
        java.util.ArrayDeque<File> pending = new java.util.ArrayDeque<>();
        pending.add(directory);
        while (!pending.isEmpty()) {
            File[] files = pending.removeFirst().listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.isDirectory()) {
                    pending.add(file);
                    continue;
                }
                String name = file.getName().toLowerCase(java.util.Locale.ROOT);
                if (file.isFile() && (name.endsWith(".bin") || name.endsWith(".ctx") || name.endsWith(".serialized")
                        || name.endsWith(".qnn"))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(th), so the compiler sees
        // that branch end.
        throw (T) thrown;
    }
}
