/** Stands for Compose's SemanticsOwner under its short name (stand-in): the root semantics node. */
package r2;

public class u_2 {
    public final s_2 root = new s_2();
}
