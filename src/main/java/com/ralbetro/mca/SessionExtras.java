package com.ralbetro.mca;

/** The session extras that SupportUtils holds as extras. Its Java callers only hold and pass it on. */
public final class SessionExtras {
}
