/** Stands for e.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class h_2 {
}
