/** Stands for v3.g1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class g1_2 {
    public g1_2() {
    }

    public Object a;
}
