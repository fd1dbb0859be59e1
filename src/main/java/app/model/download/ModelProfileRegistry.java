package app.model.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pinned video model manifests: every component's path, size, SHA-256, source and licence,
 * which BundleVerifier checks a bundle against and the video model downloader fetches. Read by
 * ComfyNodeCatalog (profiles), ChatControllerAction (videoProfile), the video downloader and
 * generator (defaultManifest, TI2V_5B, defaultProfile).
 * The tree carries no pins, so they come from a data file shipped with the code: the class-path
 * resource app/model/download/video-model-profiles.json,
 * {"profiles":[{"revision":..., "components":[{"role":"DIT", "relativePath":..., "format":...,
 * "quantization":..., "sizeBytes":..., "sha256":..., "sourceUrl":..., "license":...,
 * "provenance":..., "required":true}, ...]}]}. Without it (or with an unreadable one) the registry
 * lists no profile and the default manifest fields are null, so no video model can be verified.
 * Every manifest is the fixed Wan2.2 TI2V-5B model (VideoModelManifest), so TI2V_5B, videoProfile,
 * defaultManifest and defaultProfile are its first profile.
 */
public final class ModelProfileRegistry {
    public static final String RESOURCE = "video-model-profiles.json";

    public static final List<VideoModelManifest> profiles = load();
    public static final VideoModelManifest TI2V_5B = profiles.isEmpty() ? null : profiles.get(0);
    public static final VideoModelManifest videoProfile = TI2V_5B;
    public static final VideoModelManifest defaultManifest = TI2V_5B;
    public static final VideoModelManifest defaultProfile = TI2V_5B;

    private ModelProfileRegistry() {
    }

    private static List<VideoModelManifest> load() {
        try (InputStream input = ModelProfileRegistry.class.getResourceAsStream(RESOURCE)) {
            if (input == null) {
                return Collections.emptyList();
            }
            return parse(readUtf8(input));
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return Collections.emptyList();
        }
    }

    /** Parses the data file's text; a malformed entry throws JSONException or IllegalArgumentException. */
    public static List<VideoModelManifest> parse(String json) throws JSONException {
        JSONArray entries = new JSONObject(json).getJSONArray("profiles");
        List<VideoModelManifest> manifests = new ArrayList<>(entries.length());
        for (int i = 0; i < entries.length(); i++) {
            JSONObject entry = entries.getJSONObject(i);
            JSONArray files = entry.getJSONArray("components");
            List<VideoModelComponentFile> components = new ArrayList<>(files.length());
            for (int j = 0; j < files.length(); j++) {
                JSONObject file = files.getJSONObject(j);
                components.add(new VideoModelComponentFile(
                        ModelRole.valueOf(file.getString("role")),
                        file.getString("relativePath"),
                        file.getString("format"),
                        file.getString("quantization"),
                        file.getLong("sizeBytes"),
                        file.getString("sha256"),
                        file.getString("sourceUrl"),
                        file.getString("license"),
                        file.getString("provenance"),
                        file.optBoolean("required", true)));
            }
            manifests.add(new VideoModelManifest(entry.getString("revision"), components, new VideoSamplerRecipe()));
        }
        return Collections.unmodifiableList(manifests);
    }

    private static String readUtf8(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
