package com.ralbetro.mca;

/** The chat settings repository that ChatSuspendContinuation holds as settingsRepository. Its Java callers only hold and pass it on. */
public final class ChatSettingsRepository {
}
