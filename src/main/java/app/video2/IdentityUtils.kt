package app.video2

import app.model.download.VideoModelManifest
import java.security.MessageDigest

/** Identities of the pinned video model, as VideoGenerationRunner checks them. */
internal object IdentityUtils {
    /**
     * The fingerprint of a pinned model manifest: lowercase SHA-256 hex over its id and revision
     * and, per component in manifest order, role, relative path, pinned size and pinned SHA-256
     * (one line each). A run snapshot records it as modelFingerprint when the run is frozen, so
     * the worker refuses a snapshot frozen against other pins.
     */
    fun manifestFingerprint(manifest: VideoModelManifest): String {
        val text = StringBuilder()
        text.append(manifest.modelId).append('\n').append(manifest.revision).append('\n')
        for (component in manifest.components) {
            text.append(component.role.name).append('|').append(component.relativePath).append('|')
                .append(component.sizeBytes).append('|').append(component.sha256.lowercase()).append('\n')
        }
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toString().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
