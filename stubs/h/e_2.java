/** Stands for h.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package h;

public class e_2 {
}
