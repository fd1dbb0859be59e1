package com.ralbetro.mca;

/**
 * The format a character card was read from: the app's own legacy JSON card, or a character card
 * of the v2 or v3 spec (whose version the card keeps as specVersion).
 */
public enum CardFormat {
    LEGACY_JSON,
    CHARACTER_CARD_V2,
    CHARACTER_CARD_V3
}
