/** Stands for a7.q0 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class q0 {
}
