/** Stands for b5.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package b5;

public class f_2 {
}
