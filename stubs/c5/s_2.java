/** Stands for c5.s_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package c5;

public class s_2 {
    public s_2() {
    }

    public int a;

    public float c;
}
