package com.ralbetro.mca;

/**
 * Why a character card (PNG metadata) cannot be read.
 */
public enum CardErrorCode {
    INVALID_CARD_METADATA
}
