/** Stands for androidx DataStore under its short name (h = updateData; AgentTaskController's i / l write a Long preference through it). DataStore is not on the class path: stand-in, the interface only. */
package a5

interface f_2 {
    suspend fun h(transform: suspend (Any?) -> Any?): Any?
}
