/** Stands for androidx.media3.common.util.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class m_2 {
    public m_2(Object p0, int p1, Object p2, int p3) {
    }
}
