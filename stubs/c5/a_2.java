/** Stands for c5.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package c5;

public class a_2 {
}
