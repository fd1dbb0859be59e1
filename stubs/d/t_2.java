/** Stands for d.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package d;

public class t_2 {
}
