package com.ralbetro.mca;

/**
 * The chat service's callbacks around a knowledge library import, under the name TwoArgFunctionReference 9 builds
 * them by: kind 4 the import's start, kind 5 its end, each over the AgentRunService (the service's two lambdas the
 * shrinker merged under one class). Only KnowledgeImportJob receives them, and its body is not in the tree; what the
 * service does at the start and end of an import cannot be told, so invoking either throws IllegalStateException
 * naming this class and its kind.
 */
public final class AgentRunCallback implements de.a_2<Object> {
    public final AgentRunService service;
    public final int kind;

    public AgentRunCallback(AgentRunService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("AgentRunCallback kind " + this.kind + ": the knowledge import callback has no body in the tree");
    }
}
