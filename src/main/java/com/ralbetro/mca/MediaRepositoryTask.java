package com.ralbetro.mca;

import app.callbacks.ValueSupplier;

/**
 * One write against the media repository, by kind, as McaLocalChatTask runs it on the repository's hub: kind 2
 * (and any kind McaLocalChatTask treats as its default) marks the media row deleted at the given time and answers
 * whether it is marked.
 */
public final class MediaRepositoryTask implements ValueSupplier {
    public final MediaRepository repository;
    public final String mediaId;
    public final long at;
    public final int kind;

    public MediaRepositoryTask(MediaRepository repository, String mediaId, long at, int kind) {
        this.repository = repository;
        this.mediaId = mediaId;
        this.at = at;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return new McaLocalChatTask(this.repository.hub, this.mediaId, this.at, this.kind).invoke();
    }
}
