/** Stands for b5.n_2 (stand-in: members as the code names them; behaviour not reproduced). */
package b5;

public class n_2 {
}
