package mediatek.contract;

/** What an AOT variant's graph holds. Validation reads it by ordinal: a stub declares no weight data, a full graph declares its constant weight data. */
public enum TopologyKind {
    STUB_TOPOLOGY,
    FULL_GRAPH
}
