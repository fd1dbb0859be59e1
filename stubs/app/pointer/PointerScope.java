/** Stands for Compose's PointerInputScope under the name app.pointer.PointerScope (extends the stand-in d2.b0_2). */
package app.pointer;

public interface PointerScope extends d2.b0_2 {
}
