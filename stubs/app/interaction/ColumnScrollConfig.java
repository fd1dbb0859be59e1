/** Stands for Compose's MutableInteractionSource under the app's name app.interaction.ColumnScrollConfig (extends interaction.CommitRejected, a u.k_2). */
package app.interaction;

public class ColumnScrollConfig extends interaction.CommitRejected {
    public ColumnScrollConfig() {
    }
}
