/** Stands for te.y_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class y_2 {
}
