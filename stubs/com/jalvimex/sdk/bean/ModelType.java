/** Stands for com.jalvimex.sdk.bean.ModelType, a jalvimex SDK enum (not served) (stand-in: a text model, and a vision-language model that GenerateCall tells apart). */
package com.jalvimex.sdk.bean;

public enum ModelType {
    LLM,
    VLM
}
