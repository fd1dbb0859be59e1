/** Stands for androidx.lifecycle.n0_2, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.lifecycle;

public class n0_2 {
}
