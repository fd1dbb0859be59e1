/** Stands for WebRTC's SurfaceTextureHelper under the R8 name fm.n0_2 (stand-in, fields as TaskRunnable reads them): d the SurfaceTexture, b the handler, g / l the current and pending frame listener, h a frame waiting for a listener, i whether it is stopped. */
package fm;

public class n0_2 {
    public n0_2() {
    }

    public android.graphics.SurfaceTexture d;

    public Object g;

    public boolean h;

    public Object l;

    public android.os.Handler b;

    public boolean i;
}
