/** Stands for l.r_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class r_2 {
}
