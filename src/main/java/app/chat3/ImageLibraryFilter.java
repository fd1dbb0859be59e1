/*
 * Holds a set of image-library filter values as an immutable value that is compared field by
 * field. The values are a text query, a favorites flag, an optional model, task mode, operation,
 * date range, dimensions, scheduler, runtime and device, and a sort-direction flag. equals,
 * hashCode and toString each walk the eleven fields in declaration order. Only query is
 * dereferenced in hashCode without a null check; every other reference field counts as 0 there
 * when null.
 */
package app.chat3;

import app.localapi.Utils;
import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class ImageLibraryFilter {

    public final String query;

    public final boolean favoritesOnly;

    public final String modelId;

    public final String taskMode;

    public final String operation;

    public final ImageLibraryDateRange dateRange;

    public final ImageLibraryDimensions dimensions;

    public final String scheduler;

    public final String runtime;

    public final String device;

    public final boolean newestFirst;

    public ImageLibraryFilter(String query, boolean favoritesOnly, String modelId, String taskMode, String operation, ImageLibraryDateRange dateRange, ImageLibraryDimensions dimensions, String scheduler, String runtime, String device, boolean newestFirst) {
        ee.l_2.i("query", query);
        this.query = query;
        this.favoritesOnly = favoritesOnly;
        this.modelId = modelId;
        this.taskMode = taskMode;
        this.operation = operation;
        this.dateRange = dateRange;
        this.dimensions = dimensions;
        this.scheduler = scheduler;
        this.runtime = runtime;
        this.device = device;
        this.newestFirst = newestFirst;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageLibraryFilter)) {
            return false;
        }
        ImageLibraryFilter other = (ImageLibraryFilter) obj;
        return ee.l_2.e(this.query, other.query) && this.favoritesOnly == other.favoritesOnly && ee.l_2.e(this.modelId, other.modelId) && ee.l_2.e(this.taskMode, other.taskMode) && ee.l_2.e(this.operation, other.operation) && ee.l_2.e(this.dateRange, other.dateRange) && ee.l_2.e(this.dimensions, other.dimensions) && ee.l_2.e(this.scheduler, other.scheduler) && ee.l_2.e(this.runtime, other.runtime) && ee.l_2.e(this.device, other.device) && this.newestFirst == other.newestFirst;
    }

    @Override
    public final int hashCode() {
        // query.hashCode() is called directly, so hashing needs a non-null query. The favorites
        // flag is folded in by the helper right after it, before the nullable fields follow.
        int queryHash = HashUtils.mixBoolean(this.query.hashCode() * 31, 31, this.favoritesOnly);
        String model = this.modelId;
        int modelHash = (queryHash + (model == null ? 0 : model.hashCode())) * 31;
        String mode = this.taskMode;
        int modeHash = (modelHash + (mode == null ? 0 : mode.hashCode())) * 31;
        String op = this.operation;
        int operationHash = (modeHash + (op == null ? 0 : op.hashCode())) * 31;
        ImageLibraryDateRange range = this.dateRange;
        int rangeHash = (operationHash + (range == null ? 0 : range.hashCode())) * 31;
        ImageLibraryDimensions dims = this.dimensions;
        int dimensionsHash = (rangeHash + (dims == null ? 0 : dims.hashCode())) * 31;
        String sched = this.scheduler;
        int schedulerHash = (dimensionsHash + (sched == null ? 0 : sched.hashCode())) * 31;
        String rt = this.runtime;
        int runtimeHash = (schedulerHash + (rt == null ? 0 : rt.hashCode())) * 31;
        String dev = this.device;
        // The last step differs from the others: device's hash is added and multiplied by 31, then
        // newestFirst's Boolean.hashCode (1231 for true, 1237 for false) is added with no further
        // multiply. For example, with a null device and newestFirst true, the result is
        // runtimeHash * 31 + 1231.
        return Boolean.hashCode(this.newestFirst) + ((runtimeHash + (dev != null ? dev.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Labels and values are passed to the helpers in field order, and each label ends with the
        // name of the next field. A new field needs its label inserted in this chain as well as in
        // equals and hashCode.
        StringBuilder builder = Utils.buildBool("ImageLibraryFilter(query=", this.query, ", favoritesOnly=", this.favoritesOnly, ", modelId=");
        StringBuilderUtils.appendAll(builder, this.modelId, ", taskMode=", this.taskMode, ", operation=");
        builder.append(this.operation);
        builder.append(", dateRange=");
        builder.append(this.dateRange);
        builder.append(", dimensions=");
        builder.append(this.dimensions);
        builder.append(", scheduler=");
        builder.append(this.scheduler);
        builder.append(", runtime=");
        StringBuilderUtils.appendAll(builder, this.runtime, ", device=", this.device, ", newestFirst=");
        return Formatter.finishWith(")", builder, this.newestFirst);
    }
}
