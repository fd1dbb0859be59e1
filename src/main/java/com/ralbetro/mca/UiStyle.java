package com.ralbetro.mca;

/**
 * The value ChatActionHandler's input change (opcode 11) holds as style: the new input bounded for the attachment slice
 * (ChatStateMappers.styleFor, ValueUpdate kind 20 writes it), so Utf8BoundedText extends it. Its Java callers only hold
 * and pass it on.
 */
public class UiStyle {
}
