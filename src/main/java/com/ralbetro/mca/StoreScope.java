package com.ralbetro.mca;

/** The store scope that PageContentLambda holds as async. Its Java callers only hold and pass it on. */
public final class StoreScope {
}
