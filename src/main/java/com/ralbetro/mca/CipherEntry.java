package com.ralbetro.mca;

/**
 * The kind of RuntimeMarker that carries an encrypted entry (CipherStore: cipher text and IV), as
 * WebSearchKeyStore.saveApiKey tells it apart from the clear and no-op markers.
 */
public interface CipherEntry extends RuntimeMarker {
}
