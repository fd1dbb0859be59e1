/*
 * Runs one of two suspend bodies chosen by $opCase, each built fresh per continuation through c
 * and create. Case 0 checks for a single PNG result, writes it to disk, makes sure it decodes, and
 * returns a new ImageAssetRecord whose metadata records the upscale; the file is deleted if any
 * later step throws. Case 1 commits that record to the chat session store only while the stored
 * upscale job still matches the id, marks the job done, and confirms the stored state. The
 * captured fields change meaning by case: in case 0 input is the LocalImageResult and $id the job
 * spec; in case 1 input is the LazyModelState, $asset the job id and $target the record.
 */
package com.ralbetro.mca;

import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public final class UpscaleImageCoroutine extends ud.i_2 implements app.callbacks.UnaryFunction {
    /**
     * Any value other than 0 takes the commit body, and create keeps 0 as 0 and turns any other
     * value into 1.
     */
    public final int $opCase;
    public final Object input;
    public final String $asset;
    public final Object $target;
    public final Object $id;

    public UpscaleImageCoroutine(Object obj, String str, Object obj2, Object obj3, sd.d_2 continuation, int i) {
        super(1, continuation);
        this.$opCase = i;
        this.input = obj;
        this.$asset = str;
        this.$target = obj2;
        this.$id = obj3;
    }

    @Override
    public final Object c(Object obj) {
        // Builds a fresh instance bound to the given continuation and runs it; case 0 returns the
        // body's ImageAssetRecord, while other cases drop the result and return unit.
        int i = this.$opCase;
        sd.d_2 continuation = (sd.d_2) obj;
        switch (i) {
            case 0:
                return ((UpscaleImageCoroutine) create(continuation)).invokeSuspend(nd.a0_2.a);
            default:
                UpscaleImageCoroutine coroutine = (UpscaleImageCoroutine) create(continuation);
                nd.a0_2 unit = nd.a0_2.a;
                coroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final sd.d_2 create(sd.d_2 continuation) {
        // Copies every captured value unchanged.
        switch (this.$opCase) {
            case 0:
                return new UpscaleImageCoroutine(this.input, this.$asset, this.$target, this.$id, continuation, 0);
            default:
                return new UpscaleImageCoroutine(this.input, this.$asset, this.$target, this.$id, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$opCase) {
            case 0: {
                ImageUpscaleJobSpec jobSpec = (ImageUpscaleJobSpec) this.$id;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                LocalImageResult localImageResult = (LocalImageResult) this.input;
                int size = localImageResult.outputs.size();
                int fromDerivedSource = 1;
                // This check runs before anything touches disk, so a result with zero or several
                // outputs, or a type other than PNG, writes no file.
                if (size != 1 || !ee.l_2.e(localImageResult.mimeType, "image/png")) {
                    throw new IllegalArgumentException("ESRGAN product upscale must publish exactly one PNG output.");
                }
                String str = this.$asset;
                Pattern compile = Pattern.compile("[^A-Za-z0-9._-]");
                ee.l_2.h("compile(...)", compile);
                ee.l_2.i("input", str);
                // Every character outside letters, digits, dot, underscore and hyphen becomes an
                // underscore, so "my photo#1" becomes "my_photo_1" before it goes into the file
                // name.
                String replaceAll = compile.matcher(str).replaceAll("_");
                ee.l_2.h("replaceAll(...)", replaceAll);
                String safeName = ah.q_2.j1(48, replaceAll);
                // One timestamp feeds both the file name and the HHmmss display name below, so the
                // two agree.
                long currentTimeMillis = System.currentTimeMillis();
                File writeGeneratedImage = ImageAssets.writeGeneratedImage((File) ((b7.f0_2) this.$target).p0, j9.g.k(currentTimeMillis, "upscaled-image-", "-", safeName).append(".png").toString(), localImageResult.bytes);
                // From here on any Throwable deletes the file just written before rethrowing; a
                // failing delete is caught, so the original error still propagates.
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode reads the dimensions without allocating pixels; if
                    // decoding fails, BitmapFactory sets outWidth and outHeight to -1, which the
                    // check below rejects.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(writeGeneratedImage.getAbsolutePath(), options);
                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                        throw new IllegalArgumentException("Upscaled image could not be decoded after atomic publication.");
                    }
                    ImageAssetRecord imageAssetRecord = jobSpec.sourceImageSnapshot;
                    String str2 = imageAssetRecord.source;
                    int height = imageAssetRecord.height;
                    int width = imageAssetRecord.width;
                    boolean m0 = ah.x_2.m0(str2, "generated", true);
                    // Source dimensions are only reported when the source itself was generated or upscaled.
                    if (!m0 && !ah.x_2.m0(str2, "upscaled", true)) {
                        fromDerivedSource = 0;
                    }
                    ah.o_2 pattern = UpscaleExecution.pattern;
                    String str3 = imageAssetRecord.id;
                    Integer valueOf = new Integer(width);
                    if (fromDerivedSource == 0) {
                        valueOf = null;
                    }
                    // When fromDerivedSource is 0, both source dimensions go in as 0; a 1024x768
                    // source passes 1024 and 768 only when the flag stays 1. The output size
                    // always comes from the decoded file.
                    int intValue = valueOf != null ? valueOf.intValue() : 0;
                    Integer valueOf2 = new Integer(height);
                    if (fromDerivedSource == 0) {
                        valueOf2 = null;
                    }
                    UpscaleExecution parseUpscaleExecution = ImageGenerationSupportKt.parseUpscaleExecution(str3, intValue, valueOf2 != null ? valueOf2.intValue() : 0, jobSpec.upscalerSnapshot, jobSpec.targetScale, jobSpec.threadCount, options.outWidth, options.outHeight, localImageResult.executionMetadataJson);
                    SourceRecord sourceRecord = SourceRecordReader.read(imageAssetRecord.generationMetadataJson);
                    // If the source's generation metadata yields no source record, a fallback is
                    // built with the LOCAL backend, an id of "source-image:" plus the asset id,
                    // and a label from the prompt, else the asset name, with "Source image" as the
                    // last choice. It keeps the source width and height only when they are
                    // positive.
                    if (sourceRecord == null) {
                        ImageBackend imageBackend = ImageBackend.LOCAL;
                        String str4 = "source-image:" + imageAssetRecord.id;
                        String label = ah.q_2.l1(imageAssetRecord.prompt).toString();
                        if (label.length() <= 0) {
                            label = null;
                        }
                        if (label == null) {
                            label = imageAssetRecord.name;
                            if (ah.q_2.J0(label)) {
                                label = "Source image";
                            }
                        }
                        Integer widthValue = new Integer(width);
                        Integer positiveWidth = widthValue.intValue() > 0 ? widthValue : null;
                        Integer heightValue = new Integer(height);
                        Integer positiveHeight = heightValue.intValue() > 0 ? heightValue : null;
                        LocalImageGenerationOptions localImageGenerationOptions = new LocalImageGenerationOptions(null, positiveWidth, positiveHeight, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                                null, null, null, 536870905);
                        ImageSource lLMRequestConfig = new ImageSource(null, null, 63);
                        sourceRecord = new SourceRecord(imageBackend, str4, "原始图片", label, localImageGenerationOptions, lLMRequestConfig, null, null, 3520);
                    }
                    // The record copy's metadata is derived from the existing metadata and
                    // parseUpscaleExecution, then serialized as the new asset's metadata JSON.
                    String metadataJson = SourceRecordWriter.write(SourceRecord.copy(sourceRecord, null, null, null, null, od.p_2.q1(od.p_2.g1(sourceRecord.metadata, parseUpscaleExecution), 16), null, 3071));
                    String uuid = UUID.randomUUID().toString();
                    ee.l_2.h("toString(...)", uuid);
                    Locale locale = Locale.getDefault();
                    // At 14:03:09 local time the name is "Upscaled Image 140309.png"; the same
                    // name can repeat on different days, but the random UUID keeps each record
                    // distinct.
                    String name = "Upscaled Image " + new SimpleDateFormat("HHmmss", locale).format(new Date(currentTimeMillis)) + ".png";
                    String uri = Uri.fromFile(writeGeneratedImage).toString();
                    ee.l_2.h("toString(...)", uri);
                    long length = writeGeneratedImage.length();
                    // The new record keeps the source's prompt, chat session and project, and adds
                    // the decoded output size, the file's byte length and the source tag
                    // "upscaled:ESRGAN".
                    return new ImageAssetRecord(uuid, name, uri, "upscaled:ESRGAN", imageAssetRecord.prompt, length, options.outWidth, options.outHeight, metadataJson, imageAssetRecord.chatSessionId, imageAssetRecord.projectId, 1056);
                } catch (Throwable th) {
                    try {
                        writeGeneratedImage.delete();
                    } catch (Throwable th2) {
                        a.a_2.s(th2);
                    }
                    throw th;
                }
            }
            default: {
                nd.a0_2 unit = nd.a0_2.a;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(obj);
                dh.h1_2.g(getContext());
                LazyModelState lazyModelState = (LazyModelState) this.input;
                ImageUpscaleJobRecord imageUpscaleJobRecord = lazyModelState.config.preferences.state.getValue().imageUpscaleJob;
                // Ownership needs loadedModelPath and the stored job's id both to equal the job id
                // in $asset, and the job status to be neither NONE nor terminal; if any of these
                // fails, control falls to the CancellationException below without touching the
                // store.
                if (ee.l_2.e(lazyModelState.loadedModelPath, this.$asset) && imageUpscaleJobRecord != null && imageUpscaleJobRecord.id.equals(this.$asset)) {
                    TaskStatus taskStatus = imageUpscaleJobRecord.status;
                    if (taskStatus != TaskStatus.NONE && !taskStatus.terminal) {
                        // The asset is inserted before the job is marked done, so if the insert
                        // throws, the job state is left unchanged.
                        lazyModelState.config.chatSessionStoreRef.insertAssets(ad.n0_2.O((ImageAssetRecord) this.$target));
                        String jobId = this.$asset;
                        ImageAssetRecord imageAssetRecord = (ImageAssetRecord) this.$target;
                        ad.u0_2 markDone = new ad.u0_2(lazyModelState, jobId, imageAssetRecord, 21);
                        lazyModelState.config.preferences.update(markDone);
                        // State is read again after the update, so success is returned only if the
                        // stored job now has this id, DONE status and this asset as its result.
                        ImageUpscaleJobRecord imageUpscaleJobRecord2 = lazyModelState.config.preferences.state.getValue().imageUpscaleJob;
                        if (imageUpscaleJobRecord2 != null) {
                            if (imageUpscaleJobRecord2.id.equals(jobId) && imageUpscaleJobRecord2.status == TaskStatus.DONE && ee.l_2.e(imageUpscaleJobRecord2.resultImageAssetId, imageAssetRecord.id)) {
                                return unit;
                            }
                        }
                        // The job no longer owns the result: roll the library insert back.
                        Object rollback;
                        try {
                            // Errors from the delete are caught into rollback instead of thrown,
                            // and the instanceof check below chooses the outcome from that value.
                            lazyModelState.config.chatSessionStoreRef.deleteAssets(ad.n0_2.O(imageAssetRecord.id));
                            rollback = unit;
                        } catch (Throwable e) {
                            rollback = a.a_2.s(e);
                        }
                        if (!(rollback instanceof nd.m_2)) {
                            throw new CancellationException("Image upscale was cancelled during library commit.");
                        }
                        lazyModelState.config.preferences.update(new UiStateUpdater(25, jobId, imageAssetRecord));
                        return unit;
                    }
                }
                throw new CancellationException("Image upscale lost ownership before library commit.");
            }
        }
    }
}
