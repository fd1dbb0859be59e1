/** Stands for v4.FrameRenderedListener, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class FrameRenderedListener {
    public FrameRenderedListener(Object p0, Object p1, int p2) {
    }
}
