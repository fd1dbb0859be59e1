package com.ralbetro.mca;

/** The Unicode normalization a tokenizer contract applies to prompt text before tokenizing (NFC by default). */
public enum NormalizationForm {
    NFC;

}
