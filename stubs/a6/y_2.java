/** Stands for a6.y_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a6;

public class y_2 {
}
