/** Stands for pl.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package pl;

public class f_2 {
    public f_2(Object p0) {
    }
}
