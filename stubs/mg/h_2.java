/** Stands for mg.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package mg;

public class h_2 {
}
