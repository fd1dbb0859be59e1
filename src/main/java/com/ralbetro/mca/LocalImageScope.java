package com.ralbetro.mca;

/** The local image scope that LocalImageExecutionIdentity holds as scope. Its Java callers only hold and pass it on. */
public final class LocalImageScope {
}
