package com.ralbetro.mca

/** The runtime-profile store's DAO under the name RetryDelayCoroutine gives it (RuntimeProfileStore.dao). */
typealias ModelConnectionRoomDb = TuningDao
