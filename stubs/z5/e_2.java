/** Stands for z5.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package z5;

public class e_2 {
}
