package com.ralbetro.mca;

/** The enum switch helper that ChatActionHandler2 holds as permissionPrompt. Its Java callers only hold and pass it on. */
public final class EnumSwitchHelper {
}
