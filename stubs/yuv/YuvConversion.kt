/** Stands for WebRTC's YuvConverter parts (YuvConverter.ShaderCallbacks, GlGenericDrawer, TextureBuffer, the native-buffer release callback) under the names yuv.* (stand-in: GL calls go to android.opengl as in WebRTC; no native code). */
package yuv

import java.nio.ByteBuffer

/** The converter's shader parameters: the RGB-to-YUV coefficients of the plane being drawn and the sampling step. */
class ShaderCallbacks {
    @JvmField
    var coefficients: FloatArray = Y_COEFFICIENTS

    @JvmField
    var stepSize: Float = 1.0f

    companion object {
        /** BT.601 full-range coefficients, as WebRTC's YuvConverter uses them. */
        @JvmField
        val Y_COEFFICIENTS = floatArrayOf(0.256788f, 0.504129f, 0.0979059f, 0.0627451f)

        @JvmField
        val U_COEFFICIENTS = floatArrayOf(-0.148223f, -0.290993f, 0.439216f, 0.501961f)

        @JvmField
        val V_COEFFICIENTS = floatArrayOf(0.439216f, -0.367788f, -0.0714274f, 0.501961f)
    }
}

/** GlGenericDrawer: draws a texture with the shader the callbacks parameterise. */
class GlDrawer(@JvmField val shaderCallbacks: ShaderCallbacks)

/** The EGL context a frame belongs to. */
interface GlContext {
    fun ensureCurrent()
}

/** The thread a frame must be used on. */
interface FrameThread {
    fun checkIsOnValidThread()
}

/** A texture-backed video frame (WebRTC's TextureBuffer). */
interface TextureFrame {
    val glContext: GlContext
    val thread: FrameThread
    val width: Int
    val height: Int
    val textureId: Int
    val isOes: Boolean

    fun release()
}

/** Frees a buffer from JniCommon.nativeAllocateByteBuffer once the I420 buffer is released. */
class BufferReleaser(@Suppress("UNUSED_PARAMETER") kind: Int, private val buffer: ByteBuffer) : Runnable {
    override fun run() {
        org.webrtc.JniCommon.nativeFreeByteBuffer(buffer)
    }
}
