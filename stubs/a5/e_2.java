/** Stands for a5.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a5;

public class e_2 {
}
