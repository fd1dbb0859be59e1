/*
 * Holds one static c_2 instance, created at class load and shared through CloudSharedState.lock.
 */
package com.ralbetro.mca;

import mh.c_2;

public abstract class CloudSharedState {
    public static final c_2 lock = new c_2();
}
