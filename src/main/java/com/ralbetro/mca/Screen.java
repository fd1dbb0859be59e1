package com.ralbetro.mca;

/** The app's screens a navigation callback takes (androidx.compose.runtime.g0_2 body 8 opens SETTINGS). */
public enum Screen {
    SETTINGS
}
