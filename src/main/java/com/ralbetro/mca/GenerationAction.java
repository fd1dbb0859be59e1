package com.ralbetro.mca;

/** The generation action that ModelActionDispatcher holds as action. Its Java callers only hold and pass it on. */
public final class GenerationAction {
}
