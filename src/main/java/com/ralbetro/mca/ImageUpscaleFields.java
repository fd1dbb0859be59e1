/*
 * Immutable value pairing a MainUiState snapshot with the image-upscaler part of UI state, and
 * handing the snapshot out through LocalImageStateSource.getSnapshot. copy derives a new instance
 * in which a bitmask decides, field by field, whether the source's value or the passed argument is
 * kept; the snapshot always comes from the source. equals, hashCode and toString each cover all
 * eight fields in declaration order, so two instances are equal only when every field matches.
 */
package com.ralbetro.mca;

import java.util.List;

import ee.Intrinsics;
import app.localapi.Utils;
import l.HashUtils;
import app.runtime3.StringFormatter;
import vk.BooleanLabelAppender;

public final class ImageUpscaleFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final String activeLocalImageUpscalerId;
    public final ImageUpscaleJobRecord imageUpscaleJob;
    public final List images;
    public final String localImageUpscalerMessage;
    public final List localImageUpscalers;
    public final String selectedLocalImageUpscalerId;
    public final String statusMessage;

    public ImageUpscaleFields(MainUiState snapshot, String activeLocalImageUpscalerId, ImageUpscaleJobRecord imageUpscaleJob, List images, String localImageUpscalerMessage, List localImageUpscalers, String selectedLocalImageUpscalerId, String statusMessage) {
        this.snapshot = snapshot;
        this.activeLocalImageUpscalerId = activeLocalImageUpscalerId;
        this.imageUpscaleJob = imageUpscaleJob;
        this.images = images;
        this.localImageUpscalerMessage = localImageUpscalerMessage;
        this.localImageUpscalers = localImageUpscalers;
        this.selectedLocalImageUpscalerId = selectedLocalImageUpscalerId;
        this.statusMessage = statusMessage;
    }

    /**
     * A set mask bit keeps the source's field and ignores the matching argument: 2 active id, 4
     * job, 8 images, 16 upscaler message, 32 upscaler list, 64 selected id, 128 status. Bit 1 has
     * no effect because there is no snapshot argument. Example: mask 130 (128 + 2) keeps the
     * active id and status from source and takes the other five fields from the arguments.
     */
    public static ImageUpscaleFields copy(ImageUpscaleFields source, String activeId, ImageUpscaleJobRecord job, List images, String upscalerMessage, List upscalers, String selectedId, String status, int mask) {
        MainUiState snapshot = source.snapshot;
        if ((mask & 2) != 0) {
            activeId = source.activeLocalImageUpscalerId;
        }
        ImageUpscaleJobRecord newJob = (mask & 4) != 0 ? source.imageUpscaleJob : job;
        List imgList = (mask & 8) != 0 ? source.images : images;
        String newMessage = (mask & 16) != 0 ? source.localImageUpscalerMessage : upscalerMessage;
        List newUpscalers = (mask & 32) != 0 ? source.localImageUpscalers : upscalers;
        String newSelectedId = (mask & 64) != 0 ? source.selectedLocalImageUpscalerId : selectedId;
        String newStatus = (mask & 128) != 0 ? source.statusMessage : status;
        source.getClass();
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("images", imgList);
        Intrinsics.i("localImageUpscalerMessage", newMessage);
        Intrinsics.i("localImageUpscalers", newUpscalers);
        return new ImageUpscaleFields(snapshot, activeId, newJob, imgList, newMessage, newUpscalers, newSelectedId, newStatus);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUpscaleFields)) {
            return false;
        }
        ImageUpscaleFields other = (ImageUpscaleFields) obj;
        return Intrinsics.e(this.snapshot, other.snapshot) && Intrinsics.e(this.activeLocalImageUpscalerId, other.activeLocalImageUpscalerId) && Intrinsics.e(this.imageUpscaleJob, other.imageUpscaleJob) && Intrinsics.e(this.images, other.images) && Intrinsics.e(this.localImageUpscalerMessage, other.localImageUpscalerMessage) && Intrinsics.e(this.localImageUpscalers, other.localImageUpscalers) && Intrinsics.e(this.selectedLocalImageUpscalerId, other.selectedLocalImageUpscalerId) && Intrinsics.e(this.statusMessage, other.statusMessage);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation in the same field order as equals, so equal
        // instances hash equally. A null active id, job, selected id or status adds 0. The
        // snapshot has no null guard, so an instance holding a null snapshot throws here.
        int result = this.snapshot.hashCode() * 31;
        String activeId = this.activeLocalImageUpscalerId;
        int withActive = (result + (activeId == null ? 0 : activeId.hashCode())) * 31;
        ImageUpscaleJobRecord job = this.imageUpscaleJob;
        // The job's hash is added first, and then the helper calls fold in images, the upscaler
        // message and the upscaler list in that order, each with multiplier 31.
        int withLists = BooleanLabelAppender.hashWithList(HashUtils.hashWithString(BooleanLabelAppender.hashWithList((withActive + (job == null ? 0 : job.hashCode())) * 31, 31, this.images), 31, this.localImageUpscalerMessage), 31, this.localImageUpscalers);
        String selectedId = this.selectedLocalImageUpscalerId;
        int withSelected = (withLists + (selectedId == null ? 0 : selectedId.hashCode())) * 31;
        String status = this.statusMessage;
        return withSelected + (status != null ? status.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageUpscaleFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", activeLocalImageUpscalerId=");
        sb.append(this.activeLocalImageUpscalerId);
        sb.append(", imageUpscaleJob=");
        sb.append(this.imageUpscaleJob);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", localImageUpscalerMessage=");
        // The helper call writes the message, the upscaler list label and value, and the
        // selected-id label, so the selected id and status are all that remain for the final call.
        Utils.appendAllList(this.localImageUpscalerMessage, ", localImageUpscalers=", ", selectedLocalImageUpscalerId=", sb, this.localImageUpscalers);
        return StringFormatter.appendLastFields(sb, this.selectedLocalImageUpscalerId, ", statusMessage=", this.statusMessage, ")");
    }
}
