/*
 * What ChatRequestCoroutine's model search (kind 0, as MainViewModelActionReference starts it: the
 * status and failure sinks are the view model's bound function references, the search state the
 * services' ReducerStore over the main UI state) calls, worked out from that caller.
 */
package com.ralbetro.mca

import app.imageengine.ModelScopeSearchPage

/** The store the model search puts its results into. */
internal typealias ModelSearchState = ReducerStore

/** Shows message through the bound function this reference stands for. */
internal fun ViewModelFunctionReference.report(message: String) {
    c(message)
}

/**
 * Puts a page of hub search results into the model hub slice the search state selects (ModelHubFields): on reset
 * the page's models replace the shown ones, else they follow currentModels; the page number and the hub's total
 * come from the page. kind is the update's kind (4: a search page, the only one the search makes).
 */
internal class ModelSearchUpdate(
    private val reset: Boolean,
    private val page: ModelScopeSearchPage,
    private val currentModels: List<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val models = if (reset) ArrayList<Any?>(page.models) else ArrayList<Any?>(currentModels).apply { addAll(page.models) }
        val hub = state as ModelHubFields
        return ModelHubFields(hub.snapshot, hub.busy, models, page.pageNumber, page.totalCount, hub.remoteFiles, hub.hubQuery, hub.statusMessage)
    }
}

// ---- the cloud stream (kind 1; no caller builds this form in the tree)

/** The model binding the agent request runs on. */
internal val agent.AgentModelRequest.profile: agent.AgentModelBinding get() = binding

/**
 * The resolver's variant, which picks the stream: 1 chat/completions (AgentSuspendTask case 8), any other
 * Responses (case 9). Variants 1 and 2 both get the 180 s client the two streams' timeout messages name.
 */
internal val AssetRedirectResolver.kind: Int get() = variant
