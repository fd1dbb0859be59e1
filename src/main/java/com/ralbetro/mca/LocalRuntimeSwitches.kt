package com.ralbetro.mca

import java.util.concurrent.atomic.AtomicBoolean

/**
 * The local tuning controller's two switches (LocalTuningController.runtimeState): whether the local API
 * takes work and whether tuning may run. ActionDispatcher2 kinds 1 and 2 set them (LocalApiHandler's apply
 * turns both off before a staged profile is applied); both start on. The same object carries the tuning owner's
 * pause and cancel flags, which FlagSuspendAction.kt sets through it (the flags of the RuntimeDependencies the
 * runtime controller keeps, so both reach the same instance).
 */
class LocalRuntimeSwitches(owner: RuntimeDependencies) {
    @JvmField val localApiEnabled = AtomicBoolean(true)

    @JvmField val tuningEnabled = AtomicBoolean(true)

    @JvmField val activeFlag: AtomicBoolean = owner.activeFlag

    @JvmField val cancelFlag: AtomicBoolean = owner.cancelFlag
}
