/** Stands for androidx.core.app.m_2, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.core.app;

public class m_2 {

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: m_2.a");
    }
}
