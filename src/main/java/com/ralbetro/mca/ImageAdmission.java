package com.ralbetro.mca;

/**
 * The admission of the image job that holds the image engine: id is that job's id, null while no
 * job holds it (a model switch is refused while one does, SupportUtils.rejectModelSwitchWhileImageJobLocked).
 */
public final class ImageAdmission {
    public volatile String id;
}
