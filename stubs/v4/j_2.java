/** Stands for v4.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v4;

public class j_2 {
}
