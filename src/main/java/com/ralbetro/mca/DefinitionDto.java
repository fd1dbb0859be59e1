package com.ralbetro.mca;

/** The kind of protected span found in a prompt: a LoRA or embedding tag, or a weight group. */
public enum DefinitionDto {
    LORA_OR_EMBEDDING,
    WEIGHT
}
