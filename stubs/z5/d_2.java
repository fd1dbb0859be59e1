/** Stands for z5.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package z5;

public class d_2 {
}
