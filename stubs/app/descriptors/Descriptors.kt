/** Stands for kotlin-reflect's class descriptor factory under the app's name (AgentTaskController.createDescriptor; stand-in: not reproduced, throws). */
package app.descriptors

object Descriptors {
    fun createClassDescriptor(source: app.sources.ClassSourceProvider, request: Any?, finder: Any?): Any? =
        throw UnsupportedOperationException("stand-in: Descriptors.createClassDescriptor")
}
