/*
 * The URLs device.open_url may open (AgentRuntimeHolder.prepareToolCall): absolute http or https
 * URLs with a host and no user info. The digest of the normalised URL binds the approval; the
 * display form (host and path, at most 80 characters) is what the approval shows.
 */
package urls

import java.net.URI

object UrlPolicy {
    class SafeUrl(@JvmField val url: String, @JvmField val display: String)

    @JvmStatic
    fun parse(url: String): SafeUrl? {
        val trimmed = url.trim()
        if (trimmed.isEmpty() || trimmed.length > 2048 || trimmed.any { Character.isISOControl(it) }) {
            return null
        }
        val uri = try {
            URI(trimmed)
        } catch (e: Exception) {
            return null
        }
        val scheme = uri.scheme?.lowercase() ?: return null
        if (scheme != "https" && scheme != "http") {
            return null
        }
        val host = uri.host ?: return null
        if (uri.rawUserInfo != null) {
            return null
        }
        val normalized = uri.normalize().toString()
        val display = (host + (uri.rawPath ?: "")).take(80)
        return SafeUrl(normalized, display)
    }
}
