/*
 * Turns each DownloadTaskSnapshot from a model-bundle download into an update of
 * ImageEngineManager's UI state. It finds the bundle target whose canonical final file matches the
 * snapshot and records that component's downloaded bytes in the shared progressByComponent map. It
 * then sums the map for overall progress, estimates the remaining time and writes a new
 * ImageEngineUiState in a loop that repeats until the state holder accepts it. Kind 0 and the
 * default branch differ only in the status prefix: kind 0 labels MNN components and the default
 * labels image-generation components.
 */
package com.ralbetro.mca;

import app.callbacks.Function1;
import ee.Intrinsics;
import gh.c1_2;
import hashing.HashUtils;
import app.imageengine.DownloadRequest;
import app.imageengine.DownloadTaskSnapshot;
import app.imageengine.ModelBundleDownloadTarget;
import app.imageengine.ModelBundleInstallPlan;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import labels.DownloadLabels;
import app.imageengine.DownloadState;
import kotlin.Unit;
import app.task.CollectionsKt;
import progress.RemainingTimeEstimator;

public final class ModelDownloadProgressCollector implements Function1 {
    public final int kind;
    public final ModelBundleInstallPlan task;
    public final LinkedHashMap progressByComponent;
    public final ImageEngineManager stateHolder;
    public final long totalSize;

