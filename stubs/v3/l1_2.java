/** Stands for v3.l1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class l1_2 {
}
