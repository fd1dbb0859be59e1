/** Stands for a8.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a8;

public class b_2 {
    public b_2(int p0) {
    }
}
