/** Stands for b5.o_2 (stand-in: members as the code names them; behaviour not reproduced). */
package b5;

public class o_2 {
}
