/*
 * Bundles many small one-argument functions into one class, choosing the function by caseIndex on
 * each call to c. Several cases turn bytes into hex text or build lookup keys from asset paths,
 * fingerprints and sizes. Others read one field from a JSON object, or copy UI state objects with
 * a fixed status message or backup state. The rest test a model or file, project fields into
 * another type, or unwrap a throwable's cause. No state is shared between calls; each case depends
 * only on its argument and static tables of other classes.
 */
package com.ralbetro.mca;

import app.imageengine.ModelScopeRecommendedModel;
import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import org.json.JSONObject;

public class ValueMapper implements app.callbacks.UnaryFunction {
    /**
     * Chosen once per instance. Cases 0 to 28 have their own branch; any other value reaches the
     * default branch, which expects a Throwable.
     */
    public final int caseIndex;

    public ValueMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * obj must be the type the selected case casts to, or a ClassCastException is thrown.
     */
    @Override
    public final Object c(Object obj) {
        switch (this.caseIndex) {
            // True only when the model's id is a key of
            // FileImportPayload.modelScopeCloudApiKeyModels.
            case 0:
                ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) obj;
                ee.l_2.i("model", modelScopeRecommendedModel);
                return Boolean.valueOf(FileImportPayload.modelScopeCloudApiKeyModels.containsKey(modelScopeRecommendedModel.id));
            // Masking with 0xff turns the signed byte into 0..255 before the base-16 conversion:
            // (byte) -1 becomes 255, giving "ff", and (byte) 10 gives "a". Cases 18 and 20 repeat
            // this exactly.
            case 1:
                ge.a_2.j(16);
                return ah.q_2.Q0(2, Integer.toString(((Byte) obj).byteValue() & 0xff, 16));
            case 2:
                JSONObject jSONObject = (JSONObject) obj;
                ee.l_2.i("json", jSONObject);
                return LocalImageSupport.optIntOrNull(jSONObject, "transportHtpArch");
            case 3:
                JSONObject jSONObject2 = (JSONObject) obj;
                ee.l_2.i("json", jSONObject2);
                // Only a String value is returned; a number or a missing key under "runtime"
                // yields null instead of being converted.
                Object opt = jSONObject2.opt("runtime");
                if (opt instanceof String) {
                    return (String) opt;
                }
                return null;
            case 4:
                ImageGenerationFields imageGenerationFields = (ImageGenerationFields) obj;
                ee.l_2.i("fields", imageGenerationFields);
                // Projects snapshot, imageJobs and statusMessage into the smaller cancellation
                // view; the other fields are dropped.
                return new ImageJobCancellationFields(imageGenerationFields.snapshot, imageGenerationFields.imageJobs, imageGenerationFields.statusMessage);
            case 5:
                NormalizedPoint normalizedPoint = (NormalizedPoint) obj;
                ee.l_2.i("selection", normalizedPoint);
                return normalizedPoint.name + " " + LocalImageSupport.formatAmount(normalizedPoint.multiplier);
            // Cases 6, 7, 8 and 10 each copy the state with a fixed message refusing to start
            // image generation. The reasons are: local chat is still generating, the Textual
            // Inversion library is still loading, another UI or Local API image job is running, or
            // the prompt exceeds 16384 characters.
            case 6:
                ImageGenerationFields imageGenerationFields2 = (ImageGenerationFields) obj;
                ee.l_2.i("it", imageGenerationFields2);
                return ImageGenerationFields.copy(imageGenerationFields2, null, null, null, false, null, null, "本地聊天正在生成，请等本轮结束后再启动本地生图，避免设备内存冲突。", 127);
            case 7:
                ImageGenerationFields imageGenerationFields3 = (ImageGenerationFields) obj;
                ee.l_2.i("it", imageGenerationFields3);
                return ImageGenerationFields.copy(imageGenerationFields3, null, null, null, false, null, null, "Textual Inversion 库仍在加载，请稍后重试。", 127);
            case 8:
                ImageGenerationFields imageGenerationFields4 = (ImageGenerationFields) obj;
                ee.l_2.i("it", imageGenerationFields4);
                return ImageGenerationFields.copy(imageGenerationFields4, null, null, null, false, null, null, "已有 UI 或 Local API 图片任务正在运行，请等待完成或先停止当前任务", 127);
            case 9:
                ImageGenerationFields imageGenerationFields5 = (ImageGenerationFields) obj;
                ee.l_2.i("it", imageGenerationFields5);
                od.y_2 empty = od.y_2.a;
                // Unlike the neighbouring cases, this copy passes the same od.y_2.a value in the
                // second and third slots and sets no message.
                return ImageGenerationFields.copy(imageGenerationFields5, null, empty, empty, false, null, null, null, 243);
            case 10:
                ImageGenerationFields imageGenerationFields6 = (ImageGenerationFields) obj;
                ee.l_2.i("it", imageGenerationFields6);
                return ImageGenerationFields.copy(imageGenerationFields6, null, null, null, false, null, null, "图片提示词超过 16384 字符上限。", 127);
            case 11:
                File file = (File) obj;
                // Directories and missing paths are rejected before the name is matched against
                // BackupCompressionLimits.restoredImagePattern.
                return Boolean.valueOf(file.isFile() && BackupCompressionLimits.restoredImagePattern.f(file.getName()));
            case 12:
                File sourceFile = (File) obj;
                Object canonicalFile;
                // getCanonicalFile can throw an IOException. The throw is caught here, and a
                // captured outcome that is an nd.m_2 is returned as null instead of propagating.
                try {
                    canonicalFile = sourceFile.getCanonicalFile();
                } catch (Throwable th) {
                    canonicalFile = a.a_2.s(th);
                }
                return (File) (canonicalFile instanceof nd.m_2 ? null : canonicalFile);
            case 13:
                // %02x always gives two digits, so 10 becomes "0a" and 255 becomes "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 0xff)}, 1));
            case 14:
                ImageLibraryBackupFields imageLibraryBackupFields = (ImageLibraryBackupFields) obj;
                ee.l_2.i("it", imageLibraryBackupFields);
                // Cases 14 and 15 replace only the backup state, with an invalid-backup-file or
                // invalid-backup-target message respectively.
                return ImageLibraryBackupFields.copy(imageLibraryBackupFields, new ImageLibraryBackupState(15, "备份文件无效", false, true), null, null, 13);
            case 15:
                ImageLibraryBackupFields imageLibraryBackupFields2 = (ImageLibraryBackupFields) obj;
                ee.l_2.i("it", imageLibraryBackupFields2);
                return ImageLibraryBackupFields.copy(imageLibraryBackupFields2, new ImageLibraryBackupState(15, "备份目标无效", false, true), null, null, 13);
            case 16:
                AssetReconciliationFields assetReconciliationFields = (AssetReconciliationFields) obj;
                ee.l_2.i("state", assetReconciliationFields);
                return AssetReconciliationFields.copy$default(assetReconciliationFields, null, null, null, null, null, 63);
            case 17:
                ImageProfileValidationIssue imageProfileValidationIssue = (ImageProfileValidationIssue) obj;
                ee.l_2.i("issue", imageProfileValidationIssue);
                // Joined with colons, e.g. code "MISSING", field "unet", message "not found" gives
                // "MISSING:unet:not found".
                return imageProfileValidationIssue.code + ":" + imageProfileValidationIssue.field + ":" + imageProfileValidationIssue.message;
            case 18:
                ge.a_2.j(16);
                return ah.q_2.Q0(2, Integer.toString(((Byte) obj).byteValue() & 0xff, 16));
            case 19:
                LanguageCode translationLanguage = (LanguageCode) obj;
                ee.l_2.i("language", translationLanguage);
                return translationLanguage.name();
            case 20:
                ge.a_2.j(16);
                return ah.q_2.Q0(2, Integer.toString(((Byte) obj).byteValue() & 0xff, 16));
            case 21:
                ImageProfileAsset imageProfileAsset = (ImageProfileAsset) obj;
                // After ah.x_2.i0 is applied with backslash and slash, the name derived from the
                // path is compared ignoring case, so TOKENIZER.JSON also matches.
                String i0 = ah.x_2.i0(imageProfileAsset.relativePath, '\\', '/');
                return ah.q_2.e1('/', i0, i0).equalsIgnoreCase("tokenizer.json");
            case 22:
                ImageTranslationFields imageTranslationFields = (ImageTranslationFields) obj;
                return ImageTranslationFields.copy(imageTranslationFields, "Hy-MT2 worker 正在安全回收；图片生成尚未启动", null, "Hy-MT2 worker 尚未确认退出，翻译未完成；图片生成尚未启动。请等待 worker 完全退出后重试。", 5);
            case 23:
                ImageTranslationFields imageTranslationFields2 = (ImageTranslationFields) obj;
                return ImageTranslationFields.copy(imageTranslationFields2, "Hy-MT2 翻译已取消；worker 已释放，图片生成尚未启动", null, "Hy-MT2 翻译已取消；worker 已释放，图片生成尚未启动", 5);
            case 24:
                LanguageCode translationLanguage2 = (LanguageCode) obj;
                ee.l_2.i("it", translationLanguage2);
                return translationLanguage2.name();
            case 25:
                ImageProfileAsset imageProfileAsset2 = (ImageProfileAsset) obj;
                ee.l_2.i("asset", imageProfileAsset2);
                String i02 = ah.x_2.i0(imageProfileAsset2.relativePath, '\\', '/');
                // Locale.ROOT keeps the lower-casing independent of the device language, so keys
                // for the same asset match on every device.
                Locale locale = Locale.ROOT;
                String lowerCase = i02.toLowerCase(locale);
                ee.l_2.h("toLowerCase(...)", lowerCase);
                String lowerCase2 = imageProfileAsset2.fingerprint.toLowerCase(locale);
                ee.l_2.h("toLowerCase(...)", lowerCase2);
                Long l = imageProfileAsset2.sizeBytes;
                return od.p_2.T0(ad.n0_2.P(new String[]{lowerCase, lowerCase2, l != null ? String.valueOf(l.longValue()) : ""}), "\u001c", null, null, null, 62);
            case 26:
                ImagePromptToEncoderAsset imagePromptToEncoderAsset = (ImagePromptToEncoderAsset) obj;
                ee.l_2.i("entry", imagePromptToEncoderAsset);
                // Putting the role name first makes the same asset used under two roles produce
                // two different keys.
                String name = imagePromptToEncoderAsset.role.name();
                ImageProfileAsset imageProfileAsset3 = imagePromptToEncoderAsset.asset;
                String i03 = ah.x_2.i0(imageProfileAsset3.relativePath, '\\', '/');
                Locale locale2 = Locale.ROOT;
                String lowerCase3 = i03.toLowerCase(locale2);
                ee.l_2.h("toLowerCase(...)", lowerCase3);
                String lowerCase4 = imageProfileAsset3.fingerprint.toLowerCase(locale2);
                ee.l_2.h("toLowerCase(...)", lowerCase4);
                Long l2 = imageProfileAsset3.sizeBytes;
                return od.p_2.T0(ad.n0_2.P(new String[]{name, lowerCase3, lowerCase4, l2 != null ? String.valueOf(l2.longValue()) : ""}), "\u001c", null, null, null, 62);
            case 27:
                ImageUpscaleFields imageUpscaleFields = (ImageUpscaleFields) obj;
                ee.l_2.i("it", imageUpscaleFields);
                return ImageUpscaleFields.copy(imageUpscaleFields, null, null, null, null, null, null, "已有 UI 或 Local API 图片任务正在运行，请等待完成或先停止当前任务", 127);
            case 28:
                // Sets a message saying no upscale task is running, in a different slot from case
                // 27's busy message.
                return ImageUpscaleFields.copy((ImageUpscaleFields) obj, null, null, null, "当前没有正在运行的图片放大任务。", null, null, null, 239);
            default:
                // Returns the cause, which may be null when the throwable has none.
                Throwable th2 = (Throwable) obj;
                ee.l_2.i("it", th2);
                return th2.getCause();
        }
    }
}
