/*
 * Bundles several unrelated jobs that share the same untyped fields, so each method works only on
 * an instance whose fields hold the types it casts to. As a buffer sorter, it holds timestamped
 * byte buffers in a priority queue of groups, recycles buffers and groups through two deques, and
 * hands them to a consumer once the group limit in a_3 is exceeded. As a cipher engine, it keeps
 * the key, the IV and the mode in fields and carries the last ciphertext block over as the next
 * call's IV. As a bundle checker, it validates relative paths, hashes files with SHA-256, verifies
 * a JSON audit file against the files on disk, and keeps results in an access-ordered cache. It
 * also pushes changed values to a player and posts runnables to a handler whose thread is alive.
 */
package androidx.media3.common.util;

import androidx.compose.foundation.lazy.layout.i1_2;
import androidx.media3.common.C;

import asn1.AlgorithmIdentifierUtil;

import cipher.CipherEngine;

import closeables.Closeables;

import collections.ByteArrayUtils;
import collections.IterableUtils;
import collections.ListSorting;

import com.ralbetro.mca.ActionDispatcher;
import com.ralbetro.mca.BundleRequirements;
import com.ralbetro.mca.CacheEntry;
import com.ralbetro.mca.PrivateImageModelBundleRootCheck;
import com.ralbetro.mca.Sha256HexPattern;

import app.agent6.CryptoProvider;

import enumsupport.EnumEntryList;

import files.FileIO;

import kotlin.jvm.functions.Function2;

import app.imageengine.BundleVerificationStatus;
import app.imageengine.DefaultSmokeRunnerProvider;
import imageengine.LazyProvider;
import app.imageengine.ModelBundleAuditVerificationResult;
import app.imageengine.ModelBundleComponentAudit;
import app.imageengine.ModelBundleComponentVerification;
import app.imageengine.SourceMetadataStatus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import lists.ListFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import nd.m_2;

import paths.PathChecks;

import regex.PatternChecks;

import resources.AutoCloseables;

import result.ResultUtils;

import runtime.EntryIterator;

import app.model.files.SharedUtils;

import support.AdmissionResult;
import support.ItemList;

import text.StringReplacer;
import text.Strings;
import text.TextCharsets;
import text.TextPattern;

import timing.TimedBufferConsumer;
import timing.TimedBufferGroup;

import tracking.TrackedItem;

public final class c_2 implements CipherEngine {
    /**
     * Fields change meaning by role. X holds the buffer consumer, crypto provider, root check or
     * l0_2 handler. Y and Z hold the free-buffer and free-group pools, the cipher and algorithm
     * name, the provider and entry filter, or the player holder used by p. s holds the group
     * queue, key spec or last value. o0 holds the pending group, IV or cache.
     */
    public Object X;
    public Object Y;
    public Object Z;
    /**
     * Integer whose role varies: the group limit for c and g (-1 means none), the cipher mode for
     * e, the cache size limit for k, the counter tested by b_2, and the index compared in h.
     */
    public int a_3;
    public Object s;
    public Object o0;

    /**
     * Buffer-sorter setup. Y pools free a0_2 buffers, Z pools emptied groups, s is the queue that
     * g polls earliest-first, and o0 starts null. A limit of -1 keeps every group until n sets a
     * real limit.
     */
    public c_2(TimedBufferConsumer consumer) {
        X = consumer;
        Y = new ArrayDeque<>();
        Z = new ArrayDeque<>();
        s = new PriorityQueue<>();
        a_3 = -1;
    }

    /** Rejects blank or absolute paths, NUL characters and blank, "." or ".." segments. */
    public static boolean i(String path) {
        if (!Strings.isBlank(path) && !Strings.startsWith(path, '/')
                && !PatternChecks.matchesPattern("", "compile(...)", path) && !Strings.contains(path, '\0')) {
            List segments = Strings.split(path, new char[]{'/'}, 0, 6);
            // For example, "models/a.bin" splits into "models" and "a.bin" and passes, while
            // "models/../a.bin" fails on its ".." segment.
            if (!segments.isEmpty()) {
                for (String segment : (List<String>) segments) {
                    if (!Strings.isBlank(segment) && !segment.equals(".") && !segment.equals("..")) {
                        continue;
                    }
                    return false;
                }
            }
            // Reached when every segment passed the checks, or when the split produced no segments
            // at all.
            return true;
        }
        return false;
    }

