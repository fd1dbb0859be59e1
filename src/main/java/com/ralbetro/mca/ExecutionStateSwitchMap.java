/*
 * Empty abstract class with no members, fields or behavior of its own.
 */
package com.ralbetro.mca;

public abstract class ExecutionStateSwitchMap {
}
