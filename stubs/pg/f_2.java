/** Stands for pg.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package pg;

public class f_2 {
}
