package app.agent6

import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/*
 * The release asset manifest (release_assets.json) a QNN image model or a JalviMex QAIRT chat model
 * keeps beside its files, as ModelResolverKt's resolveImageEngineFiles / resolveQairtFile read it:
 * an "assets" array of entries, each naming where its archive lies ("url", "download_url" or
 * "path") and what it is built for ("name", "chipset" / "soc", or a "chipsets" array). The
 * resolver asks for the entry matching the caller's preferred assets, in the caller's order, and
 * turns its location into a URL on one of the hub mirrors.
 */

/** One manifest entry: where its archive lies (a URL or a path on the hub) and the ids it answers to. */
class ReleaseAsset(val path: String, val ids: List<String>)

/** The manifest entry for the QNN image engine archive (see selectReleaseAsset). */
fun selectImageEngineAsset(manifest: JSONObject, preferredAssets: List<String>): ReleaseAsset =
    selectReleaseAsset(manifest, preferredAssets, "image engine")

/** The manifest entry for the QAIRT chat model archive (see selectReleaseAsset). */
fun selectQairtAsset(manifest: JSONObject, preferredAssets: List<String>): ReleaseAsset =
    selectReleaseAsset(manifest, preferredAssets, "QAIRT")

/**
 * The first entry, taking preferredAssets in order, whose name, archive file name or chipset equals
 * the preferred id ignoring case. With no preference the first entry is taken; a preference that no
 * entry matches throws, so an archive built for another chipset is never downloaded.
 */
fun selectReleaseAsset(manifest: JSONObject, preferredAssets: List<String>, what: String): ReleaseAsset {
    val entries = manifest.optJSONArray("assets") ?: JSONArray()
    val assets = ArrayList<ReleaseAsset>()
    for (index in 0 until entries.length()) {
        val entry = entries.optJSONObject(index) ?: continue
        val path = listOf("url", "download_url", "path")
            .firstNotNullOfOrNull { key -> entry.optString(key).takeIf { it.isNotBlank() } } ?: continue
        val ids = ArrayList<String>()
        listOf("name", "chipset", "soc").forEach { key -> entry.optString(key).takeIf { it.isNotBlank() }?.let(ids::add) }
        val chipsets = entry.optJSONArray("chipsets")
        if (chipsets != null) {
            for (i in 0 until chipsets.length()) chipsets.optString(i).takeIf { it.isNotBlank() }?.let(ids::add)
        }
        ids.add(path.substringBefore('?').substringAfterLast('/'))
        assets.add(ReleaseAsset(path, ids))
    }
    require(assets.isNotEmpty()) { "release_assets.json lists no $what asset." }
    if (preferredAssets.isEmpty()) return assets.first()
    for (preferred in preferredAssets) {
        val match = assets.firstOrNull { asset -> asset.ids.any { it.equals(preferred, ignoreCase = true) } }
        if (match != null) return match
    }
    throw IllegalArgumentException(
        "release_assets.json has no $what asset for " + preferredAssets.joinToString(", ")
    )
}

/**
 * The download URL of a manifest entry's location: an https URL is kept, with a huggingface.co host
 * pointed at the first other mirror; a path starting with '/' is taken on the first mirror. Any
 * other location is refused.
 */
fun resolveAssetUrl(path: String, mirrors: List<String>): String {
    val trimmed = path.trim()
    if (trimmed.lowercase(Locale.ROOT).startsWith("https://")) {
        return rewriteHuggingFaceUrl(trimmed, mirrors)
    }
    val mirror = mirrors.firstOrNull()
    require(trimmed.startsWith("/") && mirror != null) { "Release asset location is not an https URL: $path" }
    return mirror.trimEnd('/') + trimmed
}
