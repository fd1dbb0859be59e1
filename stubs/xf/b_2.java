/** Stands for xf.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package xf;

public class b_2 {
}
