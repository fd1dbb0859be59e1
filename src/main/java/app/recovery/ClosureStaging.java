package app.recovery;

import app.callbacks.ValueSupplier;
import app.chat4.PayloadProvider;
import app.results.ResultUtils;
import app.text.StringUtils;
import nd.m_2;
import pointer.icon.StringBuilderUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds candidate closure trees from an installed payload, and the
 * manifests that describe them.
 */
public final class ClosureStaging {

    public final File closureRoot;
    public final PayloadProvider firstProvider;
    public final PayloadProvider secondProvider;
    public final PayloadProvider thirdProvider;
    public final ValueSupplier fourthProvider;
    public final ValueSupplier clock;

    /**
     * @param closureRoot root below which candidate trees are staged
     */
    public ClosureStaging(
            File closureRoot,
            PayloadProvider firstProvider,
            PayloadProvider secondProvider,
            PayloadProvider thirdProvider,
            PayloadProvider fourthProvider) {
        this.closureRoot = closureRoot;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = de.Adapt.valueSupplier(fourthProvider);
        this.clock = CurrentTimeMillisSource.INSTANCE;
    }

    /**
     * Recreate {@code source} under {@code target} using hard links, copying
     * a file when it cannot be linked.
     */
    public static void copyTree(File source, File target) throws IOException {
        // listFiles returns null when source is not a readable directory.
        File[] children = source.listFiles();
        if (children == null) {
            throw new IOException("the installed payload tree is unreadable");
        }
        for (File child : children) {
            File copied = new File(target, child.getName());
            if (child.isDirectory()) {
                // mkdirs fails when the directory already exists, so target must not already hold
                // these subdirectories.
                if (!copied.mkdirs()) {
                    throw new IOException("a payload directory could not be created");
                }
                copyTree(child, copied);
                continue;
            }
            // Entries that are neither files nor directories are skipped.
            if (!child.isFile()) continue;
            Object linked;
            try {
                // A hard link shares its content with the installed payload, so a write through
                // either path shows in both.
                linked = java.nio.file.Files.createLink(
                        copied.toPath(), child.toPath());
            } catch (Throwable exception) {
                linked = ResultUtils.failure(exception);
            }
            if (linked instanceof m_2) {
                // The link failed; fall back to a copy.
                java.nio.file.Files.copy(
                        child.toPath(), copied.toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * A copy of the manifest carrying the candidate id, the staging time, the
     * payload identity and the digests of the declared critical files.
     *
     * @return the manifest, or {@code null} when the payload section, its
     *         kernel entry or a critical file is missing or invalid
     */
    public JSONObject buildManifest(
            JSONObject baseManifest,
            String candidateId,
            PackagedPayloadIdentity identity,
            File staging) throws JSONException {
        // Round-tripping through text gives a deep copy, so baseManifest is left unchanged.
        JSONObject copy = new JSONObject(baseManifest.toString());
        // validateStaging requires this id to equal the staging directory's name.
        copy.put("candidateId", candidateId);
        copy.put("stagedAt", ((Number) clock.get()).longValue());

        JSONObject payload = copy.optJSONObject("payload");
        if (payload == null) return null;

        payload.put("archiveSha256",
                identity.archiveSha256.toLowerCase(java.util.Locale.ROOT));
        payload.put("fileCount", identity.fileCount);

        String kernelEntry = payload.optString("kernelEntry");
        if (StringUtils.isBlank(kernelEntry)
                || !StringBuilderUtils.containsEntry(staging, kernelEntry)) return null;

        // Hash each declared critical file in the staged tree.
        JSONArray criticalFiles = payload.optJSONArray("criticalFiles");
        // A missing list is treated as empty, so a manifest with no critical files is still valid.
        if (criticalFiles == null) criticalFiles = new JSONArray();
        for (int i = 0, n = criticalFiles.length(); i < n; i++) {
            JSONObject criticalFile = criticalFiles.optJSONObject(i);
            // One malformed entry rejects the whole manifest instead of being skipped.
            if (criticalFile == null) return null;
            String relative = criticalFile.optString("path");
            if (StringUtils.isBlank(relative)
                    || !FileUtils.isSafeRelativePath(relative)) {
                return null;
            }
            File file = new File(staging, relative);
            // Empty critical files are rejected along with missing ones.
            if (!file.isFile() || file.length() <= 0) return null;
            criticalFile.put("sha256", FileUtils.sha256File(file));
        }
        // Needed when the list was created empty above. Otherwise it stores the same array, whose
        // entries were changed in place.
        payload.put("criticalFiles", criticalFiles);

        return copy;
    }
}
