/*
 * An interface that declares no methods, so implementing it adds no obligations.
 */
package com.ralbetro.mca;

public interface RuntimeMarker {
}
