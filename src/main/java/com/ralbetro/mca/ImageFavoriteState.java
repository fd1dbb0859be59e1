package com.ralbetro.mca;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The favourite toggles of the image library in flight, as TwoArgFunctionReference 15 reads them off the library
 * retry port: pendingFavorites holds, per image id, the (sequence, favourite) pair of the latest toggle, and
 * favoriteSequence numbers the toggles, so a job can tell whether a later toggle replaced its own. The port's X is
 * the generation session (AppComponentFactory's third argument), so Admission, GenerationSession's base, extends this.
 */
public class ImageFavoriteState {
    public final ConcurrentHashMap pendingFavorites = new ConcurrentHashMap();
    public final AtomicLong favoriteSequence = new AtomicLong();
}
