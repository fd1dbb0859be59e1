/*
 * Reads and writes the version 1 task package manifest, a JSON document holding a format tag, a
 * version, an export time, a task summary and an artifact list. parse checks size, UTF-8, object
 * shape and then each field in a fixed order. It returns an AgentFailure with an error code at the
 * first broken rule, or otherwise an ImportSuccess holding the built manifest. Unexpected
 * exceptions are rethrown unchanged. serialize writes the fixed fields by hand in a set key order
 * and enforces the same 1 MiB byte bound that parse applies.
 */
package agent.packaging;

import app.importer.SharedHelpers;

import java.nio.ByteBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import agent.TaskDisplay;
import app.task.CollectionUtils;
import app.task.SetFactory;
import enumsupport.EnumEntryList;
import iteration.IteratorHelpers;
import ee.EnumIterator;
import text.buffer.BufferComparator;
import textsupport.StringMatching;
import textsupport.StringUtils;
import textsupport.TextCharsets;
import util.HashUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Strict decoder and canonical serializer for task package v1 manifests. */
public abstract class TaskPackageCodec {
    /** Top-level manifest keys; any other key is kept as unknown metadata. */
    public static final Set reservedKeys = SetFactory.setOf(new String[]{"format", "version", "exportedAt", "task", "artifacts"});

