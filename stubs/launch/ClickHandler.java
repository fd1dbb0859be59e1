/** Stands for androidx.activity's ActivityResultLauncher under the name launch.ClickHandler (stand-in interface: handle = launch; h.e_2, the launcher stand-in every launcher name extends, implements it). */
package launch;

public interface ClickHandler {
    /** launch(input). */
    void L(Object input);

    /** launch(input). */
    default void handle(Object input) {
        L(input);
    }
}
