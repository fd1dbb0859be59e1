/** Stands for e.f_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). The same back-callback holder as f.b_2 (its a / s), which LocalImageDrawLambda kind 3 reads it as. */
package e;

public class f_2 extends f.b_2 {
}
