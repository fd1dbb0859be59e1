/** Stands for xl.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package xl;

public class f_2 {
}
