package com.ralbetro.mca;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start's task over the chat coordinator (runPostStartupWork's AuxTask(models, 3), ResumableTask kind 3):
 * the managed model imports' work infos are collected from the start on, so an import that ended while the app was
 * away is reported on the MODELS page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AuxStartupJobsTest {
    @Test
    public void anImportThatEndedBeforeTheStartIsReportedOnTheModelsPage() throws Exception {
        AppDriver.freshProcess();
        Application context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getCacheDir(), "notes.txt");
        Files.write(picked.toPath(), "not a model".getBytes(StandardCharsets.UTF_8));
        ManagedModelImportWorker.enqueueImport(context,
                new ModelSource(5, Collections.singletonList(Uri.fromFile(picked).toString()), false, false));
        boolean ended = false;
        for (int i = 0; i < 100 && !ended; i++) {
            ShadowLooper.idleMainLooper();
            List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ManagedModelImportWorker.WORK).get();
            ended = !infos.isEmpty() && infos.get(0).getState().isFinished();
            if (!ended) Thread.sleep(50);
        }
        assertTrue("the import did not end before the start", ended);

        AppDriver app = AppDriver.start();
        app.click("=模型");
        assertNotNull(app.screenText(), app.await("导入失败：不支持的模型文件：notes.txt", 5000));
    }
}
