package com.ralbetro.mca;

/** The runtime contract result that LocalImageModelUtils holds as contractResult. Its Java callers only hold and pass it on. */
public final class RuntimeContractResult {
}
