package com.ralbetro.mca;

/** The ui style that ChatActionHandler holds as style. Its Java callers only hold and pass it on. */
public final class UiStyle {
}