    /**
     * The progress map is stored by reference and written on every invoke, so its contents persist
     * across calls. totalSize is the total byte count that progress and remaining time are
     * measured against.
     */
    public ModelDownloadProgressCollector(ModelBundleInstallPlan task, LinkedHashMap progress, ImageEngineManager stateHolder, long totalSize, int kind) {
        this.kind = kind;
        this.task = task;
        this.progressByComponent = progress;
        this.stateHolder = stateHolder;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (this.kind) {
                case 0: {
                    DownloadTaskSnapshot downloadTaskSnapshot = (DownloadTaskSnapshot) value;
                    Intrinsics.i("snapshot", downloadTaskSnapshot);
                    // Finds the index of the first target whose canonical final file equals the
                    // snapshot's, or -1 when none matches. getCanonicalFile can throw IOException,
                    // which the outer catch rethrows.
                    ArrayList targets = this.task.targets;
                    Iterator it = targets.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ModelBundleDownloadTarget) it.next()).finalFile.getCanonicalFile(), downloadTaskSnapshot.finalFile.getCanonicalFile())) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    // When nothing matched, index -1 is passed to getOrNull. The component name
                    // then falls back to the snapshot's fileName when there is no target or its
                    // relativePath is null.
                    ModelBundleDownloadTarget target = (ModelBundleDownloadTarget) CollectionsKt.getOrNull(targets, index);
                    String componentName = target != null ? target.relativePath : null;
                    if (componentName == null) {
                        componentName = downloadTaskSnapshot.fileName;
                    }
                    // The entry is replaced, not added to, because downloadedBytes is already the
                    // file's running total. Two components with the same name share one entry.
                    this.progressByComponent.put(componentName, downloadTaskSnapshot.downloadedBytes);
                    c1_2 chatStateHolder = this.stateHolder.uiState;
                    Object current;
                    ImageEngineUiState updated;
                    // Each pass rebuilds the whole state from a fresh getValue(), and the loop
                    // runs again until i(current, updated) returns true. Nothing computed inside
                    // may rely on an earlier pass.
                    do {
                        current = chatStateHolder.getValue();
                        ImageEngineUiState currentState = (ImageEngineUiState) current;
                        app.ui2.DownloadState downloadState = app.ui2.DownloadState.DOWNLOADING;
                        // downloaded and the remaining-time estimate both use the sum over every
                        // component seen so far, not just this file.
                        long downloaded = CollectionsKt.sumOfLong(this.progressByComponent.values());
                        long speed = downloadTaskSnapshot.speedBytesPerSecond;
                        long total = this.totalSize;
                        Long remainTime = RemainingTimeEstimator.estimate(total, CollectionsKt.sumOfLong(this.progressByComponent.values()), downloadTaskSnapshot.speedBytesPerSecond);
                        DownloadState taskStatus = downloadTaskSnapshot.status;
                        // A single file reaching DONE is shown as RUNNING, because this update
                        // reports the whole bundle, whose state is set to DOWNLOADING here.
                        if (taskStatus == DownloadState.DONE) {
                            taskStatus = DownloadState.RUNNING;
                        }
                        // The position is 1-based and clamped: index 1 shows as 2, and an
                        // unmatched index of -1 gives 0, which becomes 1.
                        int next = index + 1;
                        int position = next < 1 ? 1 : next;
                        DownloadRequest downloadRequest;
                        String componentLabel;
                        if (target != null && (downloadRequest = target.remote) != null) {
                            componentLabel = DownloadLabels.describe(downloadRequest);
                        } else {
                            componentLabel = "组件";
                        }
                        // The count part is built from position and targets.size() with "/"
                        // between them, for example position 2 of 5 targets. The target's remote
                        // request label follows, or the word 组件 ("component") when there is none,
                        // then " · " and the component name.
                        String content = HashUtils.concat(HashUtils.formatCount(position, "正在下载 MNN 组件 ", "/", "：", targets.size()), componentLabel, " · ", componentName);
                        updated = ImageEngineUiState.copy(currentState, componentName, downloaded, total, speed, remainTime, taskStatus, downloadState, null, content, null, null, null, null, 7808);
                    } while (!chatStateHolder.i(current, updated));
                    return Unit.INSTANCE;
                }
                default: {
                    // Same steps as kind 0; only the status prefix below differs.
                    DownloadTaskSnapshot downloadTaskSnapshot = (DownloadTaskSnapshot) value;
                    Intrinsics.i("snapshot", downloadTaskSnapshot);
                    ArrayList targets = this.task.targets;
                    Iterator it = targets.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ModelBundleDownloadTarget) it.next()).finalFile.getCanonicalFile(), downloadTaskSnapshot.finalFile.getCanonicalFile())) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    ModelBundleDownloadTarget target = (ModelBundleDownloadTarget) CollectionsKt.getOrNull(targets, index);
                    String componentName = target != null ? target.relativePath : null;
                    if (componentName == null) {
                        componentName = downloadTaskSnapshot.fileName;
                    }
                    this.progressByComponent.put(componentName, downloadTaskSnapshot.downloadedBytes);
                    c1_2 chatStateHolder = this.stateHolder.uiState;
                    Object current;
                    ImageEngineUiState updated;
                    do {
                        current = chatStateHolder.getValue();
                        ImageEngineUiState currentState = (ImageEngineUiState) current;
                        app.ui2.DownloadState downloadState = app.ui2.DownloadState.DOWNLOADING;
                        long downloaded = CollectionsKt.sumOfLong(this.progressByComponent.values());
                        long speed = downloadTaskSnapshot.speedBytesPerSecond;
                        long total = this.totalSize;
                        Long remainTime = RemainingTimeEstimator.estimate(total, CollectionsKt.sumOfLong(this.progressByComponent.values()), downloadTaskSnapshot.speedBytesPerSecond);
                        DownloadState taskStatus = downloadTaskSnapshot.status;
                        if (taskStatus == DownloadState.DONE) {
                            taskStatus = DownloadState.RUNNING;
                        }
                        int next = index + 1;
                        int position = next < 1 ? 1 : next;
                        DownloadRequest downloadRequest;
                        String componentLabel;
                        if (target != null && (downloadRequest = target.remote) != null) {
                            componentLabel = DownloadLabels.describe(downloadRequest);
                        } else {
                            componentLabel = "组件";
                        }
                        // The prefix 正在下载生图组件 means "downloading image-generation component", in
                        // place of the MNN wording in kind 0.
                        String content = HashUtils.concat(HashUtils.formatCount(position, "正在下载生图组件 ", "/", "：", targets.size()), componentLabel, " · ", componentName);
                        updated = ImageEngineUiState.copy(currentState, componentName, downloaded, total, speed, remainTime, taskStatus, downloadState, null, content, null, null, null, null, 7808);
                    } while (!chatStateHolder.i(current, updated));
                    return Unit.INSTANCE;
                }
            }
        } catch (IOException e) {
            // getCanonicalFile() may fail; the checked exception is passed on unchanged
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T is erased, so the checked exception is thrown unwrapped without
     * being declared. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
