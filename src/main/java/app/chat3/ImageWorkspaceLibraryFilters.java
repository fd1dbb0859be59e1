/*
 * A value object for a library filter state. It holds seven option lists, an optional date range,
 * optional dimensions and the list of images that pass the filters. equals, hashCode and toString
 * cover exactly the ten constructor values in declaration order. The seven extra list fields are
 * final references copied from those same arguments, so they always point at the same lists as
 * their sources.
 */
package app.chat3;

import app.localapi.Utils;
import ee.Intrinsics;
import java.util.List;
import vk.BooleanLabelAppender;

public final class ImageWorkspaceLibraryFilters {

    public final List models;

    public final List taskModes;

    public final List operations;

    public final List dimensions;

    public final List schedulers;

    public final List runtimes;

    public final List devices;

    public final ImageLibraryDateRange dateRange;

    public final ImageLibraryDimensions dimensionsFilter;

    public final List filteredImages;

    /**
     * The lists under the names ImageWorkspaceScreenContent hands its content list (built by nobody; the names are the
     * renamer's): activeFilters = filteredImages (the images the filters leave), and the six filter lists besides
     * models in declaration order (categories = taskModes, tags = operations, types = dimensions, workflows =
     * schedulers, statuses = runtimes, ratios = devices). A reading; derived, so equals / hashCode need not cover them.
     */
    public final List activeFilters, categories, tags, types, workflows, statuses, ratios;

    /**
     * The eight lists go through Intrinsics.i by name, but dateRange and dimensionsFilter do not.
     * hashCode and toString treat those two as possibly null.
     */
    public ImageWorkspaceLibraryFilters(List models, List taskModes, List operations, List dimensions, List schedulers, List runtimes, List devices, ImageLibraryDateRange dateRange, ImageLibraryDimensions dimensionsFilter, List filteredImages) {
        Intrinsics.i("models", models);
        Intrinsics.i("taskModes", taskModes);
        Intrinsics.i("operations", operations);
        Intrinsics.i("dimensions", dimensions);
        Intrinsics.i("schedulers", schedulers);
        Intrinsics.i("runtimes", runtimes);
        Intrinsics.i("devices", devices);
        Intrinsics.i("filteredImages", filteredImages);
        this.models = models;
        this.taskModes = taskModes;
        this.operations = operations;
        this.dimensions = dimensions;
        this.schedulers = schedulers;
        this.runtimes = runtimes;
        this.devices = devices;
        this.dateRange = dateRange;
        this.dimensionsFilter = dimensionsFilter;
        this.filteredImages = filteredImages;
        // Each extra field holds the very same reference as its source argument, not a copy, so a
        // mutation made through either name is visible through both.
        this.activeFilters = filteredImages;
        this.categories = taskModes;
        this.tags = operations;
        this.types = dimensions;
        this.workflows = schedulers;
        this.statuses = runtimes;
        this.ratios = devices;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageWorkspaceLibraryFilters)) {
            return false;
        }
        ImageWorkspaceLibraryFilters other = (ImageWorkspaceLibraryFilters) obj;
        return Intrinsics.e(this.models, other.models) && Intrinsics.e(this.taskModes, other.taskModes) && Intrinsics.e(this.operations, other.operations) && Intrinsics.e(this.dimensions, other.dimensions) && Intrinsics.e(this.schedulers, other.schedulers) && Intrinsics.e(this.runtimes, other.runtimes) && Intrinsics.e(this.devices, other.devices) && Intrinsics.e(this.dateRange, other.dateRange) && Intrinsics.e(this.dimensionsFilter, other.dimensionsFilter) && Intrinsics.e(this.filteredImages, other.filteredImages);
    }

    @Override
    public final int hashCode() {
        // Starts from models.hashCode() * 31 and folds in taskModes through devices in declaration
        // order, with 31 as the multiplier at each step.
        int listsHash = BooleanLabelAppender.b(BooleanLabelAppender.b(BooleanLabelAppender.b(BooleanLabelAppender.b(BooleanLabelAppender.b(BooleanLabelAppender.b(this.models.hashCode() * 31, 31, this.taskModes), 31, this.operations), 31, this.dimensions), 31, this.schedulers), 31, this.runtimes), 31, this.devices);
        ImageLibraryDateRange imageLibraryDateRange = this.dateRange;
        // A null dateRange counts as 0. For example, listsHash 10 with a null range gives (10 + 0)
        // * 31 = 310.
        int withDateRange = (listsHash + (imageLibraryDateRange == null ? 0 : imageLibraryDateRange.hashCode())) * 31;
        ImageLibraryDimensions imageLibraryDimensions = this.dimensionsFilter;
        // Continuing that example with a null dimensionsFilter and a filteredImages hash of 5, the
        // result is 5 + (310 + 0) * 31 = 9615.
        return this.filteredImages.hashCode() + ((withDateRange + (imageLibraryDimensions != null ? imageLibraryDimensions.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageWorkspaceLibraryFilters(models=");
        sb.append(this.models);
        sb.append(", taskModes=");
        sb.append(this.taskModes);
        sb.append(", operations=");
        // Each Utils.appendListPair call receives the next two lists with their labels, so the
        // printed order matches the declaration order. The extra alias fields are never printed.
        Utils.appendListPair(sb, this.operations, ", dimensions=", this.dimensions, ", schedulers=");
        Utils.appendListPair(sb, this.schedulers, ", runtimes=", this.runtimes, ", devices=");
        sb.append(this.devices);
        sb.append(", dateRange=");
        sb.append(this.dateRange);
        sb.append(", dimensionsFilter=");
        sb.append(this.dimensionsFilter);
        sb.append(", filteredImages=");
        sb.append(this.filteredImages);
        sb.append(")");
        return sb.toString();
    }
}
