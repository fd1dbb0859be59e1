package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The local tuning controller's two switches (LocalTuningController.runtimeState): whether the local API
 * takes work and whether tuning may run. ActionDispatcher2 kinds 1 and 2 set them (LocalApiHandler's apply
 * turns both off before a staged profile is applied); both start on.
 */
class LocalRuntimeSwitches {
    @JvmField val localApiEnabled = AtomicBoolean(true)

    @JvmField val tuningEnabled = AtomicBoolean(true)
}
