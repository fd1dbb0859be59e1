package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.File;
import java.io.IOException;

import app.model.download.ModelProfileRegistry;
import app.model.download.VideoModelComponentFile;
import com.ralbetro.mca.video.worker.LocalVideoWorkerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The VIDEO_WORKSPACE tab's local run, from MainActivity's start, in a JVM of its own (CI forks per class). */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoLocalRunJobsTest {
    @After
    public void close() {
        VideoWorkspaceJobsTest.closeOpened();
    }

    /**
     * V2, V8, V12: 生成 saves the draft as its revision and runs it locally: the executor takes the runtime lease, binds the
     * video worker, whose component check refuses files that do not match the manifest (MODEL_CHECKSUM_MISMATCH); the run
     * card shows the failure and its retry makes a new attempt of it.
     */
    @Test
    public void localRunEndsOnTheEngineAnswerAndIsRetried() throws IOException {
        AppDriver app = VideoWorkspaceJobsTest.openVideoTab();
        // The files of the application the view model runs in (under Robolectric, the class's first test's).
        MainViewModel viewModel = ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
        File models = new File(viewModel.getApplication().getFilesDir(), "video_models/wan2.2-ti2v-5b");
        for (VideoModelComponentFile component : ModelProfileRegistry.TI2V_5B.components) {
            File file = new File(models, component.relativePath);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        // The text-to-video graph, built afresh (a draft of an earlier test of the class may be stored).
        app.click("=文生视频");
        app.click("#展开示范提示词");
        app.click("=填入");
        // V2: steps and fps have no default; each is typed into its node's sheet, opened from the node list.
        app.click("#采样器 参数");
        app.type("@video.field.steps", "4");
        app.click("#MP4 编码 参数");
        app.type("@video.field.fps", "16");
        assertTrue(app.screenText(), app.screenText().contains("euler · 4 步") && app.screenText().contains("H.264 · 16 fps"));
        // As the system does for the run's bindService: the video worker is created and its binder handed to the executor.
        Intent worker = new Intent(app.activity.getApplication(), LocalVideoWorkerService.class);
        shadowOf(app.activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(worker, worker.getComponent(),
                Robolectric.buildService(LocalVideoWorkerService.class, worker).create().get().onBind(worker));
        app.click("=生成");
        app.idle(5000);
        String screen = app.screenText();
        assertTrue(screen, screen.contains("已提交任务"));
        assertTrue(screen, screen.contains("状态：FAILED") && screen.contains("模型组件 DIT 校验和不符"));
        String attempt = VideoWorkspaceJobsTest.attemptLine(screen);
        app.click("=重试");
        app.idle(5000);
        assertTrue(app.screenText(), app.screenText().contains("状态：FAILED"));
        assertTrue(app.screenText(), !VideoWorkspaceJobsTest.attemptLine(app.screenText()).equals(attempt));
    }

}
