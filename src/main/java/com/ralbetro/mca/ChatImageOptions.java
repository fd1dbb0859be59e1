package com.ralbetro.mca;

/** The image options a ChatImagePromptBridgeHandoff carries with its prompt. Its Java callers only hold and pass it on. */
public final class ChatImageOptions {
}
