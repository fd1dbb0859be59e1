package com.ralbetro.mca;

/**
 * What a streaming text filter holds back between chunks. PlainTail (plain text kept as its tail)
 * is the one case the tree holds; callers only hold and compare these values.
 */
public interface StreamingFilter {
}
