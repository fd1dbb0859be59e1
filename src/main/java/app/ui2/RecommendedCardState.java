/*
 * Holds the text lines, download size, flags, local models and primary action for one recommended
 * model card, all set at construction. Besides the nineteen primary fields, it keeps twelve alias
 * fields that hold the same values under the names other cards read them by. equals, hashCode and
 * toString use only the nineteen primary fields. Each alias is copied from one of the constructor
 * arguments, so equal primaries always mean equal aliases.
 */
package app.ui2;

import app.tasks.Formatter;
import pointer.icon.StringBuilderUtils;
import app.models.ModelConfig;
import ee.Intrinsics;
import l.HashUtils;
import app.chat3.LabelAppender;
import vk.BooleanLabelAppender;

public final class RecommendedCardState {
    /**
     * One of the five values passed to Intrinsics.i in the constructor; hashCode calls its
     * hashCode directly, so it must be non-null.
     */
    public final String shortDescription;
    public final String specificationLine;
    public final String routeLabel;
    public final String capabilityLine;
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final String imageSizeLine;
    public final String hardwareLine;
    /**
     * equals calls fitLabel.equals directly instead of going through Intrinsics.e, so this field
     * must be non-null whenever equals runs on this state.
     */
    public final String fitLabel;
    /**
     * Download size in bytes; may be null, and the same Long is also kept in sizeInfo and detail.
     */
    public final Long downloadSizeBytes;
    public final String runtimeCompatibilityLine;
    public final String qnnCompatibilityLine;
    public final String localStatusLine;
    /**
     * Compared and hashed as a plain boolean, next to localStatusLine, which may be null.
     */
    public final boolean localStatusVerified;
    /**
     * May be null; RecommendedCardAction kinds other than 0 and 1 read its id, so those kinds need
     * it set.
     */
    public final LocalImageModelUiItem localImageModel;
    /**
     * May be null, and RecommendedCardAction passes it unchanged to its callback.
     */
    public final ModelConfig localChatModel;
    /**
     * Compared with == rather than equals, and hashCode calls its hashCode directly, so it must be
     * non-null.
     */
    public final ScopeFactory primaryAction;
    public final boolean showVerifyDiagnostic;
    public final boolean canDownload;
    /**
     * May be null; its value is also kept in note.
     */
    public final String downloadBlockReason;
    public final boolean hasModelPage;
    /** routeLabel under the name the cards read after "后端：" (ProjectInfoCard). */
    public final String backend;
    /** capabilityLine under the name the cards read after "功能：" (ProjectInfoCard). */
    public final String features;
    /** downloadSizeBytes under the names the cards' size lines read (formatDownloadSize, modelSummary). */
    /**
     * The card lines under the names the twin cards read them by (ProjectInfoCard: name, summary, tip in the
     * accent colour, remark muted, highlight in the fit colour; ModelDetailCard: note in the warning colour,
     * warning in the accent colour): specificationLine, hardwareLine, qnnCompatibilityLine, localStatusLine,
     * fitLabel; note = downloadBlockReason, warning = qnnCompatibilityLine.
     */
    public final String name;
    public final String summary;
    public final String tip;
    public final String remark;
    public final String highlight;
    public final String note;
    public final String warning;
    /**
     * Holds the same Long as downloadSizeBytes, so it is null exactly when that field is null.
     */
    public final Long sizeInfo;
    /**
     * specificationLine under the name ComposeLambda2 kind 8 (ModelDetailCard's expanded details: backend, note,
     * this line, then the model's description) reads: of the lines the collapsed card does not show, the one the
     * twin card heads with (its name). A reading.
     */
    public final String title;
    /**
     * A third copy of downloadSizeBytes, not read by equals, hashCode or toString.
     */
    public final Long detail;

