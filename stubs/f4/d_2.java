/** Stands for f4.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package f4;

public class d_2 {
}
