/*
 * Wraps one image-job list as a value key whose equals and hashCode both delegate to that list.
 */
package com.ralbetro.mca;

import java.util.List;

public final class ImageJobsProjectionKey {
    public final List imageJobs;

    public ImageJobsProjectionKey(List imageJobs) {
        ee.l_2.i("imageJobs", imageJobs);
        // The list is kept by reference, so changing it after the key goes into a hash-based map
        // changes the key's hashCode.
        this.imageJobs = imageJobs;
    }

    @Override
    public boolean equals(Object obj) {
        ImageJobsProjectionKey imageJobsProjectionKey;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageJobsProjectionKey)) {
            return false;
        }
        imageJobsProjectionKey = (ImageJobsProjectionKey) obj;
        if (!ee.l_2.e(this.imageJobs, imageJobsProjectionKey.imageJobs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty list gives 1, from the List hashCode contract.
        return this.imageJobs.hashCode();
    }

    @Override
    public String toString() {
        return "ImageJobsProjectionKey(imageJobs=" + this.imageJobs + ")";
    }
}
