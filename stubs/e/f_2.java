/** Stands for e.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e;

public class f_2 {
}
