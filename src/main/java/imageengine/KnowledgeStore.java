package imageengine;

/**
 * The store FileAccess.prepareRuntime keeps while it runs (the saved frame
 * com.ralbetro.mca.RuntimeSuspendContinuation holds one in its knowledgeStore field). Nothing in
 * the tree builds or reads one beyond that frame field, so it has no members.
 */
public final class KnowledgeStore {
    private KnowledgeStore() {
    }
}
