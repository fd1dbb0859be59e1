package com.ralbetro.mca;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * The favourite write TwoArgFunctionReference 15 launches in the library scope after recording the toggle (the
 * media state mutex, the pending toggles, the image id, this toggle's (sequence, favourite) pair, the session store,
 * the favourite value, the library port and the image record). GeneratedImage carries no favourite field and no
 * file of the tree stores one, so the write cannot be told: running it throws IllegalStateException naming this
 * class.
 */
public final class FavoriteJob implements de.n_2<Object, Object, Object> {
    public final mh.a_2 mediaStateMutex;
    public final ConcurrentHashMap pendingFavorites;
    public final String imageId;
    public final Pair toggle;
    public final ChatSessionStore chatSessionStore;
    public final boolean favorite;
    public final Object libraryPort;
    public final GeneratedImage record;

    public FavoriteJob(mh.a_2 mediaStateMutex, ConcurrentHashMap pendingFavorites, String imageId, Pair toggle,
            ChatSessionStore chatSessionStore, boolean favorite, Object libraryPort, GeneratedImage record, Object completion) {
        this.mediaStateMutex = mediaStateMutex;
        this.pendingFavorites = pendingFavorites;
        this.imageId = imageId;
        this.toggle = toggle;
        this.chatSessionStore = chatSessionStore;
        this.favorite = favorite;
        this.libraryPort = libraryPort;
        this.record = record;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        throw new IllegalStateException("FavoriteJob: the image favourite write has no body in the tree");
    }
}
