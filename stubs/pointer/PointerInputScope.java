/** Stands for Compose's PointerInputScope under the name pointer.PointerInputScope (extends app.pointer.PointerScope, the stand-in d2.b0_2). */
package pointer;

public interface PointerInputScope extends app.pointer.PointerScope {
}
