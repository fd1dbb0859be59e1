/*
 * Registers the connected accessibility service in SharedHelpers through a weak reference and
 * clears that entry on destroy, while events and interrupts are ignored.
 */
package com.ralbetro.mca.agent.device

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent
import app.runtime2.SharedHelpers
import java.lang.ref.WeakReference

/**
 * 无障碍服务。
 *
 * 连接后以弱引用把自身登记到 SharedHelpers，销毁时清除登记。
 */
class AgentAccessibilityService : AccessibilityService() {
    override fun onServiceConnected() {
        super.onServiceConnected()
        SharedHelpers.accessibilityServiceRef = WeakReference(this)
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // 不处理事件。
    }

    override fun onInterrupt() = Unit

    override fun onDestroy() {
        // The entry is cleared only if it still points to this instance, so a newer service that
        // registered itself meanwhile keeps its reference.
        if (SharedHelpers.accessibilityServiceRef?.get() === this) SharedHelpers.accessibilityServiceRef = null
        super.onDestroy()
    }
}
