/*
 * Orders download requests so that one whose fileName equals the model's recommendedFileName,
 * ignoring case, comes first. The mode is stored, but every value, 0 or any other, runs the same
 * comparison.
 */
package app.imageengine;

import text.IntegerParser;
import wl.Comparisons;

import java.util.Comparator;

public final class RecommendedFileComparator implements Comparator {
    public final int mode;
    public final ModelScopeRecommendedModel model;

    public RecommendedFileComparator(ModelScopeRecommendedModel modelScopeRecommendedModel, int i) {
        this.mode = i;
        this.model = modelScopeRecommendedModel;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                DownloadRequest downloadRequest = (DownloadRequest) obj2;
                String str = downloadRequest.fileName;
                ModelScopeRecommendedModel modelScopeRecommendedModel = this.model;
                // The arguments are swapped so that a match sorts earlier: if only obj matches,
                // the call compares false with true and returns a negative value. Two matches or
                // two non-matches compare equal, so a stable sort keeps their relative order.
                return Comparisons.compareValues(IntegerParser.textEquals(str, modelScopeRecommendedModel.recommendedFileName, true), IntegerParser.textEquals(((DownloadRequest) obj).fileName, modelScopeRecommendedModel.recommendedFileName, true));
            default:
                DownloadRequest downloadRequest2 = (DownloadRequest) obj2;
                String str2 = downloadRequest2.fileName;
                ModelScopeRecommendedModel modelScopeRecommendedModel2 = this.model;
                return Comparisons.compareValues(IntegerParser.textEquals(str2, modelScopeRecommendedModel2.recommendedFileName, true), IntegerParser.textEquals(((DownloadRequest) obj).fileName, modelScopeRecommendedModel2.recommendedFileName, true));
        }
    }
}
