package mediatek.contract;

/** A numeric gate key of the sampling contract; a manifest names it exactly. */
public enum StageKey {
    TEXT_CONTEXT_ADAPTER,
    DIT_BLOCK,
    UPDATED_LATENT;

    public static final kotlin.enums.EnumEntries<StageKey> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
