package com.ralbetro.mca;

/** The result notifier that ActionDispatcher2 holds as resultNotifier. Its Java callers only hold and pass it on. */
public final class ResultNotifier {
}
