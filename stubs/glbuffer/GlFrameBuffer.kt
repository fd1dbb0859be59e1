/** Stands for WebRTC's GlTextureFrameBuffer under the name glbuffer.GlFrameBuffer: the texture and framebuffer ids and the size they were allocated for (0 until first use). */
package glbuffer

class GlFrameBuffer {
    @JvmField
    var width: Int = 0

    @JvmField
    var height: Int = 0

    @JvmField
    var textureId: Int = 0

    @JvmField
    var framebufferId: Int = 0
}
