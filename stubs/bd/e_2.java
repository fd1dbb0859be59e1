/** Stands for bd.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package bd;

public class e_2 {
}
