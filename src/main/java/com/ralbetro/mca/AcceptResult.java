package com.ralbetro.mca;

/** How a probe worker answered a session: taken on, refused while another probe runs, or closed. */
public enum AcceptResult {
    ACCEPTED,
    BUSY,
    CLOSED
}
