/** Stands for ml.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ml;

public class q_2 {
    public q_2() {
    }

    public static Object g;
}
