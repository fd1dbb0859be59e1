/** Stands for Compose's MutableInteractionSource under the name interaction.MutableInteractionSource (extends interaction.CommitRejected, a u.k_2). */
package interaction;

public class MutableInteractionSource extends CommitRejected {
    public MutableInteractionSource() {
    }
}
