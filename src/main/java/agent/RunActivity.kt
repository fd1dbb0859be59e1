/*
 * The task display a run update carries, under the name SharedUtils' run commands give it
 * (UpdateRunTransition's taskDisplay: RunActivity.PAUSING / CANCELLED / STOPPING).
 */
package agent

typealias RunActivity = TaskDisplay
