/*
 * Bundles a ModelHubUiState with the eight callbacks that recommendation cards invoke, as a value
 * with field-by-field equals, hashCode and toString. Seven of the callbacks are Function1 and take
 * one argument; onImportLocalImageModel is a Function0 and takes none. Every field is final and
 * set once in the constructor.
 */
package app.ui2;

import app.callbacks.Function0;
import app.callbacks.Function1;
import ee.Intrinsics;
import l.HashUtils;

public class RecommendationCardHost {
    public final ModelHubUiState state;
    public final Function1 onShowFiles;
    public final Function1 onDownload;
    public final Function1 onOpenPage;
    public final Function1 onOpenLocalModel;
    public final Function1 onVerifyLocalModel;
    public final Function1 onLoadLocalChatModel;
    public final Function1 onVerifyLocalChatModel;
    public final Function0 onImportLocalImageModel;

    /**
     * Each callback is passed with its parameter name to Intrinsics.i before any field is
     * assigned. The state is not passed there, yet hashCode calls state.hashCode() directly, so
     * state must be non-null whenever the host is hashed.
     */
    public RecommendationCardHost(ModelHubUiState modelHubUiState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function0 function0) {
        Intrinsics.i("onShowFiles", function1);
        Intrinsics.i("onDownload", function12);
        Intrinsics.i("onOpenPage", function13);
        Intrinsics.i("onOpenLocalModel", function14);
        Intrinsics.i("onVerifyLocalModel", function15);
        Intrinsics.i("onLoadLocalChatModel", function16);
        Intrinsics.i("onVerifyLocalChatModel", function17);
        Intrinsics.i("onImportLocalImageModel", function0);
        this.state = modelHubUiState;
        this.onShowFiles = function1;
        this.onDownload = function12;
        this.onOpenPage = function13;
        this.onOpenLocalModel = function14;
        this.onVerifyLocalModel = function15;
        this.onLoadLocalChatModel = function16;
        this.onVerifyLocalChatModel = function17;
        this.onImportLocalImageModel = function0;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so a differing
     * state is detected before any callback is compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationCardHost)) {
            return false;
        }
        RecommendationCardHost recommendationCardHost = (RecommendationCardHost) obj;
        if (!Intrinsics.e(this.state, recommendationCardHost.state)) {
            return false;
        }
        if (!Intrinsics.e(this.onShowFiles, recommendationCardHost.onShowFiles)) {
            return false;
        }
        if (!Intrinsics.e(this.onDownload, recommendationCardHost.onDownload)) {
            return false;
        }
        if (!Intrinsics.e(this.onOpenPage, recommendationCardHost.onOpenPage)) {
            return false;
        }
        if (!Intrinsics.e(this.onOpenLocalModel, recommendationCardHost.onOpenLocalModel)) {
            return false;
        }
        if (!Intrinsics.e(this.onVerifyLocalModel, recommendationCardHost.onVerifyLocalModel)) {
            return false;
        }
        if (!Intrinsics.e(this.onLoadLocalChatModel, recommendationCardHost.onLoadLocalChatModel)) {
            return false;
        }
        return Intrinsics.e(this.onVerifyLocalChatModel, recommendationCardHost.onVerifyLocalChatModel) && Intrinsics.e(this.onImportLocalImageModel, recommendationCardHost.onImportLocalImageModel);
    }

    /**
     * Starts from the state's hash times 31 and folds in onShowFiles through
     * onVerifyLocalChatModel with nested HashUtils.g calls, innermost first. The hash of
     * onImportLocalImageModel is added last. Any field added to equals must also be added here, so
     * that equal hosts keep equal hashes.
     */
    public final int hashCode() {
        return this.onImportLocalImageModel.hashCode() + HashUtils.g(this.onVerifyLocalChatModel, HashUtils.g(this.onLoadLocalChatModel, HashUtils.g(this.onVerifyLocalModel, HashUtils.g(this.onOpenLocalModel, HashUtils.g(this.onOpenPage, HashUtils.g(this.onDownload, HashUtils.g(this.onShowFiles, this.state.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Prints each field through its own toString, so each callback appears as whatever text that
     * object produces.
     */
    public final String toString() {
        return "RecommendationCardHost(state=" + this.state + ", onShowFiles=" + this.onShowFiles + ", onDownload=" + this.onDownload + ", onOpenPage=" + this.onOpenPage + ", onOpenLocalModel=" + this.onOpenLocalModel + ", onVerifyLocalModel=" + this.onVerifyLocalModel + ", onLoadLocalChatModel=" + this.onLoadLocalChatModel + ", onVerifyLocalChatModel=" + this.onVerifyLocalChatModel + ", onImportLocalImageModel=" + this.onImportLocalImageModel + ")";
    }
}
