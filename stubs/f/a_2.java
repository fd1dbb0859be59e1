/** Stands for f.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package f;

public class a_2 {
}
