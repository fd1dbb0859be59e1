package com.ralbetro.mca;

/** The model format that ImageEngineLambda holds as format. Its Java callers only hold and pass it on. */
public final class ModelFormat {
}
