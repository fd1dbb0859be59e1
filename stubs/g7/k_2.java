/** Stands for g7.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class k_2 {
}
