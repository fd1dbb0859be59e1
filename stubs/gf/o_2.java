/** Stands for gf.o_2 (stand-in: members as the code names them; behaviour not reproduced). */
package gf;

public class o_2 {
}
