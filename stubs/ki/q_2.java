/** Stands for ki.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ki;

public class q_2 {
}
