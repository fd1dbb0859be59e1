/** Stands for p9.k0_2, an R8-renamed library interface whose two suspending members write a Long preference by key through a DataStore (AgentTaskController's i and l); stand-in: the interface only. */
package p9

interface k0_2 {
    suspend fun i(key: String, value: Long): Any?

    suspend fun l(key: String, value: Long): Any?
}
