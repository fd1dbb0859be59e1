/** Stands for a7.k0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class k0_2 {
}
