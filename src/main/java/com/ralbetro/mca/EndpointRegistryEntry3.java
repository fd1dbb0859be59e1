package com.ralbetro.mca;

/** The endpoint registry entry3 that SuccessResult holds as card. Its Java callers only hold and pass it on. */
public final class EndpointRegistryEntry3 {
}
