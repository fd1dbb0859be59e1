package com.ralbetro.mca;

/**
 * The image model an assistant's image-tool approval is bound to, under the name ChatActionHandler2
 * (kind 14) holds it by; AssistantImageModelBinding implements it.
 */
public interface ChatImageModelBinding {
}
