/** Stands for b5.g, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b5;

public class g {
    public g() {
    }

    /** The int the track lists are ordered by (lazy.layout.a_2 kind 6). */
    public int o0;
}
