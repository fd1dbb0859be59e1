package com.ralbetro.mca;

/** The list entry that CallbackAdapter holds as entry. Its Java callers only hold and pass it on. */
public final class ListEntry {
}
