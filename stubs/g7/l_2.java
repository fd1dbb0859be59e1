/** Stands for g7.l_2 (stand-in: members as the code names them; behaviour not reproduced). */
package g7;

public class l_2 {
}
