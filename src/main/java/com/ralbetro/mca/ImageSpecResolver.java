package com.ralbetro.mca;

/**
 * The assistant-turn callbacks under the name app.chat4.ActionInvoker casts them to (kind 0: a
 * label and a block; kind 1: an image request and a session id, answered with the job spec):
 * a two-argument callback. AssistantTurnCallbacks, which ServiceWiring hands to those
 * ActionInvokers, extends it.
 */
public interface ImageSpecResolver extends de.n_2 {
}
