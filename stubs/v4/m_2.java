/** Stands for v4.m_2, an R8-renamed class of media3: MediaCodecInfo (a name, h detachedSurfaceSupported) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class m_2 {
    public m_2() {
    }

    public Object d;

    /** The codec name. */
    public String a;

    /** detachedSurfaceSupported. */
    public boolean h;
}
