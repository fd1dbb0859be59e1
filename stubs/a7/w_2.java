/** Stands for a7.w_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class w_2 {
}
