/** Stands for e.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class j_2 {
}
