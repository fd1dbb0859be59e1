/** Stands for h9.m_2 (stand-in: members as the code names them; behaviour not reproduced). */
package h9;

public class m_2 {
}
