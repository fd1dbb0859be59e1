package com.ralbetro.mca;

/** What a cloud model record is for: chat completions or image generation. */
public enum DecodeContext {
    CHAT,
    IMAGE
}
