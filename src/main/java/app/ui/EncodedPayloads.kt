package app.ui

// Worked out from app.agent6.AgentUtils.attachmentIdentity (the only caller): inline attachment
// data is either an encoded payload (a base64 data URI or bare base64 text, identified by the
// bytes it decodes to) or some other text, which stands for itself.

private val base64Text = Regex("^[A-Za-z0-9+/=\\s_-]+$")

/** Whether [data] is a base64 payload: a data URI marked ";base64," or text of the base64 alphabet only. */
fun isEncodedPayload(data: String): Boolean {
    if (data.startsWith("data:", ignoreCase = true)) return data.contains(";base64,", ignoreCase = true)
    return data.isNotBlank() && base64Text.matches(data)
}
