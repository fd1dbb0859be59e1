/** Stands for mk.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package mk;

public class b_2 {
}