    /**
     * Validation failures come back as AgentFailure values rather than exceptions. The limits
     * argument is used only for artifact path checks.
     */
    public static PackageResult parse(byte[] bytes, AgentTaskPackageLimits limits) {
        try {
            // 1048576 bytes is 1 MiB, and the raw byte length is checked before any decoding.
            if (bytes.length > 1048576) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest exceeds the size limit");
            }
            String text;
            try {
                CharsetDecoder decoder = TextCharsets.UTF_8.newDecoder();
                // REPORT makes the decoder throw on malformed or unmappable bytes instead of
                // substituting replacement characters, so invalid UTF-8 is rejected rather than
                // repaired.
                CodingErrorAction action = CodingErrorAction.REPORT;
                text = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
            } catch (Exception exception) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest is not valid UTF-8");
            }
            // Leading and trailing whitespace is ignored, but the text must open with { and close
            // with }. This rejects top-level arrays and scalars before parsing.
            if (!StringMatching.startsWith(StringUtils.trimStart(text).toString(), "{", false) || !StringMatching.endsWith(StringUtils.trimEnd(text).toString(), "}", false)) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest must be a JSON object");
            }
            JSONObject root;
            try {
                root = new JSONObject(text);
            } catch (JSONException exception) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest JSON is malformed");
            }

            Object format = root.opt("format");
            if (!(format instanceof String)) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest format is missing");
            }
            if (!format.equals("mca.agent.task-package.v1")) {
                // A tag of the same family with another suffix, such as ...v2, reports
                // UNSUPPORTED_VERSION. Any other string reports MANIFEST_INVALID.
                ExportErrorCode code = StringMatching.startsWith((String) format, "mca.agent.task-package.v", false) ? ExportErrorCode.UNSUPPORTED_VERSION : ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "unsupported task package format");
            }
            Object versionValue = root.opt("version");
            // Any Number whose intValue is 1 is accepted, so 1 and 1.0 both pass while 2 is
            // rejected.
            if (!(versionValue instanceof Number) || ((Number) versionValue).intValue() != 1) {
                ExportErrorCode code = ExportErrorCode.UNSUPPORTED_VERSION;
                return new AgentFailure(code, "unsupported task package version");
            }
            Object exported = root.opt("exportedAt");
            // Non-numeric values, including numeric strings such as "5", are treated like a
            // missing field.
            Number exportedAt = exported instanceof Number ? (Number) exported : null;
            if (exportedAt == null || exportedAt.longValue() < 0L) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest exportedAt is invalid");
            }

            Object taskValue = root.opt("task");
            JSONObject task = taskValue instanceof JSONObject ? (JSONObject) taskValue : null;
            if (task == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest task summary is missing");
            }
            Object titleValue = task.opt("displayTitle");
            String title = titleValue instanceof String ? (String) titleValue : null;
            if (title == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest display title is missing");
            }
            if (StringUtils.isBlank(title)) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest display title is invalid");
            }
            int titleLength = title.length();
            // The limit is counted in code points, not UTF-16 chars, matching the importer's title
            // rule.
            if (title.codePointCount(0, titleLength) > 200) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest display title is invalid");
            }
            Object statusValue = task.opt("displayStatus");
            String status = statusValue instanceof String ? (String) statusValue : null;
            if (status == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest display status is missing");
            }

            TaskDisplay displayStatus;
            EnumEntryList entries = TaskDisplay.ENTRIES;
            Object statusMatch = null;
            // The status must equal a TaskDisplay constant name exactly, case included. The linear
            // scan keeps the first match or leaves statusMatch null.
            EnumIterator statusIterator = IteratorHelpers.iterate(entries, entries);
            while (true) {
                if (!statusIterator.hasNext()) break;
                Object next = statusIterator.next();
                if (Objects.equals(((TaskDisplay) next).name(), status)) {
                    statusMatch = next;
                    break;
                }
            }
            TaskDisplay taskDisplay = (TaskDisplay) statusMatch;
            if (taskDisplay == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest display status is unknown");
            }
            displayStatus = taskDisplay;

            Object createdValue = task.opt("createdAt");
            Number created = createdValue instanceof Number ? (Number) createdValue : null;
            if (created == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest createdAt is missing");
            }
            Object updatedValue = task.opt("updatedAt");
            Number updated = updatedValue instanceof Number ? (Number) updatedValue : null;
            if (updated == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest updatedAt is missing");
            }
            // This is the same ordering rule as the import request: createdAt must be non-negative
            // and updatedAt must not come before it.
            if (created.longValue() < 0L || updated.longValue() < created.longValue()) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest task timestamps are invalid");
            }

            Object artifactsValue = root.opt("artifacts");
            JSONArray artifacts = artifactsValue instanceof JSONArray ? (JSONArray) artifactsValue : null;
            if (artifacts == null) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest artifacts are missing");
            }
            // Unlike the importer's TOO_MANY_ENTRIES, exceeding 2000 entries here is reported as
            // MANIFEST_INVALID.
            if (artifacts.length() > 2000) {
                ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                return new AgentFailure(code, "manifest has too many artifacts");
            }

            // values collects the accepted entries, and names holds the normalized paths seen so
            // far for duplicate detection.
            List values = new ArrayList(artifacts.length());
            Set names = new HashSet(artifacts.length());
            int i = 0;
            int length = artifacts.length();
            while (i < length) {
                Object entryValue = artifacts.opt(i);
                JSONObject artifact = entryValue instanceof JSONObject ? (JSONObject) entryValue : null;
                if (artifact == null) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact entry is not an object");
                }
                Object relativeValue = artifact.opt("relativePath");
                String relativePath = relativeValue instanceof String ? (String) relativeValue : null;
                if (relativePath == null) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact path is missing");
                }
                // A null result from the path validator marks the path unsafe. The validated form,
                // not the raw string, is what gets stored.
                String validatedPath = ArtifactPaths.validateRelativePath(relativePath, limits);
                if (validatedPath == null) {
                    ExportErrorCode code = ExportErrorCode.UNSAFE_PATH;
                    return new AgentFailure(code, "artifact path is unsafe");
                }
                Object mediaValue = artifact.opt("mediaType");
                String mediaType = mediaValue instanceof String ? (String) mediaValue : null;
                if (mediaType == null) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact media type is missing");
                }
                // The 128 limit counts UTF-16 chars.
                if (StringUtils.isBlank(mediaType) || mediaType.length() > 128) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact media type is invalid");
                }
                // Control characters are not allowed in a media type.
                int j = 0;
                while (true) {
                    if (j >= mediaType.length()) {
                        break;
                    }
                    // For example, a tab (9) or a newline (10) fails here.
                    int c = mediaType.charAt(j);
                    if (c < 32) {
                        ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                        return new AgentFailure(code, "artifact media type is invalid");
                    }
                    j++;
                }
                Object sizeValue = artifact.opt("sizeBytes");
                Number sizeBytesNumber = sizeValue instanceof Number ? (Number) sizeValue : null;
                if (sizeBytesNumber == null) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact size is missing");
                }
                // longValue truncates fractional sizes. 268435456 bytes is 256 MiB, and any value
                // outside 0 to 256 MiB reports ENTRY_TOO_LARGE, even a negative one.
                long sizeBytes = sizeBytesNumber.longValue();
                if (sizeBytes < 0L || sizeBytes > 268435456L) {
                    ExportErrorCode code = ExportErrorCode.ENTRY_TOO_LARGE;
                    return new AgentFailure(code, "artifact size is out of bounds");
                }
                Object shaValue = artifact.opt("sha256");
                String sha256 = shaValue instanceof String ? (String) shaValue : null;
                if (sha256 == null) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact sha256 is missing");
                }
                // The digest must be exactly 64 lowercase hex digits; an uppercase digest is
                // rejected, not lowered.
                if (!HashUtils.matchesPattern("^[0-9a-f]{64}$", "compile(...)", sha256)) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "artifact sha256 is malformed");
                }
                // Duplicates are judged on the normalized name, so two paths that normalizeName
                // maps to the same string collide even though each stored entry keeps its
                // validated path.
                String normalizedPath = ArtifactPaths.normalizeName(validatedPath);
                if (!names.add(normalizedPath)) {
                    ExportErrorCode code = ExportErrorCode.DUPLICATE_ENTRY;
                    return new AgentFailure(code, "duplicate normalized artifact path");
                }
                values.add(new AgentPackageArtifactEntry(sizeBytes, validatedPath, mediaType, sha256));
                i++;
            }

            // Every top-level key outside reservedKeys is copied with its value into one object,
            // so extension fields survive parsing as a single JSON string.
            JSONObject unknown = new JSONObject();
            Iterator keysIterator = root.keys();
            while (keysIterator.hasNext()) {
                String key = (String) keysIterator.next();
                if (!reservedKeys.contains(key)) {
                    unknown.put(key, root.opt(key));
                }
            }
            // metadata stays null when there are no unknown keys. Otherwise its UTF-8 form must
            // fit in 16384 bytes (16 KiB).
            String metadata = unknown.length() != 0 ? unknown.toString() : null;
            if (metadata != null) {
                byte[] unknownBytes = metadata.getBytes(TextCharsets.UTF_8);
                if (unknownBytes.length > 16384) {
                    ExportErrorCode code = ExportErrorCode.MANIFEST_INVALID;
                    return new AgentFailure(code, "unknown manifest metadata is too large");
                }
            }

            AgentTaskDisplaySummary summary = new AgentTaskDisplaySummary(title, displayStatus, created.longValue(), updated.longValue());
            // The manifest receives the entries as sorted by BufferComparator(3), not in the
            // file's order.
            List sorted = CollectionUtils.sortedWith(values, new BufferComparator(3));
            AgentTaskPackageManifest manifest = new AgentTaskPackageManifest(exportedAt.longValue(), summary, sorted, metadata, 16);
            return new ImportSuccess(manifest);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds the JSON text by hand rather than through JSONObject, so key order is fixed: inside
     * task and inside each artifact, the keys appear in alphabetical order.
     */
    public static byte[] serialize(AgentTaskPackageManifest manifest, AgentTaskPackageLimits limits) {
        AgentTaskDisplaySummary task = manifest.task;
        long exportedAt = manifest.exportedAtMillis;
        // A negative export time fails with IllegalArgumentException before anything is written.
        if (exportedAt < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Artifacts are written in BufferComparator(4) order rather than the manifest's list
        // order.
        Iterable artifacts = CollectionUtils.sortedWith(manifest.artifacts, new BufferComparator(4));
        StringBuilder builder = new StringBuilder(512);
        builder.append("{\"format\":");
        builder.append(quote2("mca.agent.task-package.v1"));
        builder.append(",\"version\":1,\"exportedAt\":");
        builder.append(exportedAt);
        builder.append(",\"task\":{");
        builder.append("\"createdAt\":");
        builder.append(task.createdAtMillis);
        builder.append(",\"displayStatus\":");
        builder.append(quote2(task.displayStatus.name()));
        builder.append(",\"displayTitle\":");
        builder.append(quote2(task.displayTitle));
        builder.append(",\"updatedAt\":");
        builder.append(task.updatedAtMillis);
        builder.append("},\"artifacts\":[");
        int index = 0;
        for (Object item : artifacts) {
            int i = index;
            index++;
            // index becomes negative only after int overflow, and that case is handed to
            // SharedHelpers.throwIndexOverflow.
            if (i < 0) {
                SharedHelpers.throwIndexOverflow();
                throw null;
            }
            AgentPackageArtifactEntry artifact = (AgentPackageArtifactEntry) item;
            // A comma precedes every entry except the first, which keeps the array valid JSON.
            if (i > 0) {
                builder.append(',');
            }
            // Every string value goes through quote2, so quotes, backslashes and control
            // characters are escaped, while the size is written as a bare number.
            String rendered = "{\"mediaType\":" + quote2(artifact.mediaType) + ",\"relativePath\":" + quote2(artifact.relativePath) + ",\"sha256\":" + quote2(artifact.sha256) + ",\"sizeBytes\":" + artifact.sizeBytes + '}';
            builder.append(rendered);
        }
        // This closes the artifacts array and the root object. Only the fixed fields are emitted,
        // so any unknown metadata held by the manifest is not written.
        builder.append("]}");
        String rendered = builder.toString();
        byte[] bytes = rendered.getBytes(TextCharsets.UTF_8);
        // This is the same 1 MiB bound as parse, measured on the UTF-8 bytes. Exceeding it throws
        // IllegalStateException instead of returning.
        if (bytes.length > 1048576) {
            throw new IllegalStateException("manifest exceeds the bounded size");
        }
        return bytes;
    }

    public static String quote2(String value) {
        // JSONObject.quote wraps the text in double quotes and escapes it for JSON.
        return JSONObject.quote(value);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception be thrown without a throws clause. The
        // method never returns normally.
        throw (T) thrown;
    }
}
