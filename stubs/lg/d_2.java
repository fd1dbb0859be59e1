/** Stands for lg.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package lg;

public class d_2 {
}
