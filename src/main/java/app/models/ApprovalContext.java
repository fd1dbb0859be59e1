package app.models;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * File helpers of the model list: reads a GGUF file's header and metadata (bounded, so a damaged or
 * hostile file cannot make it allocate without limit), measures sizes and SHA-256 digests of model
 * files, directories and bundle components, derives display names from file names and reads one
 * model record from its JSON form. Worked out from its callers ModelScanner (scanGguf, scanMnn),
 * ModelManifestUtil (verifyEntry, the path repair and parseEntries) and GgufMetadataReadFunction.
 */
public final class ApprovalContext {
    private static final byte[] GGUF_MAGIC = {'G', 'G', 'U', 'F'};
    /** At most this many metadata keys, bytes of one string and bytes of a whole header are read. */
    private static final long MAX_METADATA_KEYS = 65536;
    private static final long MAX_STRING_BYTES = 1 << 20;
    private static final long MAX_ARRAY_ITEMS = 1 << 24;
    private static final long MAX_HEADER_BYTES = 64L << 20;

    /** llama.cpp's llama_ftype values (general.file_type) by number. */
    private static final Map FILE_TYPES = new LinkedHashMap();
    private static final List QUANT_NAMES;

    static {
        String[] names = {"F32", "F16", "Q4_0", "Q4_1", null, null, null, "Q8_0", "Q5_0", "Q5_1", "Q2_K", "Q3_K_S", "Q3_K_M", "Q3_K_L",
                "Q4_K_S", "Q4_K_M", "Q5_K_S", "Q5_K_M", "Q6_K", "IQ2_XXS", "IQ2_XS", "Q2_K_S", "IQ3_XS", "IQ3_XXS", "IQ1_S", "IQ4_NL",
                "IQ3_S", "IQ3_M", "IQ2_S", "IQ2_M", "IQ4_XS", "IQ1_M", "BF16", null, null, null, "TQ1_0", "TQ2_0"};
        for (int i = 0; i < names.length; i++) {
            if (names[i] != null) {
                FILE_TYPES.put(Integer.valueOf(i), names[i]);
            }
        }
        // Longest first, so "Q4_K_M" is found in a file name before "Q4_K".
        ArrayList quantNames = new ArrayList(FILE_TYPES.values());
        quantNames.addAll(Arrays.asList("Q4_K", "Q5_K", "Q3_K", "Q8_K"));
        quantNames.sort((a, b) -> ((String) b).length() - ((String) a).length());
        QUANT_NAMES = Collections.unmodifiableList(quantNames);
    }

    private ApprovalContext() {
    }

    // ---- GGUF ----

    /** Reads the GGUF header of file; see readMetadata. */
    public static final ActiveProbeRequest readBoundedGgufMetadata(File file) {
        try (InputStream input = new BufferedInputStream(new FileInputStream(file), 8192)) {
            return readMetadata(input, file.getName());
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot read GGUF metadata of " + file.getName() + ": " + e.getMessage(), e);
        }
    }

    /**
     * Reads a GGUF header from input: the magic "GGUF", the version (1 to 3), the tensor count and
     * the key/value metadata, all little-endian (version 1 with 32-bit counts and lengths). Throws
     * IllegalArgumentException for anything that is not a GGUF header within the limits. fileName
     * gives the quantization when general.file_type is missing.
     */
    public static final ActiveProbeRequest readMetadata(InputStream input, String fileName) throws IOException {
        Reader reader = new Reader(input);
        byte[] magic = reader.bytes(4);
        if (!Arrays.equals(magic, GGUF_MAGIC)) {
            throw new IllegalArgumentException("Not a GGUF file: " + fileName);
        }
        long version = reader.u32();
        if (version < 1 || version > 3) {
            throw new IllegalArgumentException("Unsupported GGUF version " + version + ": " + fileName);
        }
        boolean wide = version >= 2;
        long tensorCount = reader.count(wide);
        long kvCount = reader.count(wide);
        if (tensorCount < 0 || kvCount < 0 || kvCount > MAX_METADATA_KEYS) {
            throw new IllegalArgumentException("GGUF header counts out of range: " + fileName);
        }
        LinkedHashMap metadata = new LinkedHashMap();
        for (long i = 0; i < kvCount; i++) {
            String key = reader.string(wide);
            int type = (int) reader.u32();
            metadata.put(key, reader.value(type, wide));
        }
        Object architecture = metadata.get("general.architecture");
        Object name = metadata.get("general.name");
        Object fileTypeValue = metadata.get("general.file_type");
        Integer fileType = fileTypeValue instanceof Number ? Integer.valueOf(((Number) fileTypeValue).intValue()) : null;
        String format = fileType != null ? (String) FILE_TYPES.get(fileType) : null;
        if (format == null) {
            format = quantFromName(fileName);
        }
        if (format == null) {
            format = "GGUF";
        }
        String family = architecture instanceof String && !((String) architecture).trim().isEmpty() ? ((String) architecture).trim() : null;
        return new ActiveProbeRequest(version, tensorCount, kvCount, family, name instanceof String ? (String) name : null, fileType, format, family, metadata);
    }

