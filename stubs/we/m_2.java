/** Stands for we.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class m_2 {
}
