/** Stands for lf.n_2 (stand-in: members as the code names them; behaviour not reproduced). */
package lf;

public class n_2 {
}
