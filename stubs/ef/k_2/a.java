/** Stands for ef.k_2.a (stand-in: members as the code names them; behaviour not reproduced). */
package ef.k_2;

public class a {
}
