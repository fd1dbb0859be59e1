/** Stands for og.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package og;

public class a0_2 {
}
