package agent.runtime;

import ud.ContinuationImpl;

/**
 * The engine that accepts a run's authoritative commands. acceptAuthoritativeCommand is only
 * reached here as the re-entry point of its saved frame (DelegatingContinuation calls back with
 * itself); no first call of it exists in this code, so a frame can only arrive here if it was
 * never started, and that is an error.
 */
public final class AgentRunEngine {
    /*
     * What workflow.AgentService builds the engine from, in its order: the engine config, the query
     * cache, a result mapper, the process host, the payload holder, the run store, the agent
     * queries, the service hub, the guard, the park-token hub, the dispatcher, the run-context
     * resolver (TaskService), the name and id sources and the code holder. No member reads them in
     * this tree (the engine's body is not in it); they are kept as built.
     */
    public final Object config;
    public final Object queryCache;
    public final Object resultMapper;
    public final Object processHost;
    public final Object payloads;
    public final Object runStore;
    public final Object queries;
    public final Object serviceHub;
    public final Object guard;
    public final Object hub;
    public final Object dispatcher;
    public final Object runContexts;
    public final Object nameSource;
    public final Object idSource;
    public final Object codes;

    public AgentRunEngine(Object config, Object queryCache, Object resultMapper, Object processHost, Object payloads,
            Object runStore, Object queries, Object serviceHub, Object guard, Object hub, Object dispatcher,
            Object runContexts, Object nameSource, Object idSource, Object codes) {
        this.config = config;
        this.queryCache = queryCache;
        this.resultMapper = resultMapper;
        this.processHost = processHost;
        this.payloads = payloads;
        this.runStore = runStore;
        this.queries = queries;
        this.serviceHub = serviceHub;
        this.guard = guard;
        this.hub = hub;
        this.dispatcher = dispatcher;
        this.runContexts = runContexts;
        this.nameSource = nameSource;
        this.idSource = idSource;
        this.codes = codes;
    }

    public Object acceptAuthoritativeCommand(Object run, Object status, Object request, ContinuationImpl frame) {
        throw new IllegalStateException("acceptAuthoritativeCommand was resumed without having been started");
    }
}
