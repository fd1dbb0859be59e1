package verifier;

import agent.toolpackage.CanonicalJson;
import app.elrevo.ExecutableToolPackageManifest;
import app.elrevo.InstallErrorCode;
import app.elrevo.ManifestException;
import app.elrevo.PathNormalizer;
import app.elrevo.ToolPackageError;
import app.elrevo.ToolSpec;
import bundle.PackageBundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Checks an executable-v2 package's scripts against its manifest and derives the package's content
 * hash. Worked out from its callers: PackageStore.loadStoredPackage (a stored manifest and the
 * scripts read back from scripts/, whose hash must equal the one the content was installed under)
 * and the install step (app.toolpkg.preparePackage, whose hash names the content directory).
 * The content hash is the SHA-256 of a fixed text: the manifest's canonical hash, then each script
 * path and the SHA-256 of its UTF-8 bytes, in path order (one line each). No file in the tree fixes
 * that text, so it is this class's own choice; install and verification both go through here.
 */
public final class PackageVerifier {
    private PackageVerifier() {
    }

    /** The verified bundle: the manifest, the scripts by path and the content hash. */
    public static PackageBundle verify(ExecutableToolPackageManifest manifest, Map scripts) throws ManifestException {
        LinkedHashMap<String, String> checked = new LinkedHashMap<>();
        for (Object e : scripts.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            String path = (String) entry.getKey();
            // A script path must already be in its normalised form, as the manifest's entry is.
            if (path == null || !path.equals(PathNormalizer.normalize(path))) {
                throw refusal(InstallErrorCode.ARCHIVE_INVALID, "The package holds a file outside the script path policy.");
            }
            checked.put(path, (String) entry.getValue());
        }
        if (!checked.containsKey(manifest.entry)) {
            throw refusal(InstallErrorCode.MANIFEST_INVALID_ENTRY, "The package does not contain its entry script.");
        }
        for (Object t : manifest.tools) {
            String toolEntry = ((ToolSpec) t).entry;
            if (toolEntry != null && !checked.containsKey(toolEntry)) {
                throw refusal(InstallErrorCode.MANIFEST_INVALID_ENTRY, "The package does not contain a script one of its tools names.");
            }
        }
        return new PackageBundle(manifest, checked, contentHash(manifest, checked));
    }

    /** SHA-256 over the manifest hash and every script (path and content digest), in path order. */
    public static String contentHash(ExecutableToolPackageManifest manifest, Map<String, String> scripts) {
        List<String> paths = new ArrayList<>(scripts.keySet());
        Collections.sort(paths);
        StringBuilder text = new StringBuilder("mca-tool-package-content\n");
        text.append(manifest.manifestSha256).append('\n');
        for (String path : paths) {
            String digest = CanonicalJson.sha256Hex(scripts.get(path).getBytes(StandardCharsets.UTF_8));
            text.append(path).append('\u0000').append(digest).append('\n');
        }
        return CanonicalJson.sha256Hex(text.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static ManifestException refusal(InstallErrorCode code, String message) {
        return new ManifestException(new ToolPackageError(code, message));
    }
}
