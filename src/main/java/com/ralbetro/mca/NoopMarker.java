package com.ralbetro.mca;

/**
 * Declares no members, so implementing it adds no behaviour and no obligations.
 */
public interface NoopMarker {
}
