/** Stands for Compose's node key-hash step (set the composite key hash when new or changed, then the node block; hands on to util.Helpers.applyKeyHash) and remember { MutableInteractionSource() }'s block, under the name support.ComposeSupport. */
package support;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static void setKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }

    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.m_2 composer, Object setKeyHash,
            androidx.compose.runtime.m_2 composer2, Object block) {
        util.Helpers.applyKeyHash(keyHash, composer, setKeyHash, composer2, block);
    }

    /** The remember block: a new interaction source, written into the slot the caller just read as empty. */
    public static u.k_2 newInteractionSource(androidx.compose.runtime.l0_2 composer) {
        interaction.CommitRejected source = new interaction.CommitRejected();
        composer.n0(source);
        return source;
    }
}
