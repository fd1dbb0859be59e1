/** Stands for WebRTC's CameraStatistics under the R8 name androidx.media3.common.util.m0_2 (stand-in, fields as TaskRunnable reads them): b frames in the current 2 s window, c empty windows in a row, d the SurfaceTextureHelper (fm.n0_2). */
package androidx.media3.common.util;

public class m0_2 {
    public m0_2() {
    }

    public int b;

    public int c;

    public Object d;
}
