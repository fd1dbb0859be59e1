/** Stands for og.s0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class s0_2 {
    /** TypeSubstitutor.EMPTY. */
    public static final s0_2 b = new s0_2();

}
