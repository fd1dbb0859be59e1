/** Stands for Compose's MutableInteractionSource under the name app.interaction.InteractionSourceHolder (extends the stand-in u.k_2). */
package app.interaction;

public class InteractionSourceHolder extends u.k_2 {
    public InteractionSourceHolder() {
    }
}
