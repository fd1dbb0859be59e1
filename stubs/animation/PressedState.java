/** Stands for Compose foundation's press tracking under the name animation.PressedState (stand-in: whether a press is held). */
package animation;

public interface PressedState {
    boolean isPressed();
}
