/** Stands for l4.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l4;

public class m_2 {
    public m_2() {
    }

    public Object a;

    public Object j;
}
