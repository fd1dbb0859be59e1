/** Stands for e.i_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class i_2 {
}
