/** Stands for Compose's SemanticsPropertyReceiver under the name SemanticsScope (stand-in; r2.a0_2 is the one class). */
package r2;

public interface SemanticsScope extends SemanticsPropertyReceiver {
}
