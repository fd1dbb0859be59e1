/** Stands for e6.n_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e6;

public class n_2 {
}
