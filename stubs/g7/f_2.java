/** Stands for g7.f_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class f_2 {
    public f_2(String p0, int p1, int p2) {
    }
}
