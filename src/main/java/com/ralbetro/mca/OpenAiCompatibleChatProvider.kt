package com.ralbetro.mca

import java.net.URI
import java.util.Locale

/**
 * The OpenAI-compatible provider's base-URL rule, worked out from ModelListApi.fetchModels: a base
 * URL on this device or the local network (a local model server) may be used without an API key.
 */
internal object OpenAiCompatibleChatProvider {
    /**
     * True when the URL's host is localhost (or a .localhost/.local name), a loopback address, or a
     * private or link-local address literal. Names are not looked up, and a URL without a host is
     * not local.
     */
    @JvmStatic
    fun isLocalBaseUrl(baseUrl: String): Boolean {
        val host = runCatching { URI(baseUrl.trim()).host }.getOrNull()
            ?.lowercase(Locale.ROOT)
            ?.removePrefix("[")
            ?.removeSuffix("]")
            ?: return false
        if (host == "localhost" || host.endsWith(".localhost") || host.endsWith(".local")) return true
        if (':' in host) {
            return host == "::1" || host.startsWith("fe80:") || host.startsWith("fc") || host.startsWith("fd")
        }
        val octets = host.split('.').map { it.toIntOrNull() ?: return false }
        if (octets.size != 4 || octets.any { it !in 0..255 }) return false
        return octets[0] == 127 ||
            octets[0] == 10 ||
            (octets[0] == 192 && octets[1] == 168) ||
            (octets[0] == 172 && octets[1] in 16..31) ||
            (octets[0] == 169 && octets[1] == 254)
    }
}
