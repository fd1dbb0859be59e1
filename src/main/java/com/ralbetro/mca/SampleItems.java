package com.ralbetro.mca;

/**
 * What WebSearchKeyStore.saveApiKey did with a key: Cleared (a blank key removed the stored
 * entries), Verified (the key was stored encrypted and decrypts back to itself), Mismatched (it was
 * stored but did not decrypt back, so the plaintext entry is kept) or UnchangedResult (nothing to
 * do). Worked out from saveApiKey, the one place that gives one.
 */
public interface SampleItems {
}
