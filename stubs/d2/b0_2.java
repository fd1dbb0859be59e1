/** Stands for Compose's AwaitPointerEventScope / PointerInputScope under its short name (stand-in). */
package d2;

public interface b0_2 extends app.input.PointerScope {
}
