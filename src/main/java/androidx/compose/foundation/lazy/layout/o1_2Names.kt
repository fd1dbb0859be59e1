package androidx.compose.foundation.lazy.layout

import com.ralbetro.mca.RuntimeProfileFields

/**
 * o1_2 kinds 1 and 2: a copy with the model load stage (the status line shown while a model loads, which o1_2
 * calls assetWarmupStatus) replaced; every other field kept (mask bit 12 clear).
 */
fun RuntimeProfileFields.copy(assetWarmupStatus: String): RuntimeProfileFields =
    RuntimeProfileFields.copy(
        this, null, null, null, null, null, false, false, assetWarmupStatus, null, null, false, null, null, null, null, null,
        null, null, false, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        (-1 and (1 shl 12).inv()), 8191,
    )