    /**
     * Only shortDescription, specificationLine, routeLabel, capabilityLine and hardwareLine are
     * passed to Intrinsics.i; the other arguments are stored as given. The alias fields are filled
     * from the same arguments after the primary fields are set.
     */
    public RecommendedCardState(String str, String str2, String str3, String str4, String str5, String str6, String str7, Long l, String str8, String str9, String str10, boolean z, LocalImageModelUiItem archiveError, ModelConfig modelConfig, ScopeFactory scopeFactory, boolean z2, boolean z3, String str11, boolean z4) {
        Intrinsics.i("shortDescription", str);
        Intrinsics.i("specificationLine", str2);
        Intrinsics.i("routeLabel", str3);
        Intrinsics.i("capabilityLine", str4);
        Intrinsics.i("hardwareLine", str6);
        this.shortDescription = str;
        this.specificationLine = str2;
        this.routeLabel = str3;
        this.capabilityLine = str4;
        this.imageSizeLine = str5;
        this.hardwareLine = str6;
        this.fitLabel = str7;
        this.downloadSizeBytes = l;
        this.runtimeCompatibilityLine = str8;
        this.qnnCompatibilityLine = str9;
        this.localStatusLine = str10;
        this.localStatusVerified = z;
        this.localImageModel = archiveError;
        this.localChatModel = modelConfig;
        this.primaryAction = scopeFactory;
        this.showVerifyDiagnostic = z2;
        this.canDownload = z3;
        this.downloadBlockReason = str11;
        this.hasModelPage = z4;
        // The aliases take the raw arguments, so tip and warning both hold the
        // qnnCompatibilityLine value, and name and title both hold specificationLine.
        this.backend = str3;
        this.features = str4;
        this.sizeInfo = l;
        this.name = str2;
        this.title = str2;
        this.summary = str6;
        this.tip = str9;
        this.remark = str10;
        this.highlight = str7;
        this.note = str11;
        this.warning = str9;
        this.detail = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedCardState)) {
            return false;
        }
        RecommendedCardState recommendedCardState = (RecommendedCardState) obj;
        return Intrinsics.e(this.shortDescription, recommendedCardState.shortDescription) && Intrinsics.e(this.specificationLine, recommendedCardState.specificationLine) && Intrinsics.e(this.routeLabel, recommendedCardState.routeLabel) && Intrinsics.e(this.capabilityLine, recommendedCardState.capabilityLine) && Intrinsics.e(this.imageSizeLine, recommendedCardState.imageSizeLine) && Intrinsics.e(this.hardwareLine, recommendedCardState.hardwareLine) && this.fitLabel.equals(recommendedCardState.fitLabel) && Intrinsics.e(this.downloadSizeBytes, recommendedCardState.downloadSizeBytes) && Intrinsics.e(this.runtimeCompatibilityLine, recommendedCardState.runtimeCompatibilityLine) && Intrinsics.e(this.qnnCompatibilityLine, recommendedCardState.qnnCompatibilityLine) && Intrinsics.e(this.localStatusLine, recommendedCardState.localStatusLine) && this.localStatusVerified == recommendedCardState.localStatusVerified && Intrinsics.e(this.localImageModel, recommendedCardState.localImageModel) && Intrinsics.e(this.localChatModel, recommendedCardState.localChatModel) && this.primaryAction == recommendedCardState.primaryAction && this.showVerifyDiagnostic == recommendedCardState.showVerifyDiagnostic && this.canDownload == recommendedCardState.canDownload && Intrinsics.e(this.downloadBlockReason, recommendedCardState.downloadBlockReason) && this.hasModelPage == recommendedCardState.hasModelPage;
    }

    /**
     * Folds the primary fields in declaration order with a factor of 31, and each nullable field
     * adds 0 when it is null. For example, a null imageSizeLine turns its step into (iD + 0) * 31.
     * shortDescription and primaryAction are hashed directly.
     */
    public final int hashCode() {
        int iD = HashUtils.d(HashUtils.d(HashUtils.d(this.shortDescription.hashCode() * 31, 31, this.specificationLine), 31, this.routeLabel), 31, this.capabilityLine);
        String str = this.imageSizeLine;
        int iD2 = HashUtils.d(HashUtils.d((iD + (str == null ? 0 : str.hashCode())) * 31, 31, this.hardwareLine), 31, this.fitLabel);
        Long l = this.downloadSizeBytes;
        int iHashCode = (iD2 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.runtimeCompatibilityLine;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.qnnCompatibilityLine;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.localStatusLine;
        int iE = HashUtils.e((iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.localStatusVerified);
        LocalImageModelUiItem archiveError = this.localImageModel;
        int iHashCode4 = (iE + (archiveError == null ? 0 : archiveError.hashCode())) * 31;
        ModelConfig modelConfig = this.localChatModel;
        int iHashCode5 = (iHashCode4 + (modelConfig == null ? 0 : modelConfig.hashCode())) * 31;
        // primaryAction's hash is added before the multiply, then showVerifyDiagnostic and
        // canDownload are folded in, in that order, through HashUtils.e.
        int iE2 = HashUtils.e(HashUtils.e((this.primaryAction.hashCode() + iHashCode5) * 31, 31, this.showVerifyDiagnostic), 31, this.canDownload);
        String str5 = this.downloadBlockReason;
        // hasModelPage's hash is added last, with no further multiply.
        return Boolean.hashCode(this.hasModelPage) + ((iE2 + (str5 != null ? str5.hashCode() : 0)) * 31);
    }

    /**
     * Appends the primary fields in declaration order through helper appenders; the alias fields
     * are not printed.
     */
    public final String toString() {
        StringBuilder sbV = HashUtils.v("RecommendedCardState(shortDescription=", this.shortDescription, ", specificationLine=", this.specificationLine, ", routeLabel=");
        StringBuilderUtils.t(sbV, this.routeLabel, ", capabilityLine=", this.capabilityLine, ", imageSizeLine=");
        StringBuilderUtils.t(sbV, this.imageSizeLine, ", hardwareLine=", this.hardwareLine, ", fitLabel=");
        sbV.append(this.fitLabel);
        sbV.append(", downloadSizeBytes=");
        sbV.append(this.downloadSizeBytes);
        sbV.append(", runtimeCompatibilityLine=");
        StringBuilderUtils.t(sbV, this.runtimeCompatibilityLine, ", qnnCompatibilityLine=", this.qnnCompatibilityLine, ", localStatusLine=");
        BooleanLabelAppender.n(this.localStatusLine, ", localStatusVerified=", ", localImageModel=", sbV, this.localStatusVerified);
        sbV.append(this.localImageModel);
        sbV.append(", localChatModel=");
        sbV.append(this.localChatModel);
        sbV.append(", primaryAction=");
        sbV.append(this.primaryAction);
        sbV.append(", showVerifyDiagnostic=");
        sbV.append(this.showVerifyDiagnostic);
        sbV.append(", canDownload=");
        LabelAppender.s(", downloadBlockReason=", this.downloadBlockReason, ", hasModelPage=", sbV, this.canDownload);
        return Formatter.m(")", sbV, this.hasModelPage);
    }
}
