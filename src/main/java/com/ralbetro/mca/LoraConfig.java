package com.ralbetro.mca;

/** The lora config that GenerateImageContinuation holds as loraConfig. Its Java callers only hold and pass it on. */
public final class LoraConfig {
}
