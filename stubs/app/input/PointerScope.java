/** Stands for Compose's PointerInputScope under the name app.input.PointerScope (PointerInputHandler's invoke takes it; d2.b0_2, the stand-in's scope, extends it). */
package app.input;

public interface PointerScope {
}
