/** Stands for z8.v_2.a (stand-in: members as the code names them; behaviour not reproduced). */
package z8.v_2;

public class a {
}
