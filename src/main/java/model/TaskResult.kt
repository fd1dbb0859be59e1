/* The outcome of one tasks.TaskSpec, as com.ralbetro.mca.BatchTaskRunner (CacheMapLoader.kt) collects them in input order; nothing reads a member of it. */
package model

interface TaskResult
