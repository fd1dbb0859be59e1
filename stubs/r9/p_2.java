/** Stands for r9.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package r9;

public class p_2 {
}
