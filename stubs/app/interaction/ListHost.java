/** Stands for Compose's InteractionSource as a Material container decoration takes it, under the name app.interaction.ListHost (stand-in: a marker; nothing reads it). */
package app.interaction;

public interface ListHost {
}
