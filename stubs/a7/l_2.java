/** Stands for a7.l_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class l_2 {
}
