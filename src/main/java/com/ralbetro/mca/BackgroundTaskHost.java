package com.ralbetro.mca;

/**
 * What the view model's background work runs against: the port its image actions reach their
 * stores through, and the refresher a background refresh runs. Worked out from
 * ChatFunctionAdapter (reads port) and BackgroundRefreshTask (runs refresher).
 */
public class BackgroundTaskHost {
    public Object port;
    public Object refresher;
}
