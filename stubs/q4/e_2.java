/** Stands for q4.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package q4;

public class e_2 {
}
