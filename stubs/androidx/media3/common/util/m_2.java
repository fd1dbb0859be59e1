/** Stands for androidx.media3.common.util.m_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class m_2 {
    public m_2(Object p0, int p1, Object p2, int p3) {
    }
}
