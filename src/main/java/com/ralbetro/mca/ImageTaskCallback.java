package com.ralbetro.mca;

/** The image task callback that IImageTaskService holds as callback. Its Java callers only hold and pass it on. */
public final class ImageTaskCallback {
}
