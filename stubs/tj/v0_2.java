/** Stands for tj.v0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package tj;

public class v0_2 {
    public v0_2() {
    }

    public Object a;

    public Object s;
}
