/** Stands for d.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package d;

public class a_2 {
}
