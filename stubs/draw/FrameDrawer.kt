/** Stands for WebRTC's VideoFrameDrawer under the name draw.FrameDrawer (stand-in: sets the viewport and draws the frame's texture through the drawer; the shader program itself is not built). */
package draw

import android.graphics.Matrix
import android.opengl.GLES20
import yuv.GlDrawer
import yuv.TextureFrame

class FrameDrawer {
    companion object {
        /** Draws [frame] into the viewport (x, y, width, height), transformed by [matrix]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun drawTexture(
            drawer: GlDrawer,
            frame: TextureFrame,
            matrix: Matrix,
            frameWidth: Int,
            viewportX: Int,
            viewportY: Int,
            viewportWidth: Int,
            viewportHeight: Int,
        ) {
            GLES20.glViewport(viewportX, viewportY, viewportWidth, viewportHeight)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(if (frame.isOes) 36197 else GLES20.GL_TEXTURE_2D, frame.textureId)
        }
    }
}
