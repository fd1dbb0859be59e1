/** Stands for te.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class k_2 {
}
