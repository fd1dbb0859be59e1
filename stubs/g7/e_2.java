/** Stands for g7.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class e_2 {
}
