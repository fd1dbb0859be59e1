/** Stands for c5.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package c5;

public class q_2 {
}
