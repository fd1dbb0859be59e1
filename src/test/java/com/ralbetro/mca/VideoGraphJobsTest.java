package com.ralbetro.mca;

import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/** The VIDEO_WORKSPACE tab's graph and engine settings, from MainActivity's start and the app menu's 视频. */
@RunWith(RobolectricTestRunner.class)
@Config(application = McaApplication.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoGraphJobsTest {
    @After
    public void close() {
        VideoWorkspaceJobsTest.closeOpened();
    }

    /** The tab, opened as a user does: the chat's app menu, then 视频. */
    static AppDriver openFromMenu() {
        AppDriver app = AppDriver.start();
        app.click("#打开应用菜单");
        app.click("=视频");
        app.idle(1500);
        VideoWorkspaceJobsTest.opened = app;
        return app;
    }

    /**
     * V2: in the node list, the input image's image output is connected to the conditioning node's image input (after
     * 断开 took the image-to-video graph's own connection away); a second connection into the same input is refused,
     * and 断开 takes the new one away.
     */
    @Test
    public void aConnectionIsMadeFromTheNodeListAndAnOccupiedInputIsRefused() {
        AppDriver app = openFromMenu();
        app.click("=图生视频");
        app.click("#条件构建 参数");
        app.click("=断开");
        assertTrue(app.screenText(), app.screenText().contains("无连接"));
        app.click("#输入图片 从 image 连出");
        app.click("#连接 条件构建 的 image 输入端口");
        assertTrue(app.screenText(), app.screenText().contains("n_image.image → n_cond.image") && !app.screenText().contains("无连接"));
        app.click("#输入图片 从 image 连出");
        app.click("#连接 条件构建 的 image 输入端口");
        assertTrue(app.screenText(), app.screenText().contains("连线被拒绝：输入端口 'image' 已有连线，请先断开原连线"));
        app.click("=断开");
        assertTrue(app.screenText(), app.screenText().contains("无连接"));
    }

    /** V4: the full Wan VAE decode switch turns off and is stored where the local runner reads it. */
    @Test
    public void theFullVaeDecodeSwitchIsStoredForTheLocalRunner() {
        AppDriver app = openFromMenu();
        assertTrue(((CompoundButton) app.find("@video.full_vae_switch")).isChecked());
        app.click("@video.full_vae_toggle");
        assertTrue(!((CompoundButton) app.find("@video.full_vae_switch")).isChecked());
        MainViewModel viewModel = ((SessionState) app.activity.getViewModel().state.source.getValue()).mainViewModel;
        assertTrue(!viewModel.getApplication().getSharedPreferences("mca_video_settings", 0).getBoolean("full_vae_enabled", true));
    }
}
