/** Stands for z8.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package z8;

public class t_2 {
}
