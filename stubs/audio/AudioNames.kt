/** Stands for media3's MimeTypes.getEncoding and AudioAttributes under the names audio.EncodingLookup and audio.PlaybackAttributes (hand on to androidx.media3.common). */
package audio

object EncodingLookup {
    /** The C.ENCODING_* of a MIME type and codecs string (0, ENCODING_INVALID, when unknown). */
    @JvmStatic
    fun encodingFor(mimeType: String, codecs: String?): Int = androidx.media3.common.MimeTypes.getEncoding(mimeType, codecs)
}

/** Playback attributes as the offload check passes them to the platform. */
class PlaybackAttributes(@JvmField val attributes: androidx.media3.common.AudioAttributes) {
    fun platformAttributes(): android.media.AudioAttributes = attributes.audioAttributesV21.audioAttributes
}
