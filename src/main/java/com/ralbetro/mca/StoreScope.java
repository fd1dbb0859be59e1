package com.ralbetro.mca;

/**
 * The store PageContentLambda's default kind holds as async (ServiceWiring hands it the main store): obtainStore
 * gives the slice store over the part reader picks, writer putting a part back (MainStore.select). The result is
 * typed by the caller, so this staged name names no other class.
 */
public interface StoreScope {
    <T> T obtainStore(Object reader, Object writer);
}
