/** Stands for g7.r_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class r_2 {
    public r_2(String p0, int p1) {
    }
}
