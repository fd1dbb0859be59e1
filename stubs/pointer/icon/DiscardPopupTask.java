/** Stands for Compose's PointerInputScope under the name pointer.icon.DiscardPopupTask (extends app.pointer.PointerScope, the stand-in d2.b0_2; the terminal's TabPointerHandler). */
package pointer.icon;

public interface DiscardPopupTask extends app.pointer.PointerScope {
}
