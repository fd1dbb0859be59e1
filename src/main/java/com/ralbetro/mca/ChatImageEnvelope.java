package com.ralbetro.mca;

/** The envelope a ChatImagePromptBridgeHandoff carries with its prompt. Its Java callers only hold and pass it on. */
public final class ChatImageEnvelope {
}
