/** Stands for l.x_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class x_2 {
}
