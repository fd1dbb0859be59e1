/*
 * Immutable value for one page of model search results: the query, the page number and size, the
 * overall total count and the models on the page. equals and hashCode use all five values in the
 * same order. The models list is stored by reference, so its content can still change after the
 * page is built.
 */
package app.imageengine;

import app.inthash.IntHashing;
import pd.MutableFileList;
import app.runtime3.StringFormatter;

public final class ModelScopeSearchPage {
    public final MutableFileList models;
    public final String query;
    public final int pageNumber;
    public final int pageSize;
    public final int totalCount;

    /**
     * pageNumber, pageSize and totalCount are stored without range checks.
     */
    public ModelScopeSearchPage(String query2, int pageNumber2, int pageSize2, int totalCount2, MutableFileList models2) {
        this.query = query2;
        this.pageNumber = pageNumber2;
        this.pageSize = pageSize2;
        this.totalCount = totalCount2;
        this.models = models2;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModelScopeSearchPage)) {
            return false;
        }
        ModelScopeSearchPage modelScopeSearchPage = (ModelScopeSearchPage) object;
        // query.equals is called on this side directly, so a page with a null query throws here
        // rather than returning false.
        if (this.query.equals(modelScopeSearchPage.query) && this.pageNumber == modelScopeSearchPage.pageNumber && this.pageSize == modelScopeSearchPage.pageSize && this.totalCount == modelScopeSearchPage.totalCount && this.models.equals(modelScopeSearchPage.models)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Query, pageNumber, pageSize and totalCount are mixed in that order with a multiplier of
        // 31, and the models hash is added last.
        return this.models.hashCode() + IntHashing.mixInt(this.totalCount, IntHashing.mixInt(this.pageSize, IntHashing.mixInt(this.pageNumber, this.query.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = StringFormatter.startWithInt(this.pageNumber, "ModelScopeModelSearchResult(query=", this.query, ", pageNumber=", ", pageSize=");
        StringFormatter.appendInts(sb, this.pageSize, ", totalCount=", this.totalCount, ", models=");
        return sb.append(this.models).append(")").toString();
    }
}
