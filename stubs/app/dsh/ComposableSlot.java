/**
 * Stands for a Compose view that hosts composable content (an AbstractComposeView such as a popup or dialog layout)
 * under the name app.dsh.ComposableSlot (stand-in): a(changed, composer) is its Content(), which runs the content it
 * was given (ContentLambda5 kind 7 restarts it). Without content it shows nothing.
 */
package app.dsh;

public class ComposableSlot {
    /** The content, a composable (composer, changed) function. */
    public Object content;

    public ComposableSlot() {
    }

    /** Content(composer, changed) under its short name. */
    @SuppressWarnings("unchecked")
    public void a(int changed, Object composer) {
        if (this.content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, Object>) this.content).invoke(composer, Integer.valueOf(changed));
        }
    }
}
