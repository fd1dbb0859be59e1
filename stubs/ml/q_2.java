/** Stands for ml.q_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class q_2 {
    public q_2() {
    }

    public static q_2 g;
}
