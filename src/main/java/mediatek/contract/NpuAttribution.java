package mediatek.contract;

/**
 * What a run's NPU work is attributed to, as RunSummary carries it (compared by identity, reported
 * by name in MediaTekBundleRunner's summary JSON). Its constants are not in this code.
 */
public enum NpuAttribution {
}
