/** Stands for an R8-merged Kotlin class under a short ad name that BootstrapContinuation only keeps in a field (plain stand-in, no members used). */
package ad;

public final class c1_2 {
    public c1_2() {
    }
}
