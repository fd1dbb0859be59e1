/*
 * Packs thirty one-argument transformations, cases 0 to 28 plus default, behind one UnaryFunction.
 * The kind fixed at construction picks the switch case in invoke, and argument supplies the single
 * string that case needs: a file suffix or name, a JSON key, a job or model id, a path, a message,
 * or text to scan. Most cases take an immutable state holder and return a copy with argument
 * written into a message or status, or added to or removed from a set. Others return a Boolean
 * filter result or, in cases 20 to 23, a relation found around a regex match. Both fields are
 * final, so one instance always applies the same transformation, and obj must have the type its
 * kind expects.
 */
package com.ralbetro.mca;

import abi.AbiSets;
import app.callbacks.UnaryFunction;
import chars.CharClasses;
import collect.MapIterator;
import app.task.CapabilitySet;
import collections.CollectionSizes;
import collections.ListOps;
import app.task.SetOperations;
import failures.ResultUtils;
import files.FileDigests;
import app.imageengine.DownloadState;
import lists.ListFactory;
import core.ResultFailure;
import ranges.IndexRange;
import runtime.Checks;
import sets.StringCursor;
import sets.StringSet;
import text.IntegerParser;
import ah.Match;
import text.RegexMatch;
import text.StringOps;
import app.ui2.DownloadStage;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class TaskStepFunction implements UnaryFunction {
    // Selects which transformation invoke() applies to its input.
    public final int kind;
    /**
     * Shared string input for every case: a file-name suffix or exact lower-case name, a JSON key,
     * a job, model or adapter id, a path to compare with, a message, or the whole text that cases
     * 20 to 23 search.
     */
    public final String argument;

    /**
     * Always selects kind 18, so the resulting function tests whether a File resolves to the path
     * str.
     */
    public TaskStepFunction(LocalImageModelRecord modelRecord, String str) {
        this.kind = 18;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        // Each case casts obj to its own expected type, so a mismatched input throws
        // ClassCastException; any kind not listed, including a negative one, reaches the default
        // case.
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                Checks.paramNotNull("file", file);
                String str = this.argument;
                // Accepts only regular, non-empty files whose name ends with argument; for
                // argument ".bin", a zero-length "a.bin" or a directory named "x.bin" yields
                // false.
                return Boolean.valueOf(file.isFile() && file.length() > 0 && IntegerParser.endsWithIgnoreCase(file.getName(), str, true));
            case 1:
                JSONObject jSONObject = (JSONObject) obj;
                Checks.paramNotNull("json", jSONObject);
                // A missing key gives null from opt, and a non-string value such as a number or
                // nested object also yields null rather than its text.
                Object opt = jSONObject.opt(this.argument);
                if (opt instanceof String) {
                    return (String) opt;
                }
                return null;
            case 2:
                ImageGenerationFields editMode = (ImageGenerationFields) obj;
                Checks.paramNotNull("it", editMode);
                // The message becomes a fixed Chinese notice that image generation has not
                // started, followed directly by argument.
                return ImageGenerationFields.copy(editMode, null, null, null, false, null, null, "图片生成尚未启动：".concat(this.argument), 127);
            case 3:
                ImageGenerationFields editMode2 = (ImageGenerationFields) obj;
                Checks.paramNotNull("it", editMode2);
                // Clears the capabilities to CapabilitySet.EMPTY and passes argument for two
                // separate text fields of the copy.
                return ImageGenerationFields.copy(editMode2, null, null, CapabilitySet.EMPTY, false, null, this.argument, this.argument, 55);
            case 4:
                String str2 = this.argument;
                return ImageUploadSupport.buildImageFileName(str2, ((FileAttachment) obj).id);
            case 5:
                ImageGenerationFields editMode3 = (ImageGenerationFields) obj;
                List list = editMode3.imageJobs;
                ImageGenerationStatus imageGenerationStatus = ImageGenerationStatus.FAILED;
                String str3 = "图像引擎未返回图片文件，请检查模型完整性后重试。";
                // Marks the job whose id is argument as FAILED with a fixed notice that the engine
                // returned no image file, and puts the same notice on the state itself so the job
                // list and the state carry one message.
                return ImageGenerationFields.copy(editMode3, JobLists.updateTask(list, this.argument, imageGenerationStatus, str3, null, 56), null, null, false, null, null, str3, 125);
            case 6:
                // Cases 6 and 8 build the same backup state, as do cases 7 and 9; the two pairs
                // differ only in the number and last boolean given to ImageLibraryBackupState, and
                // all four also pass argument as the text.
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) obj, new ImageLibraryBackupState(47, this.argument, false, false), null, this.argument, 5);
            case 7:
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) obj, new ImageLibraryBackupState(15, this.argument, false, true), null, this.argument, 5);
            case 8:
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) obj, new ImageLibraryBackupState(47, this.argument, false, false), null, this.argument, 5);
            case 9:
                return ImageLibraryBackupFields.copy((ImageLibraryBackupFields) obj, new ImageLibraryBackupState(15, this.argument, false, true), null, this.argument, 5);
            case 10:
                // Argument is appended directly to the fixed translation-progress prefix, so any
                // separator must already be part of argument.
                return ImageTranslationFields.copy((ImageTranslationFields) obj, "Hy-MT2 正在翻译".concat(this.argument), null, null, 13);
            case 11:
                return ImageTranslationFields.copy((ImageTranslationFields) obj, this.argument, null, this.argument, 5);
            case 12:
                ImageUpscaleFields imageUpscaleFields = (ImageUpscaleFields) obj;
                ImageUpscaleJobRecord imageUpscaleJobRecord = imageUpscaleFields.imageUpscaleJob;
                // Changes only the current job whose id equals argument, and only while its status
                // is not terminal; a different job or a finished one returns the state object
                // unchanged.
                if (!Checks.equal(imageUpscaleJobRecord != null ? imageUpscaleJobRecord.id : null, this.argument) || imageUpscaleJobRecord.status.terminal) {
                    return imageUpscaleFields;
                }
                ImageUpscaleJobRecord copyWith = ImageUpscaleJobRecord.copy(imageUpscaleJobRecord, TaskStatus.STOPPING, null, "正在停止图片放大，等待 worker 释放本次执行", 43);
                return ImageUpscaleFields.copy(imageUpscaleFields, null, copyWith, null, "正在停止图片放大…", null, null, null, 235);
            case 13:
                ImageUpscaleFields imageUpscaleFields2 = (ImageUpscaleFields) obj;
                ImageUpscaleJobRecord imageUpscaleJobRecord2 = imageUpscaleFields2.imageUpscaleJob;
                // Unlike case 12 there is no terminal-status check: a matching id is set RUNNING
                // with a fixed local ESRGAN notice even if that job had already ended.
                if (!Checks.equal(imageUpscaleJobRecord2 != null ? imageUpscaleJobRecord2.id : null, this.argument)) {
                    return imageUpscaleFields2;
                }
                ImageUpscaleJobRecord copyWith2 = ImageUpscaleJobRecord.copy(imageUpscaleJobRecord2, TaskStatus.RUNNING, null, "正在运行本地 ESRGAN 放大", 43);
                return ImageUpscaleFields.copy(imageUpscaleFields2, null, copyWith2, null, null, null, null, null, 251);
            case 14:
                LocalImageAdapterFields localImageAdapterFields = (LocalImageAdapterFields) obj;
                // Removes argument from the set of textual-inversion ids being deleted; case 15
                // adds it with the same copy call and mask.
                return LocalImageAdapterFields.copy$default(localImageAdapterFields, false, null, null, SetOperations.minus(localImageAdapterFields.deletingLocalImageTextualInversionIds, this.argument), false, null, null, 239);
            case 15:
                LocalImageAdapterFields localImageAdapterFields2 = (LocalImageAdapterFields) obj;
                return LocalImageAdapterFields.copy$default(localImageAdapterFields2, false, null, null, SetOperations.plus(localImageAdapterFields2.deletingLocalImageTextualInversionIds, this.argument), false, null, null, 239);
            case 16:
                LocalImageModelRecord engineModel = (LocalImageModelRecord) obj;
                Checks.paramNotNull("model", engineModel);
                // Gathers every name the model can be known by: its id, its aliases, each alias
                // prefixed with "image:", its display name, its file name and, when a bundle root
                // is set, that folder's name and its FileDigests digest.
                StringSet stringSet = new StringSet();
                stringSet.add(engineModel.id);
                List list2 = engineModel.aliases;
                stringSet.addAll(list2);
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add("image:" + ((String) it.next()));
                }
                stringSet.addAll(arrayList);
                stringSet.add(engineModel.displayName);
                stringSet.add(engineModel.fileName);
                String str6 = engineModel.bundleRoot;
                if (str6 != null) {
                    stringSet.add(new File(str6).getName());
                    stringSet.add(FileDigests.fileDigest(new File(str6)));
                }
                // Matching runs on the AbiSets.normalize result, and an empty normalized set means
                // no match.
                StringSet normalize = AbiSets.normalize(stringSet);
                if (normalize != null && normalize.items.isEmpty()) {
                    z = false;
                } else {
                    Iterator it2 = normalize.iterator();
                    while (true) {
                        if (!((MapIterator) it2).hasNext()) {
                            z = false;
                            break;
                        }
                        String str7 = ((StringCursor) it2).next();
                        Checks.notNull(str7);
                        // Blank entries are skipped, and only an exact, case-sensitive equality
                        // with argument counts; the loop stops at the first hit.
                        if (!StringOps.isBlank(str7) && str7.equals(this.argument)) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 17:
                File file2 = (File) obj;
                Checks.paramNotNull("file", file2);
                String str8 = this.argument;
                // Only the file name is lowercased, so argument must be lower case: argument
                // "model.bin" matches a file named MODEL.BIN, while "Model.bin" matches no name.
                return Boolean.valueOf(file2.isFile() && file2.getName().toLowerCase(Locale.ROOT).equals(str8));
            case 18:
                File file3 = (File) obj;
                Checks.paramNotNull("it", file3);
                Object canonicalPath;
                // Canonical resolution can throw on I/O errors; the exception is captured as a
                // ResultFailure value instead of propagating.
                try {
                    canonicalPath = file3.getCanonicalPath();
                } catch (Throwable th) {
                    canonicalPath = ResultUtils.createFailure(th);
                }
                String absolutePath = file3.getAbsolutePath();
                // When canonical resolution failed, the absolute path is compared with argument
                // instead.
                return Boolean.valueOf(Checks.equal(canonicalPath instanceof ResultFailure ? absolutePath : canonicalPath, this.argument));
            case 19:
                ImageJobCancellationFields imageJobCancellationFields = (ImageJobCancellationFields) obj;
                TaskItem taskItem = null;
                // Only the first job whose id is argument is considered; if none exists the status
                // is null and the state is returned unchanged.
                Iterator it3 = imageJobCancellationFields.imageJobs.iterator();
                while (it3.hasNext()) {
                    TaskItem candidate = (TaskItem) it3.next();
                    if (candidate.id.equals(this.argument)) {
                        taskItem = candidate;
                        break;
                    }
                }
                ImageGenerationStatus jobStatus = taskItem != null ? taskItem.status : null;
                // A RUNNING or already OVERDUE job is set OVERDUE with a notice that native
                // generation has run past 8 minutes and can be stopped; calling this again gives
                // the same state, and any other status is left alone.
                if (jobStatus == ImageGenerationStatus.RUNNING || jobStatus == ImageGenerationStatus.OVERDUE) {
                    String str9 = "本地生图耗时超过 8 分钟，native 后端仍在运行。可点击停止，当前图执行结束后会退出。";
                    return ImageJobCancellationFields.copy(imageJobCancellationFields, JobLists.updateTask(imageJobCancellationFields.imageJobs, this.argument, ImageGenerationStatus.OVERDUE, str9, null, 56), str9, 1);
                }
                return imageJobCancellationFields;
            case 20:
                Match match = (Match) obj;
                Checks.paramNotNull("match", match);
                String str10 = this.argument;
                // Keeps occurrences from the predicate-8 scan that end before the match starts
                // with only whitespace between. An occurrence ending right before the match gives
                // an empty gap, which also passes. Example: occurrence 0..3 and match starting at
                // 5: the gap is text[4], kept if it is a space and dropped if it is a comma.
                Iterable occurrences = SpatialRelations.collectFilteredRelations(new OccurrencePredicate(8), str10);
                ArrayList arrayList2 = new ArrayList();
                candidates:
                for (Object obj2 : occurrences) {
                    CanonicalSourceOccurrence occurrence = (CanonicalSourceOccurrence) obj2;
                    RegexMatch regexMatch = (RegexMatch) match;
                    if (occurrence.range.last < regexMatch.range().first) {
                        String substring = str10.substring(occurrence.range.last + 1, regexMatch.range().first);
                        Checks.resultNotNull("substring(...)", substring);
                        for (int k = 0; k < substring.length(); k++) {
                            if (!CharClasses.isWhitespace(substring.charAt(k))) {
                                continue candidates;
                            }
                        }
                        arrayList2.add(obj2);
                    }
                }
                // Closest preceding occurrence: the one ending last.
                Iterator iterator = arrayList2.iterator();
                CanonicalSourceOccurrence previous;
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (iterator.hasNext()) {
                        // Only a strictly larger last replaces the pick, so ties keep the earlier
                        // element.
                        int maxLast = ((CanonicalSourceOccurrence) next).range.last;
                        do {
                            Object next2 = iterator.next();
                            int last = ((CanonicalSourceOccurrence) next2).range.last;
                            if (maxLast < last) {
                                next = next2;
                                maxLast = last;
                            }
                        } while (iterator.hasNext());
                    }
                    previous = (CanonicalSourceOccurrence) next;
                } else {
                    previous = null;
                }
                if (previous != null) {
                    RegexMatch regexMatch2 = (RegexMatch) match;
                    // Right-hand candidates come from the spatial scan of the text after the
                    // match, and each must start after nothing but whitespace from the match end.
                    Iterable following = SpatialRelations.collectAndFilterSpatial(regexMatch2.range().last + 1, str10.length(), str10);
                    ArrayList arrayList3 = new ArrayList();
                    followingCandidates:
                    for (Object obj3 : following) {
                        CanonicalSourceOccurrence occurrence2 = (CanonicalSourceOccurrence) obj3;
                        String substring2 = str10.substring(regexMatch2.range().last + 1, occurrence2.range.first);
                        Checks.resultNotNull("substring(...)", substring2);
                        for (int k2 = 0; k2 < substring2.length(); k2++) {
                            if (!CharClasses.isWhitespace(substring2.charAt(k2))) {
                                continue followingCandidates;
                            }
                        }
                        arrayList3.add(obj3);
                    }
                    // Closest following occurrence: the one starting first.
                    Iterator iterator2 = arrayList3.iterator();
                    CanonicalSourceOccurrence nextOccurrence;
                    if (iterator2.hasNext()) {
                        Object next3 = iterator2.next();
                        if (iterator2.hasNext()) {
                            int minFirst = ((CanonicalSourceOccurrence) next3).range.first;
                            do {
                                Object next4 = iterator2.next();
                                int first = ((CanonicalSourceOccurrence) next4).range.first;
                                // Only a strictly smaller first replaces the pick, so ties keep
                                // the earlier element.
                                if (minFirst > first) {
                                    next3 = next4;
                                    minFirst = first;
                                }
                            } while (iterator2.hasNext());
                        }
                        nextOccurrence = (CanonicalSourceOccurrence) next3;
                    } else {
                        nextOccurrence = null;
                    }
                    if (nextOccurrence != null) {
                        IndexRange matchRange = regexMatch2.range();
                        // The match range is returned only when there is a neighbour on each side;
                        // a missing one on either side yields null.
                        if (previous.range.last < matchRange.first && nextOccurrence.range.first > matchRange.last) {
                            return matchRange;
                        }
                    }
                }
                return null;
            case 21:
                Match match2 = (Match) obj;
                Checks.paramNotNull("match", match2);
                RegexMatch regexMatch3 = (RegexMatch) match2;
                // A side phrase starting where the match starts rules it out. Otherwise findTerm
                // must find a term in the text from 0 to the match start and another from just
                // past the match to the end; both form a POSSESSION item holding the match range,
                // and if either is missing the result is null.
                if (SpatialRelations.startsWithSidePhrase(regexMatch3.range().first, this.argument)) {
                    return null;
                }
                Severity severity = SpatialRelations.findTerm(0, regexMatch3.range().first, this.argument);
                if (severity == null) {
                    return null;
                }
                Severity severity2 = SpatialRelations.findTerm(regexMatch3.range().last + 1, this.argument.length(), this.argument);
                if (severity2 != null) {
                    return new DeviceStatusItem(severity, severity2, RelationKind.POSSESSION, ListFactory.listOf(regexMatch3.range()));
                }
                return null;
            case 22:
                Match match3 = (Match) obj;
                Checks.paramNotNull("match", match3);
                RegexMatch regexMatch4 = (RegexMatch) match3;
                // Same steps as case 21, but the resulting item is tagged COPULA.
                if (SpatialRelations.startsWithSidePhrase(regexMatch4.range().first, this.argument)) {
                    return null;
                }
                Severity severity3 = SpatialRelations.findTerm(0, regexMatch4.range().first, this.argument);
                if (severity3 == null) {
                    return null;
                }
                Severity severity4 = SpatialRelations.findTerm(regexMatch4.range().last + 1, this.argument.length(), this.argument);
                if (severity4 != null) {
                    return new DeviceStatusItem(severity3, severity4, RelationKind.COPULA, ListFactory.listOf(regexMatch4.range()));
                }
                return null;
            case 23:
                Match match4 = (Match) obj;
                Checks.paramNotNull("match", match4);
                RegexMatch regexMatch5 = (RegexMatch) match4;
                if (SpatialRelations.startsWithSidePhrase(regexMatch5.range().first, this.argument)) {
                    return null;
                }
                // The left side is the first spatial occurrence before the match, as firstOrNull
                // returns it, not necessarily the one nearest the match.
                CanonicalSourceOccurrence canonicalSourceOccurrence = (CanonicalSourceOccurrence) ListOps.firstOrNull(SpatialRelations.collectAndFilterSpatial(0, regexMatch5.range().first, this.argument));
                if (canonicalSourceOccurrence == null) {
                    return null;
                }
                // Right-side candidates come from the predicate-7 scan, kept only when they start
                // after the match ends; the first kept one is used.
                Iterable laterOccurrences = SpatialRelations.collectFilteredRelations(new OccurrencePredicate(7), this.argument);
                ArrayList arrayList9 = new ArrayList();
                for (Object obj9 : laterOccurrences) {
                    if (((CanonicalSourceOccurrence) obj9).range.first > regexMatch5.range().last) {
                        arrayList9.add(obj9);
                    }
                }
                CanonicalSourceOccurrence canonicalSourceOccurrence2 = (CanonicalSourceOccurrence) ListOps.firstOrNull(arrayList9);
                // Also requires that the spatial scan finds nothing after the match; then the gap
                // from the left occurrence to the match and the gap from the match to the right
                // occurrence must both be whitespace only, otherwise null.
                if (canonicalSourceOccurrence2 != null && SpatialRelations.collectAndFilterSpatial(regexMatch5.range().last + 1, this.argument.length(), this.argument).isEmpty()) {
                    String substring3 = this.argument.substring(canonicalSourceOccurrence.range.last + 1, regexMatch5.range().first);
                    Checks.resultNotNull("substring(...)", substring3);
                    for (int k3 = 0; k3 < substring3.length(); k3++) {
                        if (!CharClasses.isWhitespace(substring3.charAt(k3))) {
                            return null;
                        }
                    }
                    String substring4 = this.argument.substring(regexMatch5.range().last + 1, canonicalSourceOccurrence2.range.first);
                    Checks.resultNotNull("substring(...)", substring4);
                    for (int k4 = 0; k4 < substring4.length(); k4++) {
                        if (!CharClasses.isWhitespace(substring4.charAt(k4))) {
                            return null;
                        }
                    }
                    return new CanonicalPredicativeAttributeRelation(canonicalSourceOccurrence, canonicalSourceOccurrence2, regexMatch5.range());
                }
                return null;
            case 24:
                ImageUpscalerCatalogFields imageUpscalerCatalogFields = (ImageUpscalerCatalogFields) obj;
                Checks.paramNotNull("it", imageUpscalerCatalogFields);
                return ImageUpscalerCatalogFields.copy(imageUpscalerCatalogFields, this.argument, false, null, null, null, 61);
            case 25:
                ImageModelsState imageModelsState = (ImageModelsState) obj;
                Checks.paramNotNull("it", imageModelsState);
                // Records a failed download: the state becomes DownloadState.FAILED, the stage
                // DownloadStage.DOWNLOAD, and argument is passed as the text value.
                return ImageModelsState.copy$default(imageModelsState, null, null, null, null, null, null, null, false, null, this.argument, null, null, 0L, 0L, 0L, null, DownloadState.FAILED, null, DownloadStage.DOWNLOAD, null, null, null, null, null, 32799487);
            case 26:
                UiOperationFeedbackFields uiOperationFeedbackFields = (UiOperationFeedbackFields) obj;
                Checks.paramNotNull("it", uiOperationFeedbackFields);
                // Cases 26 and 27 differ only in the boolean flag, true here and false in 27; both
                // use argument as the text.
                return UiOperationFeedbackFields.copy(uiOperationFeedbackFields, true, this.argument);
            case 27:
                UiOperationFeedbackFields uiOperationFeedbackFields2 = (UiOperationFeedbackFields) obj;
                Checks.paramNotNull("it", uiOperationFeedbackFields2);
                return UiOperationFeedbackFields.copy(uiOperationFeedbackFields2, false, this.argument);
            case 28:
                HubInputFields hubInputFields = (HubInputFields) obj;
                Checks.paramNotNull("it", hubInputFields);
                // Case 28 puts argument in the first text slot of the hub input, while the default
                // case puts it in the second.
                return HubInputFields.copy(hubInputFields, this.argument, null, 5);
            default:
                HubInputFields hubInputFields2 = (HubInputFields) obj;
                Checks.paramNotNull("it", hubInputFields2);
                return HubInputFields.copy(hubInputFields2, null, this.argument, 3);
        }
    }

    /**
     * Serves every kind except the one fixed by the other constructor; i is stored with no range
     * check, so any value not listed reaches the default case.
     */
    public TaskStepFunction(String str, int i) {
        this.kind = i;
        this.argument = str;
    }
}
