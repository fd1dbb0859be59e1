/** Stands for Compose's PointerInputScope under the name pointer.icon.PointerScope (extends app.pointer.PointerScope, the stand-in d2.b0_2). */
package pointer.icon;

public interface PointerScope extends app.pointer.PointerScope {
}
