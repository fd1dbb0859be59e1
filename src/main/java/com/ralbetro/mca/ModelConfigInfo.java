package com.ralbetro.mca;

/**
 * A local model's configuration as ModelManagerPage's background read leaves it in the page's config map (keyed by
 * the model's source key): its summary (null while the model has no readable configuration: the page then flags
 * the configuration missing) and its check state, both shown on the model's row. Nothing in the tree builds one or
 * fills the map (README), so the reader is not known; these are the two members the page shows.
 */
public final class ModelConfigInfo {
    public final String summary;
    public final String checkState;

    public ModelConfigInfo(String summary, String checkState) {
        this.summary = summary;
        this.checkState = checkState;
    }

    @Override
    public String toString() {
        return "ModelConfigInfo(summary=" + this.summary + ", checkState=" + this.checkState + ")";
    }
}
