/** Stands for am.v_2 (stand-in: members as the code names them; behaviour not reproduced). */
package am;

public class v_2 {
    public v_2(String p0, Throwable p1) {
    }
}
