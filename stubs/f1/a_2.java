/** Stands for f1.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package f1;

public class a_2 {
}
