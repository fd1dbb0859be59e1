/** Stands for ng.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ng;

public class k_2 {
}
