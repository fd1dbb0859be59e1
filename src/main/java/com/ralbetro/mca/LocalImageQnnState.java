package com.ralbetro.mca;

/** The local image qnn state that LocalImageQnnReport holds as state. Its Java callers only hold and pass it on. */
public final class LocalImageQnnState {
}
