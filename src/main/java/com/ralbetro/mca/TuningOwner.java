package com.ralbetro.mca;

/**
 * What the tuning code holds of the runtime's collaborators: ServiceWiring hands its
 * RuntimeDependencies (checked under the name "tuningOwner") to ModelManager, RuntimeGateway,
 * AgentTaskController and CandidateTuningCoroutine, which take it under this name; the rollback in
 * CandidateTuningCoroutine records a rejected candidate's usage through its runtimeProfileStore.
 * RuntimeDependencies implements it.
 */
public interface TuningOwner {
    RuntimeProfileStore getRuntimeProfileStore();
}
