/** Stands for ef.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ef;

public class k_2 {
}
