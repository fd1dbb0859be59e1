package app.models;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.List;

/**
 * The registry of installed local models: the manifest file (mca-models.json in internal
 * storage, read and written by ModelManifestUtil under LOCK) and the managed model directory
 * (the external "models" directory, else files/models), bundles as its folders.
 */
public final class ModelIndex {
    /** Held while the manifest is read-modify-written. */
    public static final Object LOCK = new Object();
    /** The marker callers pass where the default index is meant. */
    public static final Object DEFAULT = new Object();
    public static final Object DEFAULT_INDEX = DEFAULT;

    public final Context appContext;
    public final Context context;
    private File manifestFile;
    private File managedRoot;

    public ModelIndex(Context application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        Context app = application.getApplicationContext();
        this.appContext = app == null ? application : app;
        this.context = this.appContext;
    }

    /**
     * The manifest file. Not under this index's monitor (the start's QAIRT scan holds it around listModels, which takes
     * LOCK and reads this): each call makes the same File.
     */
    public final File file() {
        if (this.manifestFile == null) {
            this.manifestFile = (File) new StoragePathSupplier(this, 0).get();
        }
        return this.manifestFile;
    }

    /** The directory the app keeps imported and downloaded models in. */
    public final File managedRoot() {
        if (this.managedRoot == null) {
            this.managedRoot = (File) new StoragePathSupplier(this, 1).get();
        }
        return this.managedRoot;
    }

    /**
     * Where multi-file model bundles are installed (ActionCallback kind 3 names an MNN bundle's folder there): the
     * managed directory itself, whose direct child folders ModelScanner.scanMnn registers.
     */
    public final File bundlesDir() {
        return managedRoot();
    }

    /** The installed models as the manifest lists them. */
    public final List listModels() {
        synchronized (LOCK) {
            return ModelManifestUtil.readEntries(this);
        }
    }

    /** listModels under the name LocalAiRuntimeController hands the installed models to the advisor by. */
    public final List listModelPacks() {
        return listModels();
    }

    /** The model reference migration log ModelManifestUtil.writeIdMigration writes (old id -> new id). */
    private File idMigrationFile() {
        return new File(this.context.getFilesDir(), "mca-model-identity-migration.json");
    }

