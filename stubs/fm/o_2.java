/** Stands for fm.o_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class o_2 {
}
