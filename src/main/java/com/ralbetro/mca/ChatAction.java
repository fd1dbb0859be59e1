/*
 * Declares ChatAction, an interface with no methods, so implementing it needs no code.
 */
package com.ralbetro.mca;

public interface ChatAction {}
