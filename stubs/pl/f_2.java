/** Stands for pl.f_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package pl;

public class f_2 {
    public f_2(Object p0) {
    }
}
