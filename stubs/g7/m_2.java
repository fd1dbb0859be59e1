/** Stands for g7.m_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class m_2 {

    public Object a;

    public Object b;
}
