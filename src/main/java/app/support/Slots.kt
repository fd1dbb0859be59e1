package app.support

/** A fixed number of value slots; the kind-28 AgentTaskController (service host role) makes Slots(6). */
class Slots(val size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
}
