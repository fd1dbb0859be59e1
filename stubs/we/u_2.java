/** Stands for we.u_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class u_2 {
}
