/*
 * The tool services a run's execution context carries (app.agent.admin.DispatchHolder:
 * createContext builds one from the factory's catalog and policies; approveInvocation and
 * denyInvocation read the recorded invocations through it).
 */
package tools

class ToolServices(
    /** The tool catalog; its invocation side is a records.InvocationRepository. */
    @JvmField val invocations: Any?,
    @JvmField val writePolicy: Any?,
    @JvmField val readPolicy: Any?,
) {
    override fun toString(): String = "ToolServices(invocations=$invocations, writePolicy=$writePolicy, readPolicy=$readPolicy)"
}
