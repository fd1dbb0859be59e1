/** Stands for v4.FrameRenderedListener (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class FrameRenderedListener {
    public FrameRenderedListener(Object p0, Object p1, int p2) {
    }
}
