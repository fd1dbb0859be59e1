/** Stands for k6.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package k6;

public class a_2 {
}