    private static String quantFromName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String upper = fileName.toUpperCase(Locale.ROOT);
        for (Object quant : QUANT_NAMES) {
            String q = (String) quant;
            int at = upper.indexOf(q);
            while (at >= 0) {
                int end = at + q.length();
                boolean startOk = at == 0 || !Character.isLetterOrDigit(upper.charAt(at - 1));
                boolean endOk = end == upper.length() || !Character.isLetterOrDigit(upper.charAt(end));
                if (startOk && endOk) {
                    return q;
                }
                at = upper.indexOf(q, at + 1);
            }
        }
        return null;
    }

    /** Little-endian reads with the header's limits. */
    private static final class Reader {
        private final InputStream input;
        private long consumed;

        Reader(InputStream input) {
            this.input = input;
        }

        byte[] bytes(int n) throws IOException {
            consumed += n;
            if (consumed > MAX_HEADER_BYTES) {
                throw new IllegalArgumentException("GGUF header larger than " + MAX_HEADER_BYTES + " bytes");
            }
            byte[] buf = new byte[n];
            int off = 0;
            while (off < n) {
                int read = input.read(buf, off, n - off);
                if (read < 0) {
                    throw new EOFException("GGUF header ends early");
                }
                off += read;
            }
            return buf;
        }

        void skip(long n) throws IOException {
            while (n > 0) {
                int chunk = (int) Math.min(n, 8192);
                bytes(chunk);
                n -= chunk;
            }
        }

        long le(int n) throws IOException {
            byte[] b = bytes(n);
            long v = 0;
            for (int i = n - 1; i >= 0; i--) {
                v = (v << 8) | (b[i] & 0xFF);
            }
            return v;
        }

        long u32() throws IOException {
            return le(4);
        }

        long count(boolean wide) throws IOException {
            return wide ? le(8) : le(4);
        }

        String string(boolean wide) throws IOException {
            long length = count(wide);
            if (length < 0 || length > MAX_STRING_BYTES) {
                throw new IllegalArgumentException("GGUF string too long: " + length);
            }
            return new String(bytes((int) length), StandardCharsets.UTF_8);
        }

        /** One value of the given GGUF type; an array is read past and kept as its length. */
        Object value(int type, boolean wide) throws IOException {
            switch (type) {
                case 0: return Integer.valueOf((int) le(1));
                case 1: return Integer.valueOf((byte) le(1));
                case 2: return Integer.valueOf((int) le(2));
                case 3: return Integer.valueOf((short) le(2));
                case 4: return Long.valueOf(le(4));
                case 5: return Integer.valueOf((int) le(4));
                case 6: return Float.valueOf(Float.intBitsToFloat((int) le(4)));
                case 7: return Boolean.valueOf(le(1) != 0);
                case 8: return string(wide);
                case 9: {
                    int itemType = (int) u32();
                    long items = count(wide);
                    if (items < 0 || items > MAX_ARRAY_ITEMS) {
                        throw new IllegalArgumentException("GGUF array too long: " + items);
                    }
                    int width = itemWidth(itemType);
                    if (width > 0) {
                        skip(items * width);
                    } else {
                        for (long i = 0; i < items; i++) {
                            value(itemType, wide);
                        }
                    }
                    return Long.valueOf(items);
                }
                case 10: return Long.valueOf(le(8));
                case 11: return Long.valueOf(le(8));
                case 12: return Double.valueOf(Double.longBitsToDouble(le(8)));
                default: throw new IllegalArgumentException("Unknown GGUF value type " + type);
            }
        }

        private static int itemWidth(int type) {
            switch (type) {
                case 0: case 1: case 7: return 1;
                case 2: case 3: return 2;
                case 4: case 5: case 6: return 4;
                case 10: case 11: case 12: return 8;
                default: return 0;
            }
        }
    }

    // ---- sizes and digests ----

    /** Lower-case hex SHA-256 of one regular file's content. */
    public static final String sha256OfFile(ModelIndex modelIndex, File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            update(digest, file);
            return hex(digest.digest());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot hash " + file.getAbsolutePath() + ": " + e.getMessage(), e);
        }
    }

    /**
     * SHA-256 over every regular file below directory, in order of relative path: for each file its
     * relative path ('/'-separated), a 0 byte, its own SHA-256 as hex and a 0 byte.
     */
    public static final String sha256OfDirectory(ModelIndex modelIndex, File directory) {
        if (!directory.isDirectory()) {
            throw new IllegalArgumentException("Not a directory: " + directory.getAbsolutePath());
        }
        return sha256OfComponents(modelIndex, directory, relativeFiles(directory));
    }

    /** Like sha256OfDirectory, but over the named relative paths only; each must be a readable file. */
    public static final String sha256OfComponents(ModelIndex modelIndex, File root, List relativePaths) {
        ArrayList sorted = new ArrayList(relativePaths);
        Collections.sort(sorted);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (Object path : sorted) {
                String relative = ((String) path).replace('\\', '/');
                File file = new File(root, relative);
                if (!file.isFile() || !file.canRead()) {
                    throw new IllegalArgumentException("Model component missing or unreadable: " + relative);
                }
                digest.update(relative.getBytes(StandardCharsets.UTF_8));
                digest.update((byte) 0);
                digest.update(sha256OfFile(modelIndex, file).getBytes(StandardCharsets.US_ASCII));
                digest.update((byte) 0);
            }
            return hex(digest.digest());
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Total length of the named files below root; a missing one counts 0. */
    public static final long totalSize(ModelIndex modelIndex, File root, List relativePaths) {
        long total = 0;
        for (Object path : relativePaths) {
            File file = new File(root, (String) path);
            if (file.isFile()) {
                total += file.length();
            }
        }
        return total;
    }

    /** The size of a bundle's required components; see totalSize. */
    public static final long componentsSize(ModelIndex modelIndex, File root, List relativePaths) {
        return totalSize(modelIndex, root, relativePaths);
    }

    /** Total length of every regular file below directory (a plain file: its own length). */
    public static final long directorySize(ModelIndex modelIndex, File directory) {
        if (directory.isFile()) {
            return directory.length();
        }
        return totalSize(modelIndex, directory, relativeFiles(directory));
    }

    private static List relativeFiles(File root) {
        ArrayList result = new ArrayList();
        collect(root, "", result);
        Collections.sort(result);
        return result;
    }

    private static void collect(File dir, String prefix, List out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String relative = prefix + child.getName();
            if (child.isDirectory()) {
                collect(child, relative + "/", out);
            } else if (child.isFile()) {
                out.add(relative);
            }
        }
    }

    private static void update(MessageDigest digest, File file) throws IOException {
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    // ---- names and paths ----

    /** The display name of a model directory: see displayNameFromFileName. */
    public static final String displayName(ModelIndex modelIndex, String name) {
        return displayNameFromFileName(modelIndex, name);
    }

    /**
     * A model name from a file or directory name: a known model extension and a trailing "-MNN" or
     * "_mnn" tag are dropped, underscores become spaces, and the rest is trimmed; a name that would
     * come out blank is kept as given.
     */
    public static final String displayNameFromFileName(ModelIndex modelIndex, String fileName) {
        String name = fileName == null ? "" : fileName.trim();
        String lower = name.toLowerCase(Locale.ROOT);
        for (String suffix : new String[]{".gguf", ".litertlm", ".mnn", ".zip", ".bin"}) {
            if (lower.endsWith(suffix)) {
                name = name.substring(0, name.length() - suffix.length());
                lower = lower.substring(0, lower.length() - suffix.length());
                break;
            }
        }
        if (lower.endsWith("-mnn") || lower.endsWith("_mnn")) {
            name = name.substring(0, name.length() - 4);
        }
        String result = name.replace('_', ' ').trim();
        return result.isEmpty() ? (fileName == null ? "" : fileName) : result;
    }

    /**
     * Where the files of a model at path really are: null when nothing is there, a directory's
     * bundle directory (ModelIndex.resolveBundleDir), else the path itself.
     */
    public static final File resolveModelPath(File path) {
        if (!path.exists()) {
            return null;
        }
        return path.isDirectory() ? ModelIndex.resolveBundleDir(path) : path;
    }

    // ---- JSON ----

    /**
     * One model record from its JSON form (the keys are the field names of ModelConfig, as
     * ModelConfig.toJson writes them). Only "id" is required: a record without path, name or backend
     * (such as the placeholder of a damaged row) comes back with empty values and, when it carries a
     * diagnostic and no status, DAMAGED.
     */
    public static final ModelConfig entryFromJson(JSONObject json) {
        String id = optString(json, "id");
        if (id == null) {
            throw new IllegalArgumentException("Model record without id");
        }
        String path = json.optString("path", "");
        String fileName = optString(json, "fileName");
        String displayName = optString(json, "displayName");
        if (displayName == null || displayName.trim().isEmpty()) {
            displayName = fileName != null ? displayNameFromFileName(null, fileName) : id;
        }
        BackendType backend = backendOf(optString(json, "backend"));
        Transcript source = null;
        String sourceName = optString(json, "source");
        if (sourceName != null) {
            for (Transcript t : Transcript.values()) {
                if (t.name().equalsIgnoreCase(sourceName)) {
                    source = t;
                }
            }
        }
        String diagnostic = optString(json, "diagnostic");
        BundleVariants status = null;
        String statusName = optString(json, "status");
        if (statusName != null) {
            for (BundleVariants v : BundleVariants.values()) {
                if (v.name().equalsIgnoreCase(statusName)) {
                    status = v;
                }
            }
        }
        if (status == null && diagnostic != null) {
            status = BundleVariants.DAMAGED;
        }
        Long lastUsedAt = json.has("lastUsedAt") && !json.isNull("lastUsedAt") ? Long.valueOf(json.optLong("lastUsedAt")) : null;
        ArrayList copies = new ArrayList();
        JSONArray copyArray = json.optJSONArray("physicalCopies");
        if (copyArray != null) {
            for (int i = 0; i < copyArray.length(); i++) {
                JSONObject copy = copyArray.optJSONObject(i);
                if (copy == null || optString(copy, "path") == null || optString(copy, "sha256") == null) {
                    continue;
                }
                Transcript copySource = source != null ? source : Transcript.LOCAL;
                copies.add(new ModelPhysicalCopy(optString(copy, "path"), copy.optLong("sizeBytes"), optString(copy, "sha256"),
                        optString(copy, "visionProjectorPath"), copy.optLong("visionProjectorSizeBytes"), optString(copy, "visionProjectorSha256"),
                        copySource, optString(copy, "repoId"), optString(copy, "revision")));
            }
        }
        return new ModelConfig(id, displayName, path, backend, source, optString(json, "sourceUri"), optString(json, "revision"), fileName,
                json.optLong("sizeBytes"), optString(json, "sha256"), optString(json, "format"), optString(json, "family"),
                strings(json.optJSONArray("tags")), json.optLong("addedAt"), optString(json, "projectorPath"), json.optLong("projectorSizeBytes"),
                optString(json, "projectorSha256"), json.optBoolean("verified"), json.optLong("verifiedAt"), lastUsedAt,
                strings(json.optJSONArray("aliasIds")), copies, status, diagnostic);
    }

    private static BackendType backendOf(String value) {
        if (value != null) {
            for (BackendType type : BackendType.values()) {
                if (type.name().equalsIgnoreCase(value) || type.displayName.equalsIgnoreCase(value)) {
                    return type;
                }
            }
        }
        return BackendType.LLAMA_CPP;
    }

    private static String optString(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() ? null : value;
    }

    private static List strings(JSONArray array) {
        if (array == null) {
            return Collections.emptyList();
        }
        ArrayList result = new ArrayList(array.length());
        for (int i = 0; i < array.length(); i++) {
            String value = array.optString(i, null);
            if (value != null) {
                result.add(value);
            }
        }
        return result;
    }
}
