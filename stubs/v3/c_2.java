/** Stands for v3.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class c_2 {
    public c_2(int p0) {
    }
}
