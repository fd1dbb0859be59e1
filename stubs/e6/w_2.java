/** Stands for e6.w_2 (stand-in: members as the code names them; behaviour not reproduced). */
package e6;

public class w_2 {
}
