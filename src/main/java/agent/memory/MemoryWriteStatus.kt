package agent.memory

/** What committing one extraction candidate did, under the name the download workflow reads it by; CheckRunner is the enum. */
typealias MemoryWriteStatus = CheckRunner
