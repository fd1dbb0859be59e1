package com.ralbetro.mca;

/** The upgrade journal that ActionCallback holds as journal. Its Java callers only hold and pass it on. */
public final class UpgradeJournal {
}
