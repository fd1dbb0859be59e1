/** Stands for we.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class b_2 {
}
