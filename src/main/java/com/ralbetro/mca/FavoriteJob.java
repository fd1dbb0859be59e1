package com.ralbetro.mca;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * The favourite write TwoArgFunctionReference 15 launches in the library scope after recording the toggle (the
 * media state mutex, the pending toggles, the image id, this toggle's (sequence, favourite) pair, the session store,
 * the favourite value, the library port and the image record). The work is two first-commit steps that nothing else
 * builds (FavoriteJobBody.runFavoriteJob): the row write DownloadLambda kind 0 (UPDATE image_assets SET favorite
 * in a transaction of the session store's database) and the library state update StateUpdateLambda5 kind 0 (the
 * record's copy with the favourite, '已收藏：' / '已取消收藏：' status) on the library port's image slice store.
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
        return FavoriteJobBody.runFavoriteJob(this, (kotlin.coroutines.Continuation) completion);
    }
}
