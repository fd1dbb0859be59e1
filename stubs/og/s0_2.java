/** Stands for og.s0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package og;

public class s0_2 {
}
