/*
 * What a memory-space selection answers (CreateTaskHandler): an agent.memory.FrozenSelection or an
 * agent.memory.RejectedOutcome. The two share no supertype, so the name stands for any object.
 */
package app.agent.memory

typealias ReadResult = Any
