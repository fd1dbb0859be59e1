/*
 * A chat message's parts as the LiteRT-LM SDK takes them. Worked out from
 * LiteRtSupport.toLiteRtMessage (each message's contents go to Message.system / user / tool /
 * model) and LiteRtMessageSpec (its parts are Text or ImageFile, kept in order).
 */
package app.inference

import com.google.ai.edge.litertlm.Content
import com.google.ai.edge.litertlm.Contents

/** Text parts become SDK text, image parts SDK image files by absolute path, in the same order. */
internal fun LiteRtMessageSpec.toContents(): Contents = Contents.of(
    parts.map { part ->
        when (part) {
            is Text -> Content.Text(part.value)
            is ImageFile -> Content.ImageFile(part.absolutePath)
            else -> throw IllegalArgumentException("unsupported message part: ${part?.javaClass?.name}")
        }
    },
)
