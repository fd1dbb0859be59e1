/*
 * Maps one input to one result, with the case picked by the variant fixed at construction: causes
 * of throwables, copies of image asset creation or deletion fields that carry a fixed message,
 * normalized paths and names, hex strings of bytes, new locks, and a check on a model's kind. Each
 * case casts p0 to the type it expects, so a caller must pair each variant with matching input or
 * get a ClassCastException. The default branch handles every variant outside 0–28, negative ones
 * included.
 */
package com.ralbetro.mca;

import app.ui2.ModelSource;
import app.imageengine.ImageEngineBundleComponentSpec;
import app.imageengine.Modality;
import app.imageengine.ModelScopeRecommendedModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

public final class ErrorMessageMapper implements app.callbacks.UnaryFunction {
    /**
     * Set once by the constructor and read on every call to c to choose the case.
     */
    public final int variant;

    @Override
    public final Object c(Object p0) {
        switch (this.variant) {
            case 0:
                Throwable throwable = (Throwable) p0;
                ee.l_2.i("it", throwable);
                // Returns null when the throwable has no cause.
                return throwable.getCause();
            case 1:
                ImageAssetCreationFields fields = (ImageAssetCreationFields) p0;
                ee.l_2.i("it", fields);
                // Cases 1 to 4 pass a fixed message with mask 127 (bits 0–6). Cases 2 to 4 differ
                // from this case only in the message text.
                return ImageAssetCreationFields.copy$default(fields, null, null, "历史记录缺少当前生成方式必需的输入图片，无法直接重现。", 127);
            case 2:
                ImageAssetCreationFields fields2 = (ImageAssetCreationFields) p0;
                ee.l_2.i("it", fields2);
                return ImageAssetCreationFields.copy$default(fields2, null, null, "\u539f\u672c\u5730\u6a21\u578b\u5df2\u5220\u9664\uff1b\u91cd\u65b0\u5bfc\u5165\u540c\u4e00\u6a21\u578b\u540e\u624d\u80fd\u6309\u539f\u53c2\u6570\u751f\u6210\u3002", 127);
            case 3:
                ImageAssetCreationFields fields3 = (ImageAssetCreationFields) p0;
                ee.l_2.i("it", fields3);
                return ImageAssetCreationFields.copy$default(fields3, null, null, "\u539f\u4e91\u7aef\u56fe\u7247\u6a21\u578b\u5df2\u79fb\u9664\uff1b\u6062\u590d\u540c\u4e00\u8fde\u63a5\u540e\u624d\u80fd\u91cd\u65b0\u751f\u6210\u3002", 127);
            case 4:
                ImageAssetCreationFields fields4 = (ImageAssetCreationFields) p0;
                ee.l_2.i("it", fields4);
                return ImageAssetCreationFields.copy$default(fields4, null, null, "历史输入图片的读取权限已失效，请重新选择输入后再生成。", 127);
            case 5:
                ImageAssetCreationFields fields5 = (ImageAssetCreationFields) p0;
                ee.l_2.i("it", fields5);
                // Unlike cases 1 to 4, this case passes no message and uses mask 159 (bits 0–4 and
                // 7).
                return ImageAssetCreationFields.copy$default(fields5, null, null, null, 159);
            case 6:
                {
                    String text = (String) p0;
                    return j9.g.e(text, "it", text);
                }
            case 7:
                ImageAssetDeletionFields fields6 = (ImageAssetDeletionFields) p0;
                // Cases 7, 9 and 10 each pass only a fixed message, with mask 7.
                return ImageAssetDeletionFields.copy(fields6, null, null, "源图片正被放大任务使用，任务结束后才能清空图片库。", 7);
            case 8:
                ImageAssetDeletionFields fields7 = (ImageAssetDeletionFields) p0;
                Iterable imageJobs = fields7.imageJobs;
                // Keep only the jobs that have not completed yet.
                ArrayList remainingJobs = new ArrayList<>();
                for (Object item : imageJobs) {
                    // A job is dropped when its status is terminal. For jobs A, B and C where only
                    // B is terminal, the result is A and C in their original order. An empty job
                    // list gives an empty list.
                    if (!((ImageGenerationJobRecord) item).status.terminal) {
                        remainingJobs.add(item);
                    }
                }
                // Fills the second and third slots with od.w_2.a and the filtered list and uses
                // mask 9, where the message-only cases use mask 7.
                return ImageAssetDeletionFields.copy(fields7, od.w_2.a, remainingJobs, null, 9);
            case 9:
                ImageAssetDeletionFields fields8 = (ImageAssetDeletionFields) p0;
                return ImageAssetDeletionFields.copy(fields8, null, null, "源图片正被放大任务使用，任务结束后才能删除。", 7);
            case 10:
                ImageAssetDeletionFields fields9 = (ImageAssetDeletionFields) p0;
                return ImageAssetDeletionFields.copy(fields9, null, null, "收藏状态更新失败：图片记录已不存在", 7);
            case 11:
                LocalImageBundleComponentContract component = (LocalImageBundleComponentContract) p0;
                ee.l_2.i("component", component);
                // Cases 11 to 13 are identical: each returns the component's relativePath after
                // LocalImageCodec.normalizeRelativePath.
                return LocalImageCodec.normalizeRelativePath(component.relativePath);
            case 12:
                LocalImageBundleComponentContract component2 = (LocalImageBundleComponentContract) p0;
                ee.l_2.i("component", component2);
                return LocalImageCodec.normalizeRelativePath(component2.relativePath);
            case 13:
                LocalImageBundleComponentContract component3 = (LocalImageBundleComponentContract) p0;
                ee.l_2.i("component", component3);
                return LocalImageCodec.normalizeRelativePath(component3.relativePath);
            case 14:
                ee.l_2.i("it", (String) p0);
                // The string's content is not used. Every call returns a new unlocked
                // ReentrantLock, so two calls with the same string get different locks.
                return new ReentrantLock();
            case 15:
                byte byteValue = ((Byte) p0).byteValue();
                // Masking with 255 maps the signed byte into 0–255 before formatting, so -1
                // becomes "ff" and not a negative value. %02x pads, so 10 becomes "0a". Case 27 is
                // identical.
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue & 255)}, 1));
            case 16:
                ee.l_2.i("it", (FilterEntry) p0);
                // Accepts every filter entry.
                return Boolean.TRUE;
            case 17:
                ImageExecutionMismatch mismatch = (ImageExecutionMismatch) p0;
                ee.l_2.i("it", mismatch);
                return mismatch.field;
            case 18:
                ImageExecutionMismatch mismatch2 = (ImageExecutionMismatch) p0;
                ee.l_2.i("it", mismatch2);
                // Passes the field, then the resolved value labelled expected, then
                // nativeEffective labelled actual.
                return l.e0_2.n(mismatch2.field, ": expected=", mismatch2.resolved, ", actual=", mismatch2.nativeEffective);
            case 19:
                ModelSource source = (ModelSource) p0;
                ee.l_2.i("source", source);
                // Cases 19 and 20 both return the enum constant's name.
                return source.name();
            case 20:
                ModelSource source2 = (ModelSource) p0;
                ee.l_2.i("source", source2);
                return source2.name();
            case 21:
                ImageProfileValidationIssue issue = (ImageProfileValidationIssue) p0;
                ee.l_2.i("issue", issue);
                return s.z_2.C(issue.code, ":", issue.message);
            case 22:
                String path = (String) p0;
                ee.l_2.i("path", path);
                // Cases 22 and 28 both pass ModelNameAliases.collectCandidateNames of the string
                // to od.p_2.E0.
                return od.p_2.E0(ModelNameAliases.collectCandidateNames(path));
            case 23:
                String repository = (String) p0;
                ee.l_2.i("repository", repository);
                // Cases 23 and 26 are the same: each passes the repository string and '/' to
                // ah.q_2.t0.
                return ah.q_2.t0(repository, '/');
            case 24:
                ImageEngineBundleComponentSpec component4 = (ImageEngineBundleComponentSpec) p0;
                ee.l_2.i("component", component4);
                return ModelNameAliases.normalizeSourceId(component4.repoId);
            case 25:
                ImageEngineBundleComponentSpec component5 = (ImageEngineBundleComponentSpec) p0;
                ee.l_2.i("component", component5);
                return ChatRuntimeHelpers.normalizeDirectoryPath(component5.fileName);
            case 26:
                String repository2 = (String) p0;
                ee.l_2.i("repository", repository2);
                return ah.q_2.t0(repository2, '/');
            case 27:
                byte byteValue2 = ((Byte) p0).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(byteValue2 & 255)}, 1));
            case 28:
                String value = (String) p0;
                ee.l_2.i("value", value);
                return od.p_2.E0(ModelNameAliases.collectCandidateNames(value));
            default:
                ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) p0;
                ee.l_2.i("model", model);
                // True only when the model's kind is Modality.IMAGE.
                return Boolean.valueOf(model.kind == Modality.IMAGE);
        }
    }

    public ErrorMessageMapper(int variant) {
        this.variant = variant;
    }
}
