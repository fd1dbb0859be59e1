/** Stands for Compose's MutableInteractionSource under the name interaction.CommitRejected (extends u.k_2). */
package interaction;

public class CommitRejected extends u.k_2 {
    public CommitRejected() {
    }
}