    /**
     * Resolves a relative path below the canonical root without passing symbolic links; returns null if the
     * result leaves the root or is not a file.
     */
    public static File m(File root, String relativePath) {
        Object canonicalRoot;
        try {
            // The root is made canonical first so the final prefix test compares canonical paths
            // on both sides. If this fails, the failure result is an m_2 and the method returns
            // null.
            canonicalRoot = root.getCanonicalFile();
        } catch (Throwable e) {
            canonicalRoot = ResultUtils.createFailure(e);
        }
        boolean failed = canonicalRoot instanceof m_2;
        File notFound = null;
        File rootFile = (File) (failed ? null : canonicalRoot);
        if (rootFile != null) {
            Path path = rootFile.toPath();
            Iterator iterator = Strings.split(relativePath, new char[]{'/'}, 0, 6).iterator();
            // Segments are resolved one at a time and the path is tested for a symbolic link after
            // each step. A link at any depth, not just the last, leaves the loop and makes the
            // method return null.
            do {
                if (!iterator.hasNext()) {
                    Object canonicalTarget;
                    try {
                        canonicalTarget = path.toFile().getCanonicalFile();
                    } catch (Throwable e) {
                        canonicalTarget = ResultUtils.createFailure(e);
                    }
                    File target = (File) (canonicalTarget instanceof m_2 ? null : canonicalTarget);
                    if (target == null) {
                        return null;
                    }
                    String targetPath = target.getPath();
                    // The canonical target is returned only if PathChecks places it under the
                    // canonical root path and it is a regular file; otherwise the method returns
                    // notFound, which is null.
                    return PathChecks.hasPrefix(rootFile.getPath(), File.separator, targetPath, false)
                            && target.isFile() ? target : notFound;
                }
                path = path.resolve((String) iterator.next());
            } while (!Files.isSymbolicLink(path));
        }
        return null;
    }

