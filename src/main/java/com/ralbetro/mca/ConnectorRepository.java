package com.ralbetro.mca;

/**
 * The bound reference to AgentRunService.summarizeCharacterMemory(characterId, backend, params,
 * cloudConfig, tag, continuation) that AppendAssistantRef hands to CacheOps.launchSummary and that
 * LazyListContent's completion handler hands back to CacheOps.schedule for a rerun. A call goes
 * through the reference itself (call), to the function it names on the bound service.
 */
public final class ConnectorRepository extends runtime.FunctionReferenceBase
        implements nd.e_2, kotlin.jvm.functions.Function6 {

    public ConnectorRepository(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    @Override
    public final Object invoke(Object characterId, Object backend, Object params, Object cloudConfig, Object tag, Object continuation) {
        return call(characterId, backend, params, cloudConfig, tag, continuation);
    }
}
