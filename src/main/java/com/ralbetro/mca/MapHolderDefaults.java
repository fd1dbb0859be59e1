package com.ralbetro.mca;

/**
 * The shared empty MapHolder that StateProjection's branches load first (the value is not read
 * further there).
 */
public final class MapHolderDefaults {
    public static final MapHolder EMPTY = new MapHolder(0);

    private MapHolderDefaults() {
    }
}
