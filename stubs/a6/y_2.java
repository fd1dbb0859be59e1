/** Stands for a6.y_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a6;

public class y_2 {

    public static <R> R c(char p0, String p1, String p2) {
        throw new UnsupportedOperationException("stand-in: y_2.c");
    }

    public Object s_3;
}
