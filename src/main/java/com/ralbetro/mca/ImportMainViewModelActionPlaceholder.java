package com.ralbetro.mca;

/** The import main view model action placeholder that AppContainer holds as impo. Its Java callers only hold and pass it on. */
public final class ImportMainViewModelActionPlaceholder {
}
