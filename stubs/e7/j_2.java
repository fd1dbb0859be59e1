/** Stands for e7.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e7;

public class j_2 {
}
