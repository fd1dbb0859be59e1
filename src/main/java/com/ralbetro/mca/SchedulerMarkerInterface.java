/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.ralbetro.mca;

public interface SchedulerMarkerInterface {
}
