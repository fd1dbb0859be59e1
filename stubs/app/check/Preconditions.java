/** Stands for Compose's precondition helpers and Kotlin's Intrinsics (hands on through checks.Preconditions). */
package app.check;

public class Preconditions extends checks.Preconditions {
    protected Preconditions() {
    }
}
