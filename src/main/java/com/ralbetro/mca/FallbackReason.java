package com.ralbetro.mca;

/** The fallback reason that PromptFallback holds as reason. Its Java callers only hold and pass it on. */
public final class FallbackReason {
}
