/*
 * Holds the recommended model lists by category: four chat tiers, LiteRT NPU models, CPU and GPU
 * image lists, and four NPU image families. The two litert methods derive backend-specific chat
 * lists from the four chat tiers on each call instead of storing them. equals, hashCode and
 * toString cover all eleven fields. The constructor stores the lists it is given as they are, so
 * equality and hash follow any later change to their contents.
 */
package app.ui2;

import pointer.icon.StringBuilderUtils;
import java.util.ArrayList;
import java.util.List;
import vk.BooleanLabelAppender;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.Processor;
import app.imageengine.Runtime;

public final class RecommendationCatalog {
    /**
     * The four chat tiers lightChat, mainChat, qualityChat and npuChat are the only inputs to the
     * litert filters below; litertNpuModels and the image lists are not read by them.
     */
    public final ArrayList lightChat;
    public final ArrayList mainChat;
    public final ArrayList qualityChat;
    public final ArrayList npuChat;
    public final ArrayList litertNpuModels;
    public final List cpuImage;
    public final List gpuImage;
    public final ArrayList npuImageSd15;
    public final ArrayList npuImageSdxl;
    public final ArrayList npuImageGen5;
    public final ArrayList npuImageMediaTek;

    public RecommendationCatalog(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, ArrayList arrayList5, List list, List list2, ArrayList arrayList6, ArrayList arrayList7, ArrayList arrayList8, ArrayList arrayList9) {
        this.lightChat = arrayList;
        this.mainChat = arrayList2;
        this.qualityChat = arrayList3;
        this.npuChat = arrayList4;
        this.litertNpuModels = arrayList5;
        this.cpuImage = list;
        this.gpuImage = list2;
        this.npuImageSd15 = arrayList6;
        this.npuImageSdxl = arrayList7;
        this.npuImageGen5 = arrayList8;
        this.npuImageMediaTek = arrayList9;
    }

    /**
     * Builds a new list on each call. The four tiers pass through nested od.p_2.f1 calls, and an
     * element is kept only when its chatRuntime is LITERT_LM and its computeBackend is CPU. Kept
     * elements stay in the order the combined list yields them.
     */
    public final ArrayList litertCpuModels() {
        ArrayList arrayListF1 = od.p_2.f1(od.p_2.f1(od.p_2.f1(this.lightChat, this.mainChat), this.qualityChat), this.npuChat);
        ArrayList arrayList = new ArrayList();
        // Every element is cast to ModelScopeRecommendedModel, so the chat tiers must hold only
        // that type or this loop throws ClassCastException.
        for (Object obj : arrayListF1) {
            ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
            if (modelScopeRecommendedModel.chatRuntime == Runtime.LITERT_LM && modelScopeRecommendedModel.computeBackend == Processor.CPU) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Applies the same filter as litertCpuModels with GPU in place of CPU. A LITERT_LM model on
     * GPU appears only here, and a model with any other runtime appears in neither list.
     */
    public final ArrayList litertGpuModels() {
        ArrayList arrayListF1 = od.p_2.f1(od.p_2.f1(od.p_2.f1(this.lightChat, this.mainChat), this.qualityChat), this.npuChat);
        ArrayList arrayList = new ArrayList();
        for (Object obj : arrayListF1) {
            ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
            if (modelScopeRecommendedModel.chatRuntime == Runtime.LITERT_LM && modelScopeRecommendedModel.computeBackend == Processor.GPU) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Calls equals directly on each of this catalog's fields in declaration order, so every field
     * must be non-null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationCatalog)) {
            return false;
        }
        RecommendationCatalog recommendationCatalog = (RecommendationCatalog) obj;
        return this.lightChat.equals(recommendationCatalog.lightChat) && this.mainChat.equals(recommendationCatalog.mainChat) && this.qualityChat.equals(recommendationCatalog.qualityChat) && this.npuChat.equals(recommendationCatalog.npuChat) && this.litertNpuModels.equals(recommendationCatalog.litertNpuModels) && this.cpuImage.equals(recommendationCatalog.cpuImage) && this.gpuImage.equals(recommendationCatalog.gpuImage) && this.npuImageSd15.equals(recommendationCatalog.npuImageSd15) && this.npuImageSdxl.equals(recommendationCatalog.npuImageSdxl) && this.npuImageGen5.equals(recommendationCatalog.npuImageGen5) && this.npuImageMediaTek.equals(recommendationCatalog.npuImageMediaTek);
    }

    /**
     * Starts from lightChat's hash times 31. cpuImage and gpuImage are folded in through
     * BooleanLabelAppender.b and the other lists through StringBuilderUtils.a, and
     * npuImageMediaTek's hash is added last.
     */
    public final int hashCode() {
        return this.npuImageMediaTek.hashCode() + StringBuilderUtils.a(this.npuImageGen5, StringBuilderUtils.a(this.npuImageSdxl, StringBuilderUtils.a(this.npuImageSd15, BooleanLabelAppender.b(BooleanLabelAppender.b(StringBuilderUtils.a(this.litertNpuModels, StringBuilderUtils.a(this.npuChat, StringBuilderUtils.a(this.qualityChat, StringBuilderUtils.a(this.mainChat, this.lightChat.hashCode() * 31, 31), 31), 31), 31), 31, this.cpuImage), 31, this.gpuImage), 31), 31), 31);
    }

    public final String toString() {
        return "RecommendationCatalog(lightChat=" + this.lightChat + ", mainChat=" + this.mainChat + ", qualityChat=" + this.qualityChat + ", npuChat=" + this.npuChat + ", litertNpuModels=" + this.litertNpuModels + ", cpuImage=" + this.cpuImage + ", gpuImage=" + this.gpuImage + ", npuImageSd15=" + this.npuImageSd15 + ", npuImageSdxl=" + this.npuImageSdxl + ", npuImageGen5=" + this.npuImageGen5 + ", npuImageMediaTek=" + this.npuImageMediaTek + ")";
    }
}
