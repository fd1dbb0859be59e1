/*
 * Empty abstract base that implements Variant and adds no members of its own.
 */
package com.ralbetro.mca;

public abstract class AbstractVariant implements Variant {
}
