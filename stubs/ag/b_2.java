/** Stands for ag.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ag;

public class b_2 {
}
