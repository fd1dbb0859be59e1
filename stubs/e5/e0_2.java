/** Stands for e5.e0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e5;

public class e0_2 {
}
