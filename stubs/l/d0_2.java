/** Stands for l.d0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l;

public class d0_2 {
}