    /** SHA-256 of the file's content, formatted by the hex transform. */
    public static String o(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInput = new FileInputStream(file);
        BufferedInputStream input = new BufferedInputStream(fileInput, 8192);
        try {
            // Reads 32768-byte chunks through an 8192-byte buffered stream until read returns -1,
            // and skips zero-length reads without updating the digest.
            byte[] buffer = new byte[32768];
            while (true) {
                int read = input.read(buffer);
                if (read < 0) {
                    break;
                }
                if (read > 0) {
                    digest.update(buffer, 0, read);
                }
            }
        } catch (Throwable e) {
            // On failure, the stream is closed with the original exception passed along, so a
            // close error cannot hide it, and then the exception propagates to the caller.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(input, e);
            }
        }
        // On the success path the stream is closed here, outside the try, before the digest is
        // finished.
        input.close();
        byte[] hash = digest.digest();
        return ByteArrayUtils.joinToString(hash, new ActionDispatcher(26));
    }

    @Override
    public void a(byte[] key, int offset, int length) {
        // Builds the key spec from the byte range using the algorithm name held in Z. e reads s,
        // so this must run before the first e.
        s = new SecretKeySpec(key, offset, length, (String) Z);
    }

    @Override
    public int b() {
        return ((Cipher) Y).getBlockSize();
    }

    /** Passes the buffer on directly, or holds a copy ordered by time while the queue limit allows. */
    public void c(long time, a0_2 buffer) {
        ArrayDeque freeGroups = (ArrayDeque) Z;
        PriorityQueue queue = (PriorityQueue) this.s;
        // A buffer with an unset time, or any buffer while the limit is 0, skips the queue and
        // goes straight to the consumer at the bottom of the method.
        if (time != C.TIME_UNSET) {
            int limit = this.a_3;
            if (limit != 0) {
                // When the queue is full, a buffer earlier than the earliest queued group is
                // handed on at once instead of displacing it. For example, with limit 2 and queued
                // times 10 and 20, a buffer at 5 goes straight out, while a buffer at 15 is queued
                // and group 10 is flushed.
                if (limit != -1 && queue.size() >= this.a_3) {
                    TimedBufferGroup earliest = (TimedBufferGroup) queue.peek();
                    String ignored = q0.a;
                    if (time < earliest.timestamp) {
                        ((TimedBufferConsumer) X).consume(time, buffer);
                        return;
                    }
                }
                ArrayDeque freeBuffers = (ArrayDeque) Y;
                a0_2 copy;
                // The source bytes, starting at offset b, are copied into a pooled or new a0_2, so
                // the queue never holds the caller's buffer.
                if (freeBuffers.isEmpty()) {
                    copy = new a0_2();
                } else {
                    copy = (a0_2) freeBuffers.pop();
                }
                copy.B(buffer.a());
                System.arraycopy(buffer.a, buffer.b, copy.a, 0, copy.a());
                TimedBufferGroup pending = (TimedBufferGroup) this.o0;
                // A buffer with the same time as the most recently created group joins that group
                // instead of opening a new one. g clears o0 when that group is flushed.
                if (pending != null && time == pending.timestamp) {
                    pending.buffers.add(copy);
                    return;
                }
                TimedBufferGroup group;
                if (freeGroups.isEmpty()) {
                    group = new TimedBufferGroup();
                } else {
                    group = (TimedBufferGroup) freeGroups.pop();
                }
                ArrayList buffers = group.buffers;
                // A recycled group must come back empty, which g ensures by clearing buffers
                // before pooling it.
                SharedUtils.requireTrue(time != C.TIME_UNSET);
                SharedUtils.checkStateFlag(buffers.isEmpty());
                group.timestamp = time;
                buffers.add(copy);
                queue.add(group);
                this.o0 = group;
                int currentLimit = this.a_3;
                // After the add, groups are flushed earliest-first until no more than a_3 remain.
                // With no limit (-1), nothing is flushed here.
                if (currentLimit != -1) {
                    g(currentLimit);
                }
                return;
            }
        }
        ((TimedBufferConsumer) X).consume(time, buffer);
    }

    @Override
    public void d(byte[] iv, int offset, int length) {
        // An IV can be set only while none is held. A successful e leaves the chaining block in
        // o0, so calling d after e throws.
        if ((byte[]) o0 != null) {
            throw new IllegalStateException("unexpected reinitialization of an implicit-IV cipher");
        }
        o0 = AlgorithmIdentifierUtil.copyOfRange(iv, offset, length + offset);
    }

    @Override
    public int e(int inputOffset, int length, int outputOffset, byte[] input, byte[] output) {
        int mode = this.a_3;
        Cipher cipher = (Cipher) Y;
        SecureRandom random = ((CryptoProvider) X).secureRandom;
        try {
            // The cipher is reinitialised on every call with the stored key and IV, in mode a_3,
            // using the provider's SecureRandom. o0 is cleared right after, so an IV is never
            // reused.
            cipher.init(mode, (SecretKeySpec) s, new IvParameterSpec((byte[]) o0), random);
            o0 = null;
            if (1 != mode) {
                // Not encrypting: the last input block is the next IV.
                int end = inputOffset + length;
                o0 = AlgorithmIdentifierUtil.copyOfRange(input, end - cipher.getBlockSize(), end);
            }
            int written = 0;
            // Feeds the input in 32768-byte slices and advances the output offset by the bytes
            // each update wrote. For example, 70000 bytes go as 32768, 32768, and then 4464 in the
            // final update before doFinal.
            while (length > 32768) {
                written += ((Cipher) Y).update(input, inputOffset, 32768, output, outputOffset + written);
                inputOffset += 32768;
                length -= 32768;
            }
            int processed = written + ((Cipher) Y).update(input, inputOffset, length, output, outputOffset + written);
            // doFinal writes any remaining output after the bytes already processed, so total is
            // the full output length of this call.
            int total = processed + cipher.doFinal(output, outputOffset + processed);
            if (1 == mode) {
                // Encrypting: the last output block is the next IV.
                int end = outputOffset + total;
                o0 = AlgorithmIdentifierUtil.copyOfRange(output, end - cipher.getBlockSize(), end);
            }
            return total;
        } catch (GeneralSecurityException e) {
            String message = e.getMessage();
            throw new IllegalStateException(message, e);
        }
    }

    /** Digest over the audit file and every entry below the directory; null on links, rejected entries or errors. */
    public String f(File file) {
        Object result;
        try {
            // Both the directory and its audit file must be readable and must not be links. Either
            // check failing returns null before anything is hashed.
            if (!file.isDirectory() || !file.canRead() || Files.isSymbolicLink(file.toPath())) {
                return null;
            }
            File auditFile = new File(file, ".mca-component-audit.json");
            if (!auditFile.isFile() || !auditFile.canRead() || Files.isSymbolicLink(auditFile.toPath())) {
                return null;
            }
            // The audit file's own hash heads the manifest, so any edit to the audit file changes
            // the result.
            String auditHash = o(auditFile);
            Path root = file.toPath();
            ArrayList entries = new ArrayList<>();
            Stream<Path> stream = Files.walk(root);
            Throwable failure = null;
            try {
                Iterator<Path> iterator = stream.iterator();
                while (iterator.hasNext()) {
                    Path path = iterator.next();
                    // Files.walk also yields the root itself, which gets an empty relative path. A
                    // link anywhere in the tree ends the walk with null.
                    if (Files.isSymbolicLink(path)) {
                        return null;
                    }
                    LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
                    BasicFileAttributes attributes = Files.readAttributes(path, BasicFileAttributes.class, options);
                    Function2 filter = (Function2) Z;
                    // The filter in Z turns each path and its attributes into a per-entry string,
                    // and a null from it rejects the whole tree. Only directories and regular
                    // files are allowed.
                    String entryDigest = (String) filter.invoke(path, attributes);
                    if (entryDigest == null || !attributes.isDirectory() && !attributes.isRegularFile()) {
                        return null;
                    }
                    String relativePath = StringReplacer.replace(root.relativize(path).toString(), '\\', '/');
                    String kind = attributes.isDirectory() ? "directory" : "file";
                    // Each entry becomes a line such as "weights/a.bin|file|1024|...|...|v": path,
                    // kind, size, modified time, creation time, and the filter's value.
                    String[] fields = new String[6];
                    fields[0] = relativePath;
                    fields[1] = kind;
                    fields[2] = String.valueOf(attributes.size());
                    fields[3] = attributes.lastModifiedTime().toString();
                    fields[4] = attributes.creationTime().toString();
                    fields[5] = entryDigest;
                    entries.add(IterableUtils.joinToString(ListFactory.listOf(fields), "|", null, null, null, 62));
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // The stream is closed on every exit, including the early null returns inside the
                // loop.
                AutoCloseables.closeFinally(stream, failure);
            }
            // Sorting makes the manifest independent of the order in which the walk visits
            // entries.
            ListSorting.sort(entries);
            StringBuilder builder = new StringBuilder();
            builder.append("audit=");
            builder.append(auditHash);
            builder.append('\n');
            for (String entry : (ArrayList<String>) entries) {
                builder.append(entry);
                builder.append('\n');
            }
            String manifest = builder.toString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = manifest.getBytes(TextCharsets.DEFAULT);
            byte[] hash = digest.digest(bytes);
            result = ByteArrayUtils.joinToString(hash, new ActionDispatcher(25));
        } catch (Throwable e) {
            result = ResultUtils.createFailure(e);
        }
        return (String) (!(result instanceof m_2) ? result : null);
    }

    /** Hands queued buffers on, earliest first, until at most the given number of groups remain. */
    public void g(int maxGroups) {
        PriorityQueue queue = (PriorityQueue) this.s;
        // For example, with groups at times 10, 20 and 30 and maxGroups 1, the groups at 10 and 20
        // are handed on in that order and the group at 30 stays queued.
        while (queue.size() > maxGroups) {
            TimedBufferGroup group = (TimedBufferGroup) queue.poll();
            String ignored = q0.a;
            int index = 0;
            ArrayList buffers;
            while (true) {
                buffers = group.buffers;
                if (index >= buffers.size()) {
                    break;
                }
                ((TimedBufferConsumer) X).consume(group.timestamp, (a0_2) buffers.get(index));
                ((ArrayDeque) Y).push((a0_2) buffers.get(index));
                index++;
            }
            // The group is emptied before pooling, because c requires a recycled group to have no
            // buffers.
            buffers.clear();
            TimedBufferGroup pending = (TimedBufferGroup) this.o0;
            // If the flushed group shares its time with the group c appends to, the link is
            // dropped, so a later buffer with that time starts a new group.
            if (pending != null && pending.timestamp == group.timestamp) {
                this.o0 = null;
            }
            ((ArrayDeque) Z).push(group);
        }
    }

    public boolean h() {
        // Reports whether work remains: either the index a_3 has not reached the end of list Z, or
        // list o0 is not empty.
        return a_3 < ((List) Z).size() || !((ArrayList) o0).isEmpty();
    }

    /** Reads and checks the bundle's audit file; null unless every listed component matches its source hash. */
    public ModelBundleAuditVerificationResult j(File file) {
        Function2 filter = (Function2) Z;
        Object result;
        try {
            File auditFile = new File(file, ".mca-component-audit.json");
            // The audit file must be a readable regular file, not a link, and must pass the filter
            // in Z before its text is parsed.
            if (!auditFile.isFile() || !auditFile.canRead() || Files.isSymbolicLink(auditFile.toPath())) {
                return null;
            }
            Path auditPath = auditFile.toPath();
            LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
            BasicFileAttributes auditAttributes = Files.readAttributes(auditPath, BasicFileAttributes.class, options);
            if (!auditAttributes.isRegularFile()) {
                return null;
            }
            Path auditFilePath = auditFile.toPath();
            if (filter.invoke(auditFilePath, auditAttributes) == null) {
                return null;
            }
            String text = FileIO.readText(auditFile, TextCharsets.DEFAULT);
            JSONObject audit = new JSONObject(text);
            JSONArray components;
            // A missing schema or components key does not throw: optString returns an empty string
            // and optJSONArray returns null, and both cases return null here.
            if (!"mca.model_bundle.audit.v1".equals(audit.optString("schema"))
                    || (components = audit.optJSONArray("components")) == null || components.length() == 0) {
                return null;
            }
            Set seenPaths = new LinkedHashSet<>();
            int capacity = components.length();
            ArrayList verifications = new ArrayList<>(capacity);
            int count = components.length();
            // One bad component rejects the whole audit; there is no partial result.
            for (int index = 0; index < count; index++) {
                JSONObject component = components.optJSONObject(index);
                if (component == null) {
                    return null;
                }
                String rawPath = component.optString("path");
                // Backslashes become forward slashes before validation, so "dir\a.bin" is checked
                // and stored as "dir/a.bin".
                String relativePath = StringReplacer.replace(rawPath, '\\', '/');
                if (!i(relativePath)) {
                    return null;
                }
                Locale locale = Locale.ROOT;
                String lowerPath = relativePath.toLowerCase(locale);
                // Paths are compared case-insensitively, so "A.bin" and "a.bin" in one audit count
                // as duplicates and fail.
                if (!seenPaths.add(lowerPath)) {
                    return null;
                }
                // m refuses symbolic links along the path and any target outside the canonical
                // bundle root.
                File componentFile = m(file, relativePath);
                if (componentFile == null) {
                    return null;
                }
                Path componentPath = componentFile.toPath();
                LinkOption[] componentOptions = {LinkOption.NOFOLLOW_LINKS};
                BasicFileAttributes componentAttributes =
                        Files.readAttributes(componentPath, BasicFileAttributes.class, componentOptions);
                // A missing or non-positive observed size fails below. A missing or non-positive
                // source size only becomes null, which skips the source-size comparison.
                long observedSize = component.optLong("observedSizeBytes", -1L);
                String observedSha = component.optString("observedSha256");
                String observedShaLower = observedSha.toLowerCase(locale);
                String sourceSha = component.optString("sourceSha256");
                String sourceShaLower = sourceSha.toLowerCase(locale);
                String statusName = component.optString("sourceMetadataStatus");
                EnumEntryList entries = SourceMetadataStatus.ENTRIES;
                // Looks the status up by exact enum name; an unknown or empty name leaves match
                // null and rejects the component.
                EntryIterator entryIterator = new EntryIterator(entries, 5);
                Object match;
                do {
                    if (!entryIterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = entryIterator.next();
                } while (!((SourceMetadataStatus) match).name().equals(statusName));
                SourceMetadataStatus status = (SourceMetadataStatus) match;
                if (status == null) {
                    return null;
                }
                long rawSourceSize = component.optLong("sourceSizeBytes", -1L);
                Long sourceSize = rawSourceSize;
                if (rawSourceSize <= 0L) {
                    sourceSize = null;
                }
                boolean transformed = component.optBoolean("transformed", false);
                if (!componentAttributes.isRegularFile() || componentAttributes.isSymbolicLink()) {
                    return null;
                }
                Path componentFilePath = componentFile.toPath();
                // The file's real size must equal the positive observedSizeBytes, and must equal
                // sourceSizeBytes when that is given. For example, observed 1024 with source 2048
                // fails.
                if (filter.invoke(componentFilePath, componentAttributes) == null || !componentFile.canRead()
                        || observedSize <= 0L || componentAttributes.size() != observedSize
                        || sourceSize != null && sourceSize.longValue() != observedSize) {
                    return null;
                }
                ah.Regex hexPattern = Sha256HexPattern.HEX64_PATTERN;
                // Both recorded hashes must match the hex pattern and agree after lowercasing. The
                // status must be SOURCE_SHA256, the file must be untransformed and not modified
                // after the audit file, and its actual content hash must equal the recorded one.
                // Because || stops at the first true test, the file is hashed only after every
                // cheaper check has passed.
                if (!hexPattern.matches(observedShaLower) || !hexPattern.matches(sourceShaLower)
                        || !observedShaLower.equals(sourceShaLower) || status != SourceMetadataStatus.SOURCE_SHA256
                        || transformed
                        || componentAttributes.lastModifiedTime().compareTo(auditAttributes.lastModifiedTime()) > 0
                        || !o(componentFile).equals(observedShaLower)) {
                    return null;
                }
                ModelBundleComponentAudit componentAudit = new ModelBundleComponentAudit(relativePath, observedSize,
                        observedShaLower, sourceSize, sourceShaLower, status, transformed, null);
                BundleVerificationStatus matched = BundleVerificationStatus.MATCHED_SOURCE_SHA256;
                verifications.add(new ModelBundleComponentVerification(componentAudit, matched));
            }
            // Collects the accepted relative paths, in their audited case, to compare against the
            // required list.
            LinkedHashSet auditedPaths = new LinkedHashSet<>();
            for (ModelBundleComponentVerification verification
                    : (ArrayList<ModelBundleComponentVerification>) verifications) {
                auditedPaths.add(verification.audit.relativePath);
            }
            // Every required component must be listed in the audit.
            List requiredPaths = BundleRequirements.requiredPaths;
            if (requiredPaths == null || !requiredPaths.isEmpty()) {
                Iterator iterator = requiredPaths.iterator();
                while (iterator.hasNext()) {
                    if (!auditedPaths.contains((String) iterator.next())) {
                        return null;
                    }
                }
            }
            if (!verifications.isEmpty()) {
                Iterator iterator = verifications.iterator();
                while (iterator.hasNext()) {
                    if (((ModelBundleComponentVerification) iterator.next()).status
                            != BundleVerificationStatus.MATCHED_SOURCE_SHA256) {
                        return null;
                    }
                }
            }
            // The result carries the canonical audit file and the verified components in audit
            // order.
            File canonicalFile = auditFile.getCanonicalFile();
            result = new ModelBundleAuditVerificationResult(canonicalFile, true, verifications);
        } catch (Throwable e) {
            // Any exception, such as malformed JSON or an unreadable component, yields null.
            result = ResultUtils.createFailure(e);
        }
        return (ModelBundleAuditVerificationResult) (result instanceof m_2 ? null : result);
    }

    /** Caches the entry and evicts the eldest ones beyond the size limit (at least one). */
    public void k(String key, String value, ModelBundleAuditVerificationResult verification) {
        // o0 is the access-ordered LinkedHashMap from the default constructor, so iteration starts
        // at the least recently used entry and that entry is evicted first. For example, with
        // limit 4, putting a fifth key removes the entry untouched the longest.
        LinkedHashMap cache = (LinkedHashMap) this.o0;
        cache.put(key, new CacheEntry(value, verification));
        while (true) {
            int size = cache.size();
            int limit = this.a_3;
            // A limit of 0 or below is raised to 1. The entry just put is the most recently used,
            // so it is never the one evicted.
            if (limit < 1) {
                limit = 1;
            }
            if (size <= limit) {
                return;
            }
            Iterator iterator = cache.entrySet().iterator();
            if (!iterator.hasNext()) {
                break;
            }
            iterator.next();
            iterator.remove();
        }
    }

    public void l(Runnable runnable) {
        l0_2 handler = (l0_2) X;
        // The runnable is handed to d of the l0_2 in X only while its looper thread is alive;
        // otherwise it is dropped without notice.
        if (!handler.a.getLooper().getThread().isAlive()) {
            return;
        }
        handler.d(runnable);
    }

    public void n(int a_3) {
        // The new limit must be non-negative, so -1 cannot be restored here. Groups are flushed at
        // once down to the limit; a limit of 0 flushes every group and makes c pass later buffers
        // straight through.
        SharedUtils.checkStateFlag(a_3 >= 0);
        this.a_3 = a_3;
        g(a_3);
    }

    public void p(Object value) {
        // s must already be non-null, and the new value must be an Integer, or the call throws.
        // Only a change, judged by equals, reaches the player held in Z.
        Object previous = this.s;
        this.s = value;
        if (!previous.equals(value)) {
            androidx.media3.exoplayer.h0_2 player = ((androidx.media3.exoplayer.s_2) Z).a;
            Integer integer = (Integer) value;
            int intValue = integer;
            player.T1();
            player.N1(1, 10, integer);
            player.N1(2, 10, integer);
            player.w0.e(21, new androidx.media3.exoplayer.v_2(intValue, 0));
        }
    }

    public c_2(int mode) {
        // Mode 2 sets up 32-slot parallel arrays and two item lists. Any other mode builds the
        // bundle checker: the root check in X, the lazy provider in Y, the entry filter in Z used
        // by f and j, a cache limit of 4 for k, and the cache in o0.
        switch (mode) {
            case 2: {
                X = new TrackedItem[32];
                Y = new float[32];
                Z = new byte[32];
                ItemList defaultItems = AdmissionResult.DEFAULT_ITEMS;
                s = new ItemList();
                o0 = new ItemList();
                return;
            }
            default: {
                PrivateImageModelBundleRootCheck rootCheck = PrivateImageModelBundleRootCheck.BUNDLE_ROOT_CHECK;
                LazyProvider provider = new LazyProvider(DefaultSmokeRunnerProvider.INSTANCE);
                i1_2 entryFilter = new i1_2(19, (byte) 0);
                X = rootCheck;
                Y = provider;
                Z = entryFilter;
                a_3 = 4;
                s = new Object();
                // Access order (third argument true) moves an entry to the end on each get or put,
                // which k relies on to evict the least recently used entry.
                o0 = new LinkedHashMap<>(8, 0.75F, true);
                return;
            }
        }
    }

    /**
     * Leaves every reference field null and a_3 at 0, so no role is set up by this constructor.
     */
    public c_2() {}
}
