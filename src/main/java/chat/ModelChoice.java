package chat;

/**
 * A model choice as com.ralbetro.mca.ProgressCallback kind 15 hands it to ChatViews.modelOptions. No file builds that kind
 * or reads a member of it, so it has no members.
 */
public final class ModelChoice {
    private ModelChoice() {
    }
}
