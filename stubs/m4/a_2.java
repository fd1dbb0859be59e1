/** Stands for m4.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package m4;

public class a_2 {
}
