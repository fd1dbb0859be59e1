/** Stands for Compose's SemanticsPropertyReceiver under the name semantics.SemanticsReceiver (extends r2.SemanticsPropertyReceiver; r2.a0_2, the one class, implements it). */
package semantics;

public interface SemanticsReceiver extends r2.SemanticsPropertyReceiver {
}
