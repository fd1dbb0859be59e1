/** Stands for v4.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class m_2 {
    public m_2() {
    }

    public Object d;

    public static Object a;

    public static Object h;
}
