package com.ralbetro.mca;

/** The model store that ImageEngineLambda holds as store. Its Java callers only hold and pass it on. */
public final class ModelStore {
}
