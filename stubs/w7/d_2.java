/** Stands for w7.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package w7;

public class d_2 {
}
