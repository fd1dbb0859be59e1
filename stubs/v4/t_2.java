/** Stands for v4.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class t_2 {
}
