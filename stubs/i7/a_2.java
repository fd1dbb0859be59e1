/** Stands for i7.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package i7;

public class a_2 {
}
