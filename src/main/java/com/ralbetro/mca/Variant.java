package com.ralbetro.mca;

/**
 * The type AbstractVariant implements. No caller calls a member through it, so it declares none.
 */
public interface Variant {
}
