package agent.workflow;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * One class under which several services keep their collaborators as first and second: the
 * bundled-asset reader of the home installer (first: the payload holder whose primary is the
 * APK's AssetManager; second: the file syncer), a workflow run's checkpoints (the run and its
 * resumed history), the control-envelope session (built from the holder of a run's allowed tool
 * names: first the control-response codec, second the ToolSelection of those names), and small caches. Its static helpers describe a failure for a message and move
 * a written temporary file over its target.
 */
public class ArchiveRuntime extends RunHistoryContinuation {

    public ArchiveRuntime(Object first) {
        this(first instanceof app.ui.node.TaskDispatcher ? new mcp.McpJsonCodec(1) : first,
                first instanceof app.ui.node.TaskDispatcher
                        ? new toolset.ToolSelection(((app.ui.node.TaskDispatcher) first).target)
                        : app.payload.Fsyncer.fileFsync);
    }

    public ArchiveRuntime(Object first, Object second) {
        super(first, second);
    }

    /** A failure as one line for a message: its message, or its class name when it has none. */
    public static String describeFailure(Throwable failure) {
        ee.l_2.i("failure", failure);
        String message = failure.getMessage();
        if (message == null || message.trim().isEmpty()) {
            return failure.getClass().getSimpleName();
        }
        return failure.getClass().getSimpleName() + ": " + message;
    }

    /**
     * Moves source over target, replacing it: atomically where the file system can, else as a
     * plain replacing move.
     */
    public static void moveReplacing(File source, File target) throws IOException {
        ee.l_2.i("source", source);
        ee.l_2.i("target", target);
        try {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING);
        } catch (AtomicMoveNotSupportedException e) {
            Files.move(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The bytes of one bundled asset, or null when the APK has no such asset. */
    public byte[] readAssetBytes(String assetName) throws IOException {
        ee.l_2.i("assetName", assetName);
        android.content.res.AssetManager assets = assets();
        InputStream in;
        try {
            in = assets.open(assetName);
        } catch (FileNotFoundException e) {
            return null;
        }
        try (InputStream stream = in) {
            return readAll(stream);
        }
    }

    private android.content.res.AssetManager assets() {
        Object holder = first;
        if (holder instanceof android.content.res.AssetManager) {
            return (android.content.res.AssetManager) holder;
        }
        if (holder instanceof android.content.Context) {
            return ((android.content.Context) holder).getAssets();
        }
        return (android.content.res.AssetManager) ((app.recovery2.PayloadHolder) holder).primary;
    }

    /**
     * The third-party ToolPkg parse app.elrevo.ToolPackageManager runs on an archive the archive
     * checks classified as third-party (its cache, ArchiveRuntime(15)): the root manifest.json or
     * manifest.hjson (ThirdPartyManifestParser: JSON, else HJSON) read into a
     * ThirdPartyToolPackageDescriptor (schema_version 1, toolpkg_id, version, api_version,
     * display_name, description, main, subpackages, resources, wasm_modules, the two template
     * lists, dependencies), every .js file checked into the script snapshot
     * (PackageTranslator.checkScriptPath / checkSource), the main entry and each enabled
     * subpackage's entry made a translation target, then PackageTranslator.translate. A manifest
     * refusal comes back as a TranslationRefusal naming its field and its manifest error code.
     */
    public app.elrevo.TranslationOutcome parse(byte[] bytes) {
        ee.l_2.i("bytes", bytes);
        java.util.LinkedHashMap<String, byte[]> files = new java.util.LinkedHashMap<>();
        java.util.List<app.elrevo.ThirdPartyListedEntry> listed = new java.util.ArrayList<>();
        try (com.ralbetro.mca.ZipPackageReader reader =
                     new com.ralbetro.mca.ZipPackageReader(new agent.toolpackage.ToolPackageReader(bytes), 2)) {
            for (Object item : reader.listEntries()) {
                agent.toolpackage.ZipArchiveEntry entry = (agent.toolpackage.ZipArchiveEntry) item;
                listed.add(new app.elrevo.ThirdPartyListedEntry(entry.isDirectory, entry.uncompressedSize, entry.path));
                if (!entry.isDirectory) {
                    try (InputStream in = reader.openToolEntry(entry)) {
                        files.put(entry.path, readAll(in));
                    }
                }
            }
        } catch (agent.toolpackage.PackageException | IOException e) {
            return app.elrevo.PackageTranslator.failure(app.elrevo.ActionSpec.INTERNAL_INVARIANT, "archive", null,
                    "The package archive is not a readable ZIP container.");
        }
        try {
            return translateThirdParty(bytes, files, listed);
        } catch (app.elrevo.ToolPackageException e) {
            app.elrevo.ThirdPartyFailure failure = app.elrevo.ThirdPartyManifestParser.newThirdPartyError(e.code, e.fieldPath, e.getMessage());
            return app.elrevo.PackageTranslator.failure(app.elrevo.ActionSpec.INTERNAL_INVARIANT, failure.operation,
                    failure.code.name(), failure.message);
        }
    }

    private static app.elrevo.TranslationOutcome translateThirdParty(byte[] bytes, java.util.Map<String, byte[]> files,
            java.util.List<app.elrevo.ThirdPartyListedEntry> listed) throws app.elrevo.ToolPackageException {
        byte[] manifestBytes = files.containsKey("manifest.json") ? files.remove("manifest.json") : files.remove("manifest.hjson");
        if (manifestBytes == null) {
            app.toolpkg.RuntimeHelpers.requireValue(app.elrevo.ErrorCode.MANIFEST_MALFORMED, "manifest",
                    "the archive root does not declare a third-party manifest");
        }
        String text;
        try {
            text = agent.toolpackage.CanonicalJson.decodeUtf8(manifestBytes);
        } catch (agent.toolpackage.PackageException e) {
            throw new app.elrevo.ToolPackageException(app.elrevo.ErrorCode.MANIFEST_MALFORMED, "manifest", "the manifest is not UTF-8 text");
        }
        kotlin.Pair parsed = app.elrevo.ThirdPartyManifestParser.parseThirdParty(text);
        agent.toolpackage.ObjectValue root = (agent.toolpackage.ObjectValue) parsed.getSecond();
        org.mozilla.gecko.process.r_2 manifest = new org.mozilla.gecko.process.r_2(root);
        Object schema = root.fields.get("schema_version");
        if (!(schema instanceof agent.toolpackage.IntegerValue) || ((agent.toolpackage.IntegerValue) schema).value != 1L) {
            app.toolpkg.RuntimeHelpers.requireValue(app.elrevo.ErrorCode.INVALID_FIELD, "manifest.schema_version",
                    "only schema_version 1 is translated");
        }
        String toolPkgId = org.mozilla.gecko.process.r_2.k0(root, "toolpkg_id", "manifest");
        String packageId = ah.q_2.m1(ah.q_2.j1(64, toolPkgId.toLowerCase(java.util.Locale.ROOT).replaceAll("[^a-z0-9]+", "-")), '-');
        if (!ah.r_2.E(packageId)) {
            app.toolpkg.RuntimeHelpers.requireValue(app.elrevo.ErrorCode.INVALID_ID, "manifest.toolpkg_id", "the toolpkg id gives no valid package id");
        }
        String version = org.mozilla.gecko.process.r_2.k0(root, "version", "manifest");
        String displayName = optional(root, "display_name", "manifest");
        String mainEntry = optional(root, "main", "manifest");

        // Declared resources by key: a file entry, or a directory (an entry under path/).
        java.util.LinkedHashMap<String, app.elrevo.ThirdPartyListedEntry> resources = new java.util.LinkedHashMap<>();
        for (agent.toolpackage.ObjectValue item : objects(manifest, "resources")) {
            String path = "manifest.resources[" + resources.size() + "]";
            String key = org.mozilla.gecko.process.r_2.k0(item, "key", path);
            String resourcePath = org.mozilla.gecko.process.r_2.k0(item, "path", path);
            app.elrevo.ThirdPartyListedEntry found = null;
            for (app.elrevo.ThirdPartyListedEntry entry : listed) {
                if (entry.path.equals(resourcePath) || entry.path.startsWith(resourcePath + "/")) {
                    found = entry.path.equals(resourcePath) && !entry.isDirectory ? entry : new app.elrevo.ThirdPartyListedEntry(true, 0L, resourcePath);
                    break;
                }
            }
            if (found == null || resources.put(key, found) != null) {
                app.toolpkg.RuntimeHelpers.requireValue(found == null ? app.elrevo.ErrorCode.RESOURCE_MISSING : app.elrevo.ErrorCode.INVALID_FIELD,
                        path, found == null ? "the resource is not in the archive" : "the resource key is repeated");
            }
        }
        adb.HostDelegate templates = new adb.HostDelegate(manifest);
        java.util.List workspaceTemplates = templates.parseTemplates("workspace_templates", resources, true);
        java.util.List workflowTemplates = templates.parseTemplates("workflow_templates", resources, false);
        java.util.List<app.elrevo.ThirdPartyModuleDescriptor> wasmModules = new java.util.ArrayList<>();
        for (agent.toolpackage.ObjectValue item : objects(manifest, "wasm_modules")) {
            String path = "manifest.wasm_modules[" + wasmModules.size() + "]";
            java.util.List<String> exports = new java.util.ArrayList<>();
            Object declaredExports = item.fields.get("exports");
            if (declaredExports != null && !(declaredExports instanceof agent.toolpackage.ArrayValue)) {
                app.toolpkg.RuntimeHelpers.requireValue(app.elrevo.ErrorCode.MANIFEST_MALFORMED, path + ".exports", "must be an array");
            }
            for (Object export : declaredExports == null ? new java.util.ArrayList<>() : ((agent.toolpackage.ArrayValue) declaredExports).items) {
                org.mozilla.gecko.process.r_2.x0(path + ".exports", export);
                exports.add(((agent.toolpackage.StringValue) export).value);
            }
            wasmModules.add(new app.elrevo.ThirdPartyModuleDescriptor(org.mozilla.gecko.process.r_2.k0(item, "id", path),
                    org.mozilla.gecko.process.r_2.k0(item, "path", path), exports, org.mozilla.gecko.process.r_2.Z(item, "abi", path),
                    org.mozilla.gecko.process.r_2.Z(item, "source_language", path)));
        }
        java.util.List<app.elrevo.ThirdPartyDependencyDescriptor> dependencies = new java.util.ArrayList<>();
        for (agent.toolpackage.ObjectValue item : objects(manifest, "dependencies")) {
            String path = "manifest.dependencies[" + dependencies.size() + "]";
            dependencies.add(new app.elrevo.ThirdPartyDependencyDescriptor(org.mozilla.gecko.process.r_2.k0(item, "id", path),
                    org.mozilla.gecko.process.r_2.Z(item, "min_version", path), org.mozilla.gecko.process.r_2.Z(item, "max_version", path)));
        }

        // The package's scripts: each .js file, its path in the executable-v2 form and its source
        // within the translated allowlist.
        java.util.LinkedHashMap<String, String> snapshot = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, byte[]> file : files.entrySet()) {
            if (!file.getKey().endsWith(".js")) {
                continue;
            }
            app.elrevo.TranslationRefusal refused = app.elrevo.PackageTranslator.checkScriptPath(file.getKey());
            String source = new String(file.getValue(), java.nio.charset.StandardCharsets.UTF_8);
            if (refused == null) {
                refused = app.elrevo.PackageTranslator.checkSource(file.getKey(), source);
            }
            if (refused != null) {
                return refused;
            }
            snapshot.put(file.getKey(), source);
        }
        java.util.Set<String> toolNames = new java.util.HashSet<>();
        java.util.List<app.elrevo.TranslationTarget> targets = new java.util.ArrayList<>();
        if (mainEntry != null) {
            targets.add(target(snapshot, toolNames, mainEntry, displayName.isEmpty() ? toolPkgId : displayName, "manifest.main"));
        }
        java.util.List<String> subpackages = new java.util.ArrayList<>();
        boolean enabledSubpackages = false;
        for (agent.toolpackage.ObjectValue item : objects(manifest, "subpackages")) {
            String path = "manifest.subpackages[" + subpackages.size() + "]";
            String id = org.mozilla.gecko.process.r_2.k0(item, "id", path);
            subpackages.add(id);
            Object enabled = item.fields.get("enabled");
            if (enabled != null && !(enabled instanceof agent.toolpackage.BooleanValue)) {
                app.toolpkg.RuntimeHelpers.requireValue(app.elrevo.ErrorCode.MANIFEST_MALFORMED, path + ".enabled", "must be a boolean");
            }
            if (enabled == null || ((agent.toolpackage.BooleanValue) enabled).value) {
                enabledSubpackages = true;
                String name = optional(item, "display_name", path);
                targets.add(target(snapshot, toolNames, org.mozilla.gecko.process.r_2.k0(item, "entry", path), name.isEmpty() ? id : name, path + ".entry"));
            }
        }
        app.elrevo.ThirdPartyToolPackageDescriptor descriptor = new app.elrevo.ThirdPartyToolPackageDescriptor(
                (app.elrevo.ManifestFormat) parsed.getFirst(), toolPkgId, packageId, version, optional(root, "api_version", "manifest"),
                displayName, optional(root, "description", "manifest"), mainEntry == null ? "" : mainEntry, subpackages,
                new java.util.ArrayList<>(resources.values()), wasmModules, workflowTemplates, workspaceTemplates, dependencies,
                agent.toolpackage.CanonicalJson.sha256Hex(manifestBytes), agent.toolpackage.CanonicalJson.sha256Hex(bytes));
        java.util.List<app.elrevo.ThirdPartyContextCompatibility> contexts = java.util.Arrays.asList(
                new app.elrevo.ThirdPartyContextCompatibility(app.elrevo.CheckRunner.UI, false, app.elrevo.FieldType.UNSUPPORTED,
                        "MCA does not run a third-party UI context; nothing is rendered.", null),
                new app.elrevo.ThirdPartyContextCompatibility(app.elrevo.CheckRunner.PROVIDER, false, app.elrevo.FieldType.UNSUPPORTED,
                        "MCA does not register a third-party provider context; nothing is registered.", null));
        return app.elrevo.PackageTranslator.translate(descriptor, new app.elrevo.DialogHost(manifest.compatibilityItems, contexts),
                snapshot, targets, enabledSubpackages);
    }

    /** One entry script as a translation target: a unique tool name from its path, and the host calls it makes. */
    private static app.elrevo.TranslationTarget target(java.util.Map<String, String> snapshot, java.util.Set<String> toolNames,
            String entry, String displayName, String fieldPath) {
        String source = snapshot.get(entry);
        if (source == null) {
            app.toolpkg.RuntimeHelpers.requireValue(app.elrevo.ErrorCode.RESOURCE_MISSING, fieldPath, "the entry script is not in the archive");
        }
        String toolName = app.elrevo.PackageTranslator.toolNameFor(entry, toolNames);
        toolNames.add(toolName);
        return new app.elrevo.TranslationTarget(toolName, displayName, entry, app.elrevo.PackageTranslator.hostApisIn(source));
    }

    /** The objects listed under key of the manifest root (none when absent). */
    private static java.util.List<agent.toolpackage.ObjectValue> objects(org.mozilla.gecko.process.r_2 manifest, String key) {
        agent.toolpackage.ArrayValue list = manifest.Y(key);
        java.util.List<agent.toolpackage.ObjectValue> objects = new java.util.ArrayList<>();
        if (list != null) {
            org.mozilla.gecko.process.r_2.j0(64, "manifest." + key, list.items);
            for (Object item : list.items) {
                objects.add(org.mozilla.gecko.process.r_2.u("manifest." + key + "[" + objects.size() + "]", item));
            }
        }
        return objects;
    }

    private static String optional(agent.toolpackage.ObjectValue map, String key, String path) {
        String value = org.mozilla.gecko.process.r_2.Z(map, key, path);
        return value == null ? "" : value;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // Re-entry points of saved frames; no first call of these exists in this code, so a frame can
    // only reach them if it was never started, which is an error.

    private static IllegalStateException notStarted(String name) {
        return new IllegalStateException(name + " was resumed without having been started");
    }

    public Object archiveEvent(Object a, Object b, Object c, Object d, ud.c_2 frame) {
        throw notStarted("archiveEvent");
    }

    public Object awaitChildRun(Object a, Object b, ud.c_2 frame) {
        throw notStarted("awaitChildRun");
    }

    public Object closeAndAwait(ud.c_2 frame) {
        throw notStarted("closeAndAwait");
    }

    public Object createChildTask(Object a, ud.c_2 frame) {
        throw notStarted("createChildTask");
    }

    public Object resolveDependencies(Object a, kotlin.coroutines.Continuation frame) {
        throw notStarted("resolveDependencies");
    }
}
