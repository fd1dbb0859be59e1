package com.ralbetro.mca;

/** The image text action that ChatPresenter holds as onTranslateImagePrompt. Its Java callers only hold and pass it on. */
public final class ImageTextAction {
}
