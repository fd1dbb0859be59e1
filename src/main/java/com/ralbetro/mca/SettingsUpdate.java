package com.ralbetro.mca;

/** The settings update that ChatTaskCoroutine holds as settingsUpdate. Its Java callers only hold and pass it on. */
public final class SettingsUpdate {
}
