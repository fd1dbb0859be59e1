/*
 * Declares no members, so implementing it only tags a type.
 */
package com.ralbetro.mca;

public interface ChatImageActionMarker {
}
