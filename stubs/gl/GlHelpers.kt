/** Stands for WebRTC's GlUtil under the name gl.GlHelpers (hands on to android.opengl.GLES20). */
package gl

import android.opengl.GLES20

object GlHelpers {
    /** A new texture of [target] with linear filtering and edge clamping. */
    @JvmStatic
    fun generateTexture(target: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        val id = ids[0]
        GLES20.glBindTexture(target, id)
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        checkNoGlError("generateTexture")
        return id
    }

    /** Throws when GL reports an error, naming [message] and the error code. */
    @JvmStatic
    fun checkNoGlError(message: String) {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            throw RuntimeException("$message: GLES20 error: $error")
        }
    }
}
