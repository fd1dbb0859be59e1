package com.ralbetro.mca;

/**
 * ComposeLambdaDispatcher kind 0 under the name MainViewModelActionReference's cloud model delete builds it
 * by (same eight captures in the same order: the chat and image models left selected, the deleted record,
 * the config, the remaining models, the chat and image backends, the id whose editing is cleared).
 */
public final class CloudModelDeletedUpdate extends ComposeLambdaDispatcher {
    public CloudModelDeletedUpdate(Object chatModel, Object imageModel, Object deleted, Object config, Object remaining,
            Object chatBackend, Object imageBackend, Object selectedId, int kind) {
        super(chatModel, imageModel, deleted, config, remaining, chatBackend, imageBackend, selectedId, kind);
    }
}
