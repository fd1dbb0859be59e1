package com.ralbetro.mca;

import java.util.List;

/** What a session rename gives back besides the changed slice (sessions.RenameUpdate): the session list after it. */
public final class SessionRenameResult {
    public final List sessions;

    public SessionRenameResult(List sessions) {
        ee.l_2.i("sessions", sessions);
        this.sessions = sessions;
    }
}
