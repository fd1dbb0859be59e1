/**
 * Stands for a Compose view that hosts composable content under the name app.animation.SlotContent (stand-in; the
 * same thing as app.dsh.ComposableSlot, which it extends): a(changed, composer) is its Content() (ContentLambda5
 * kind 11 restarts it).
 */
package app.animation;

public class SlotContent extends app.dsh.ComposableSlot {
    public SlotContent() {
    }
}
