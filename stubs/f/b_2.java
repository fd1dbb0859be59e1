/** Stands for f.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package f;

public class b_2 {
}
