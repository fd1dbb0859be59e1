package com.ralbetro.mca;

/** The generation role that GenerationInputReference holds as kind. Its Java callers only hold and pass it on. */
public final class GenerationRole {
}
