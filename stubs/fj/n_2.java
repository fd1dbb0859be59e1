/** Stands for fj.n_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fj;

public class n_2 {
}
