/** Stands for tj.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package tj;

public class a_2 {
}
