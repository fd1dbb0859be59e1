/** Stands for we.m_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class m_2 {
    /** The declaration's name (xf.e_2). */
    public xf.e_2 name;

    /** getName. */
    public xf.e_2 getName() {
        return this.name;
    }

}
