/*
 * Puts the given base URL on the clipboard as plain text, with a label chosen by isLocal.
 */
package app.settings2

import android.content.ClipData

fun copyBaseUrl(context: k2.y0_2, baseUrl: String, isLocal: Boolean) {
    val label = if (isLocal) "MCA 局域网 Base URL" else "MCA 本机 Base URL"
    (context as k2.g).a.a().setPrimaryClip(ClipData.newPlainText(label, baseUrl))
}
