/** Stands for g7.h_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class h_2 {
    public h_2() {
    }

    public String a;
}
