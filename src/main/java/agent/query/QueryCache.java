package agent.query;

/**
 * The agent run engine's query cache (workflow.AgentService builds it as QueryCache(0) and hands it
 * to the engine and to the park-token hub McaServiceHub(cache, ResultMapper(27))). kind records
 * which form was built; no member of it is read in this tree.
 */
public final class QueryCache {
    public final int kind;

    public QueryCache(int kind) {
        this.kind = kind;
    }
}
