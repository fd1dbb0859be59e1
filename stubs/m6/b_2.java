/** Stands for m6.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package m6;

public class b_2 {
}
