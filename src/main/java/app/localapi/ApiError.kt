package app.localapi

/**
 * An image API failure as the local API reports it: a stable code, the HTTP status it answers with
 * and the message. It is thrown where image generation fails (ImageSupport.toImageApiError turns the
 * image pipeline's failures into it) and built by LoopbackHttp.imageErrorFor, which gives a failure
 * code its status.
 */
class ApiError(
    val code: String,
    val status: Int,
    override val message: String,
) : RuntimeException(message) {
    override fun toString(): String = "ApiError(code=$code, status=$status, message=$message)"

    companion object {
        /** The error a failure code stands for, with the status LoopbackHttp.imageErrorFor maps it to. */
        @JvmStatic
        fun fromCode(code: String, message: String): ApiError = LoopbackHttp.imageErrorFor(code, message)
    }
}
