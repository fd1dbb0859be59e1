/** Stands for Compose's SnapshotStateObserver.ObservedScopeMap under the name snapshots.ScopeMap (extends the stand-in app.observer.AgentRunOutcome: the current scope, its token and reads, the reads per scope). */
package snapshots;

public class ScopeMap extends app.observer.AgentRunOutcome {
    /** The scope being observed now. */
    public Object currentScope;
    /** The token of the current observation (the snapshot id). */
    public int currentToken = -1;
    /** The current scope's reads (value to token), created on its first read. */
    public collection.ObjectIntMap currentReads;
    /** Each scope's reads. */
    public final scatter.ScatterMap scopeReads = new scatter.ScatterMap();
    /** Each read value's scopes. */
    public final scatter.ScatterMap valueToScopes = new scatter.ScatterMap();

    public ScopeMap(kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChanged) {
        super(onChanged);
    }

    /** Records that scope read value under token: the value's token in the scope's reads, the scope under the value. */
    public void recordRead(Object value, int token, Object scope, collection.ObjectIntMap recordedValues) {
        recordedValues.putValue(token, value);
        Object scopes = valueToScopes.get(value);
        if (!(scopes instanceof java.util.Set)) {
            scopes = new java.util.LinkedHashSet<Object>();
            valueToScopes.put(value, scopes);
        }
        ((java.util.Set<Object>) scopes).add(scope);
    }
}
