/** Stands for qk.t_2.d (stand-in: members as the code names them; behaviour not reproduced). */
package qk.t_2;

public class d {
}
