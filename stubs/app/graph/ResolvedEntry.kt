/** Stands for the kotlin-reflect capability value app.task2.MapComputer kind 0 looks up (types only) (stand-in). */
package app.graph

interface ResolvedEntry