    /**
     * The pending old-id to new-id mapping of the migration log; empty when none is pending.
     * Read by the model id migration (com.ralbetro.mca.CoroutineTask kind 2).
     */
    public final java.util.Map readIdMapping() throws IOException, org.json.JSONException {
        java.util.LinkedHashMap mapping = new java.util.LinkedHashMap();
        File file = idMigrationFile();
        if (!file.isFile()) {
            return mapping;
        }
        String text = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
        org.json.JSONObject ids = new org.json.JSONObject(text).optJSONObject("idMapping");
        if (ids != null) {
            java.util.Iterator keys = ids.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                mapping.put(key, ids.getString(key));
            }
        }
        return mapping;
    }

    /** Drops the migration log (and its backup) once its mapping has been applied everywhere. */
    public final void clearIdMapping() {
        File file = idMigrationFile();
        new File(file.getParentFile(), "." + file.getName() + ".backup").delete();
        if (file.exists() && !file.delete()) {
            throw new IllegalStateException("\u65e0\u6cd5\u6e05\u9664\u6a21\u578b\u5f15\u7528\u8fc1\u79fb\u65e5\u5fd7\u3002");
        }
    }

    /**
     * The file name inside directory; a name that would leave the directory (a path separator or
     * "..") is refused.
     */
    public final File resolveFile(File directory, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directory, "directory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        if (name.isEmpty() || name.equals(".") || name.equals("..") || name.indexOf('/') >= 0 || name.indexOf('\\') >= 0) {
            throw new IllegalArgumentException("Invalid model file name: " + name);
        }
        return new File(directory, name);
    }

    /**
     * The directory a bundle's files really sit in: an unpacked archive often wraps them in one
     * top-level folder, so a directory holding nothing but a single subdirectory resolves to it.
     */
    public static final File resolveBundleDir(File root) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(root, "root");
        File[] children = root.listFiles();
        if (children == null) {
            return root;
        }
        File onlyDir = null;
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (!child.isDirectory() || onlyDir != null) {
                return root;
            }
            onlyDir = child;
        }
        return onlyDir == null ? root : onlyDir;
    }

    /**
     * Copies the vision projector the user picked (uri) into the managed directory and records it
     * on the model modelId; returns the updated record. Throws when the model is not installed or
     * the file cannot be read.
     */
    public static final ModelConfig bindVisionProjector(Uri uri, ModelIndex modelIndex, String modelId) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelIndex, "modelIndex");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelId, "modelId");
        ModelConfig target = null;
        for (Object entry : modelIndex.listModels()) {
            ModelConfig config = (ModelConfig) entry;
            if (modelId.equals(config.id) || (config.aliasIds != null && config.aliasIds.contains(modelId))) {
                target = config;
                break;
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("模型不存在：" + modelId);
        }
        String name = uri.getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "mmproj.gguf";
        }
        name = name.substring(name.lastIndexOf('/') + 1).replace('\\', '_');
        File dir = new File(modelIndex.managedRoot(), "projectors");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out = new File(dir, target.id.replaceAll("[^A-Za-z0-9._-]", "_") + "-" + name);
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        long size = 0L;
        InputStream in = modelIndex.appContext.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                output.write(buffer, 0, read);
                digest.update(buffer, 0, read);
                size += read;
            }
        }
        if (size <= 0L) {
            out.delete();
            throw new IOException("视觉投影器文件为空。");
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        // Every field but the projector's path, size and digest keeps its value.
        int keep = ~((1 << 14) | (1 << 15) | (1 << 16));
        ModelConfig updated = ModelConfig.copy(target, null, null, null, null, null, null, null, 0L, null, null, null,
                out.getAbsolutePath(), size, hex.toString(), false, 0L, null, null, null, null, null, keep);
        return ModelManifestUtil.upsertEntry(modelIndex, updated);
    }

    /**
     * Registers a downloaded model file (MultiTaskLambda kind 3, a ModelScope package's main model):
     * an entry for file under backend, its id name-based on the backend and canonical path (as
     * ModelScanner names a managed GGUF, so a later scan finds the same entry), the repository as
     * source and the catalog's quantization as format. The catalog's generation options, when they
     * differ from the defaults, become the model's generation profile ("local:" + id, the key
     * generationProfileKey gives a local model). Returns the stored entry.
     */
    public final ModelConfig createModelEntry(File file, String modelId, String revision, String quant,
            app.inference.GenerationParams options, BackendType backend) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backend, "backend");
        String tag = backend == BackendType.LLAMA_CPP ? "gguf:" : backend.name().toLowerCase(java.util.Locale.ROOT) + ":";
        String canonical;
        try {
            canonical = file.getCanonicalPath();
        } catch (IOException e) {
            throw ModelIndex.<RuntimeException>rethrow(e);
        }
        String id = java.util.UUID.nameUUIDFromBytes((tag + canonical).getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString();
        String name = file.getName();
        String displayName = ModelManifestUtil.stripSuffix(this, name, ".gguf");
        ModelConfig entry = new ModelConfig(id, displayName, file.getAbsolutePath(), backend, Transcript.LOCAL, modelId, revision,
                name, file.length(), sha256Hex(file), quant, ModelManifestUtil.inferFamily(this, name, backend), null,
                System.currentTimeMillis(), 0);
        ModelConfig stored = ModelManifestUtil.upsertEntry(this, entry);
        if (options != null && !options.equals(new app.inference.GenerationParams())) {
            new com.ralbetro.mca.GenerationProfileStore(this.appContext).put("local:" + stored.id, options);
        }
        return stored;
    }

    /**
     * Binds a vision projector already in place (MultiTaskLambda kind 3) to the installed model whose
     * path is modelPath: its path, size and sha256 (computed when none is given) go on the entry, as
     * bindVisionProjector records a picked one. Throws when no entry has that path.
     */
    public final ModelConfig createConfig(File projectorFile, String modelPath, String projectorSha256) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(projectorFile, "projectorFile");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelPath, "modelPath");
        ModelConfig target = null;
        for (Object entry : listModels()) {
            ModelConfig config = (ModelConfig) entry;
            if (modelPath.equals(config.path)) {
                target = config;
                break;
            }
        }
        if (target == null) {
            throw new IllegalArgumentException("模型不存在：" + modelPath);
        }
        String sha = projectorSha256 == null || projectorSha256.trim().isEmpty() ? sha256Hex(projectorFile) : projectorSha256.trim();
        // Every field but the projector's path, size and digest keeps its value.
        int keep = ~((1 << 14) | (1 << 15) | (1 << 16));
        ModelConfig updated = ModelConfig.copy(target, null, null, null, null, null, null, null, 0L, null, null, null,
                projectorFile.getAbsolutePath(), projectorFile.length(), sha, false, 0L, null, null, null, null, null, keep);
        return ModelManifestUtil.upsertEntry(this, updated);
    }

    /** The SHA-256 of file's bytes as lower-case hex; a read failure leaves as the IOException it is. */
    private static String sha256Hex(File file) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        try (InputStream input = new java.io.FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                digest.update(buffer, 0, read);
            }
        } catch (IOException e) {
            throw ModelIndex.<RuntimeException>rethrow(e);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }


    /** Rethrows a checked exception undeclared, as the Kotlin code these members stand beside does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
