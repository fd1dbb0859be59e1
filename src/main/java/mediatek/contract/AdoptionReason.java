package mediatek.contract;

/**
 * Why a graph's target was adopted: it is the one requested, or the run fell back to it after the
 * requested one failed. Worked out from GraphSelection and GraphAdoption, whose adopted target may
 * differ from the requested one.
 */
public enum AdoptionReason {
    REQUESTED,
    FALLBACK
}
