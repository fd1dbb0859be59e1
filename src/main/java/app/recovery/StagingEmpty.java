package app.recovery;

/**
 * The CandidateState of a staging area that holds no candidate; PayloadProvider then considers the
 * packaged payload instead. Every instance is equal (INSTANCE is the one used).
 */
public final class StagingEmpty implements CandidateState {
    public static final StagingEmpty INSTANCE = new StagingEmpty();

    private StagingEmpty() {
    }

    @Override
    public final String toString() {
        return "StagingEmpty";
    }

    @Override
    public final int hashCode() {
        return StagingEmpty.class.getName().hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof StagingEmpty;
    }
}
