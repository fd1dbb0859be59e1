/*
 * Declares no methods, so implementing it adds no required behavior.
 */
package com.ralbetro.mca;

public interface OfflineTranslationBackend {}
