/** Stands for q4.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package q4;

public class a_2 {
}
