/*
 * A broadcast receiver type for the container-install action, with that action's string kept as a
 * compile-time constant in its companion.
 */
package com.ralbetro.mca

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ContainerInstallReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
    }

    companion object {
        const val ACTION: String = "com.ralbetro.mca.RUN_CONTAINER_INSTALL"
        private const val TAG = "MCA-CONTAINER"
    }
}
