/** Stands for qk.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package qk;

public class t_2 {
}
