/** Stands for Compose's MutableInteractionSource under the name app.interaction.InteractionTracker (extends the stand-in u.k_2: a(interaction) emits). */
package app.interaction;

public class InteractionTracker extends u.k_2 {
    public InteractionTracker() {
    }
}
