package com.ralbetro.mca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.imageengine.DownloadRequest;
import app.imageengine.DownloadState;
import app.imageengine.DownloadTaskSnapshot;
import app.imageengine.Hub;
import app.imageengine.ModelBundleDownloadTarget;
import app.imageengine.ModelBundleInstallPlan;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bundle download's progress: each component's latest byte count, summed into the install state. */
@RunWith(RobolectricTestRunner.class)
public class ModelDownloadProgressCollectorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private DownloadTaskSnapshot snapshot(File finalFile, long downloaded, DownloadState status) {
        return new DownloadTaskSnapshot("repo", "main", finalFile.getName(), "https://localhost/" + finalFile.getName(),
                1000L, downloaded, 100L, null, null, new File(finalFile.getPath() + ".part"), finalFile, status, 0);
    }

    private DownloadRequest request(String name) {
        return new DownloadRequest("org/model", "main", name, name, null, null, null, null, Hub.MODELSCOPE, name);
    }

    @Test
    public void sumsTheLatestBytesOfEachComponent() throws Exception {
        File root = folder.getRoot();
        File unet = new File(root, "unet.bin");
        File vae = new File(root, "vae.bin");
        ArrayList<ModelBundleDownloadTarget> targets = new ArrayList<>();
        targets.add(new ModelBundleDownloadTarget(request("unet.bin"), "unet.bin", null, null, unet));
        targets.add(new ModelBundleDownloadTarget(request("vae.bin"), "vae.bin", null, null, vae));
        ModelBundleInstallPlan plan = new ModelBundleInstallPlan(root, root, root, root, root, targets);
        ImageEngineManager manager = new ImageEngineManager(new ModelStore());
        ModelDownloadProgressCollector collector = new ModelDownloadProgressCollector(plan, new LinkedHashMap(), manager, 1000L, 0);

        collector.invoke(snapshot(unet, 100L, DownloadState.RUNNING));
        collector.invoke(snapshot(unet, 300L, DownloadState.DONE));
        collector.invoke(snapshot(new File(root, "./vae.bin"), 200L, DownloadState.RUNNING));
        ImageEngineUiState state = (ImageEngineUiState) manager.uiState.getValue();
        assertEquals(500L, state.downloadedBytes);
        assertEquals(1000L, state.totalBytes);
        assertEquals(Long.valueOf(5L), state.remainingSeconds);
        assertEquals("vae.bin", state.fileName);
        assertTrue(state.statusNote, state.statusNote.contains("2/2") && state.statusNote.contains("ModelScope"));

        // One finished file does not finish the bundle.
        collector.invoke(snapshot(unet, 300L, DownloadState.DONE));
        state = (ImageEngineUiState) manager.uiState.getValue();
        assertEquals(DownloadState.RUNNING, state.status);
        assertTrue(state.statusNote, state.statusNote.contains("1/2"));
    }
}
