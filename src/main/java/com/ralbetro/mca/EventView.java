package com.ralbetro.mca;

/**
 * The kind of event Failure2 (a character-card parse failure) is. No caller calls a member through
 * it, so it declares none.
 */
public interface EventView {
}
