package com.ralbetro.mca;

/** How a prompt envelope was launched. */
public enum WorkflowLaunch {
    NONE,
    USER_AUTHORED;

}
