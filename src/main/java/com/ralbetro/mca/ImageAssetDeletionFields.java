/*
 * Holds a MainUiState snapshot with the image list, the image job list and a status message that
 * may be null, as a LocalImageStateSource. copy makes a new instance from an existing one and
 * always keeps its snapshot. A bitmask decides, field by field, whether each of the other three
 * values comes from the source or from the arguments. All four fields take part in equals,
 * hashCode and toString.
 */
package com.ralbetro.mca;

import ee.l_2;
import java.util.ArrayList;
import java.util.List;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;

public final class ImageAssetDeletionFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final List images;
    public final List imageJobs;
    public final String statusMessage;

    /**
     * Here statusMessage comes second, but it comes last in the field order and in equals,
     * hashCode and toString. Callers must take care not to swap it with the lists.
     */
    public ImageAssetDeletionFields(final MainUiState snapshot, final String statusMessage, final List images, final List imageJobs) {
        l_2.i("snapshot", snapshot);
        l_2.i("images", images);
        l_2.i("imageJobs", imageJobs);
        this.snapshot = snapshot;
        this.images = images;
        this.imageJobs = imageJobs;
        this.statusMessage = statusMessage;
    }

    // Bits of n pick the fields taken from the source instance.
    public static ImageAssetDeletionFields copy(final ImageAssetDeletionFields imageAssetDeletionFields, final List list, final ArrayList list2, String statusMessage, final int n) {
        MainUiState mainUiState = imageAssetDeletionFields.snapshot;
        List images;
        // Bit 0x2 keeps the source images, 0x4 keeps its image jobs and 0x8 keeps its status
        // message. For example, n = 0xA keeps images and statusMessage and takes imageJobs from
        // list2.
        if ((n & 0x2) != 0x0) {
            images = imageAssetDeletionFields.images;
        } else {
            images = list;
        }
        List imageJobs;
        if ((n & 0x4) != 0x0) {
            imageJobs = imageAssetDeletionFields.imageJobs;
        } else {
            imageJobs = list2;
        }
        if ((n & 0x8) != 0x0) {
            statusMessage = imageAssetDeletionFields.statusMessage;
        }
        imageAssetDeletionFields.getClass();
        l_2.i("snapshot", mainUiState);
        l_2.i("images", images);
        l_2.i("imageJobs", imageJobs);
        // The arguments are reordered here to match the constructor, which takes statusMessage
        // second.
        return new ImageAssetDeletionFields(mainUiState, statusMessage, images, imageJobs);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageAssetDeletionFields)) {
            return false;
        }
        final ImageAssetDeletionFields imageAssetDeletionFields = (ImageAssetDeletionFields) o;
        return l_2.e(this.snapshot, imageAssetDeletionFields.snapshot) && l_2.e(this.images, imageAssetDeletionFields.images) && l_2.e(this.imageJobs, imageAssetDeletionFields.imageJobs) && l_2.e(this.statusMessage, imageAssetDeletionFields.statusMessage);
    }

    @Override
    public final int hashCode() {
        // mixHash is nested so that images is folded into the snapshot hash before imageJobs is.
        final int b = BooleanLabelAppender.mixHash(BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.images), 31, this.imageJobs);
        final String statusMessage = this.statusMessage;
        int s;
        if (statusMessage == null) {
            s = 0;
        } else {
            s = statusMessage.hashCode();
        }
        // The status hash is added without a further multiply, and a null message adds 0.
        return b + s;
    }

    @Override
    public final String toString() {
        final StringBuilder buildStringSequence = MetadataUtils.buildStringSequence("ImageAssetDeletionFields(snapshot=", this.snapshot, ", images=", this.images, ", imageJobs=");
        buildStringSequence.append(this.imageJobs);
        buildStringSequence.append(", statusMessage=");
        buildStringSequence.append(this.statusMessage);
        buildStringSequence.append(")");
        return buildStringSequence.toString();
    }
}
