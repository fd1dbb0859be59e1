/*
 * Decides whether one image library item passes one criterion of an ImageLibraryFilter. The index
 * chosen at construction picks which criterion c checks, and a criterion left null or off lets
 * every item pass. Several instances over the same filter can be combined so that an item must
 * pass each criterion to stay in the list.
 */
package app.chat3;

public final class ModelFilterPredicate implements app.callbacks.Function1 {
    /**
     * 0 favorites, 1 model id, 2 task mode, 3 operation, 4 date range, 5 dimensions, 6 scheduler,
     * 7 runtime; any other value falls to device.
     */
    public final int index;
    public final ImageLibraryFilter filter;

    public ModelFilterPredicate(ImageLibraryFilter imageLibraryFilter, int index) {
        this.index = index;
        this.filter = imageLibraryFilter;
    }

    @Override
    public final Object c(Object obj) {
        ImageAssetUiItem item = (ImageAssetUiItem) obj;
        boolean matches;
        switch (this.index) {
            case 0:
                ee.Intrinsics.i("it", item);
                // Only a true favoritesOnly narrows the list, and then only favorite items pass.
                if (this.filter.favoritesOnly) {
                    matches = item.favorite;
                } else {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 1:
                ee.Intrinsics.i("it", item);
                String modelId = this.filter.modelId;
                if (modelId == null) {
                    matches = true;
                } else {
                    matches = ee.Intrinsics.e(item.generationModelId, modelId);
                }
                return Boolean.valueOf(matches);
            case 2:
                ee.Intrinsics.i("it", item);
                String taskMode = this.filter.taskMode;
                if (taskMode == null) {
                    matches = true;
                } else {
                    matches = ee.Intrinsics.e(item.generationTaskMode, taskMode);
                }
                return Boolean.valueOf(matches);
            case 3:
                ee.Intrinsics.i("it", item);
                String operation = this.filter.operation;
                if (operation == null) {
                    matches = true;
                } else {
                    // The item's operation is derived by ErrorMessages.operationOf rather than
                    // read from a field, then compared exactly.
                    matches = ee.Intrinsics.e(ErrorMessages.operationOf(item), operation);
                }
                return Boolean.valueOf(matches);
            case 4:
                ee.Intrinsics.i("it", item);
                ImageLibraryDateRange imageLibraryDateRange = this.filter.dateRange;
                if (imageLibraryDateRange != null) {
                    long createdAt = item.createdAtMillis;
                    long start = imageLibraryDateRange.startMillis;
                    // The range is half-open, start included and end excluded. With start 1000 and
                    // end 2000, an item created at 1000 passes and one created at 2000 fails.
                    if (createdAt >= imageLibraryDateRange.endMillis || start > createdAt) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                } else {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 5:
                ee.Intrinsics.i("it", item);
                ImageLibraryDimensions imageLibraryDimensions = this.filter.dimensions;
                if (imageLibraryDimensions != null) {
                    int width = item.width;
                    // An item with a zero or negative width or height yields null here, so it
                    // never equals a set dimensions filter.
                    if (width <= 0 || item.height <= 0) {
                        matches = false;
                    } else {
                        matches = true;
                    }
                    if (!ee.Intrinsics.e(matches ? new ImageLibraryDimensions(width, item.height) : null, imageLibraryDimensions)) {
                        matches = false;
                    }
                } else {
                    matches = true;
                }
                return Boolean.valueOf(matches);
            case 6:
                ee.Intrinsics.i("it", item);
                String scheduler = this.filter.scheduler;
                if (scheduler == null) {
                    matches = true;
                } else {
                    // The filter's scheduler value is compared with the item's generationSampler.
                    matches = ee.Intrinsics.e(item.generationSampler, scheduler);
                }
                return Boolean.valueOf(matches);
            case 7:
                ee.Intrinsics.i("it", item);
                String runtime = this.filter.runtime;
                if (runtime == null) {
                    matches = true;
                } else {
                    matches = ee.Intrinsics.e(item.generationRuntime, runtime);
                }
                return Boolean.valueOf(matches);
            // Covers index 8 and any unexpected index, comparing the device value exactly.
            default:
                ee.Intrinsics.i("it", item);
                String device = this.filter.device;
                if (device == null) {
                    matches = true;
                } else {
                    matches = ee.Intrinsics.e(item.generationDevice, device);
                }
                return Boolean.valueOf(matches);
        }
    }
}
