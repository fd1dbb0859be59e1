package com.ralbetro.mca;

/**
 * The admission of the image job that holds the image engine: id is that job's id, null while no
 * job holds it (a model switch is refused while one does, SupportUtils.rejectModelSwitchWhileImageJobLocked);
 * activeJob is the running job, which a retry waits on (ChatActionHandler).
 */
public final class ImageAdmission {
    public volatile String id;
    public volatile app.agent.AgentTaskController activeJob;
}
