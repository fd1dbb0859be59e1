/** Stands for g7.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class m_2 {
}
