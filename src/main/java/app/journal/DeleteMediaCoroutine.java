/*
 * Coroutine body that deletes either a run directory (mode 0) or a published media file (mode 1)
 * for one id held by a VideoRunStore. Mode 0 deletes only when the canonical run path passes the
 * containment check against the runs root and is not named journal.json. Mode 1 looks up the media
 * record and marks it in the repository first. It then deletes the file only inside the canonical
 * media directory and reports one of three outcomes: MediaUnknown, MediaFailed or MediaDeleted.
 * The order matters because every file-side failure happens after the repository has already been
 * updated.
 */
package app.journal;

import com.ralbetro.mca.MediaRepository;
import com.ralbetro.mca.MediaRepositoryTask;

import app.video.VideoMediaAssetEntity;
import app.video.VideoMediaRecord;
import app.video.VideoReadTask;

import video.model.DownloadError;
import video.model.CheckKind;
import video.model.MediaDeleted;
import video.model.MediaFailed;
import video.model.MediaUnknown;

import ee.l_2;

import java.io.File;

import pointer.icon.StringBuilderUtils;

public final class DeleteMediaCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {
    // 0 removes a run directory, 1 deletes a published media file.
    public final int mode;
    public final VideoRunStore store;
    public final String targetId;

    public DeleteMediaCoroutine(VideoRunStore videoRunStore, String targetId, sd.d_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.store = videoRunStore;
        this.targetId = targetId;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        // Each start gets a fresh coroutine with the same store, target and mode, and the incoming
        // value obj is not used.
        switch (this.mode) {
            case 0:
                {
                    String id = this.targetId;
                    return new DeleteMediaCoroutine(this.store, id, continuation, 0);
                }
            default:
                {
                    String id = this.targetId;
                    return new DeleteMediaCoroutine(this.store, id, continuation, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        dh.a0_2 scope = (dh.a0_2) obj;
        sd.d_2 continuation = (sd.d_2) obj2;
        // Mode 0 runs the body and returns unit whatever the body did. Mode 1 returns the
        // CheckKind that the body computes.
        switch (mode) {
            case 0:
                {
                    DeleteMediaCoroutine coroutine = (DeleteMediaCoroutine) create(scope, continuation);
                    nd.a0_2 unit = nd.a0_2.a;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((DeleteMediaCoroutine) create(scope, continuation)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int mode = this.mode;
            VideoRunStore store = this.store;
            switch (mode) {
                case 0:
                    {
                        a.a_2.o0(obj);
                        // Canonical paths resolve ".." and symbolic links on both sides. A
                        // targetId such as "../other" is therefore checked as the real directory
                        // it names, not as text.
                        File canonicalFile = store.runDirFor(this.targetId).getCanonicalFile();
                        File canonicalRunsDir = store.runsDir.getCanonicalFile();
                        l_2.h("getCanonicalFile(...)", canonicalRunsDir);
                        l_2.f(canonicalFile);
                        // Both conditions must hold: isWithin has to accept the run directory
                        // against the runs root, and a target named journal.json is never deleted
                        // here.
                        if (VideoRunStore.isWithin(canonicalRunsDir, canonicalFile) && !StringBuilderUtils.hasName(canonicalFile, "journal.json")) {
                            store.deleteIfInRuns(canonicalFile);
                        }
                        // Mode 0 reports nothing, so a refused path also just returns unit.
                        return nd.a0_2.a;
                    }
                default:
                    {
                        a.a_2.o0(obj);
                        MediaRepository repository = store.repository;
                        File mediaDir = store.mediaDir;
                        String mediaId = this.targetId;
                        l_2.i("mediaId", mediaId);
                        // VideoReadTask mode 1 fetches the stored entity. A null entity ends in
                        // MediaUnknown without touching any file.
                        VideoMediaAssetEntity entity = (VideoMediaAssetEntity) MediaRepository.execute(new VideoReadTask(repository, mediaId, 1));
                        VideoMediaRecord record;
                        if (entity != null) {
                            record = MediaRepository.toRecord(entity);
                        } else {
                            record = null;
                        }
                        CheckKind result;
                        if (record == null) {
                            result = new MediaUnknown(mediaId);
                        } else {
                            // The store's clock supplies the timestamp for MediaRepositoryTask
                            // mode 2. A false result fails before any file is touched.
                            long now = ((Number) store.clock.b()).longValue();
                            if (!(Boolean) MediaRepository.execute(new MediaRepositoryTask(repository, mediaId, now, 2))) {
                                result = new MediaFailed(mediaId, DownloadError.PUBLISH_FAILED,
                                        "\u65e0\u6cd5\u63d0\u4ea4\u5220\u9664\u5893\u7891");
                            } else {
                                // From this point on, each failure leaves the repository change in
                                // place while the file may remain. A relativePath such as
                                // "../x.mp4" canonicalizes to a path outside mediaDir and is
                                // refused.
                                File canonicalFile = new File(mediaDir, record.relativePath).getCanonicalFile();
                                File canonicalMediaDir = mediaDir.getCanonicalFile();
                                l_2.h("getCanonicalFile(...)", canonicalMediaDir);
                                l_2.f(canonicalFile);
                                if (!VideoRunStore.isWithin(canonicalMediaDir, canonicalFile)) {
                                    result = new MediaFailed(mediaId, DownloadError.PUBLISH_FAILED,
                                            "\u5a92\u4f53\u8def\u5f84\u9003\u9038\uff0c\u62d2\u7edd\u5220\u9664");
                                } else if (canonicalFile.exists() && !canonicalFile.delete()) {
                                    result = new MediaFailed(mediaId, DownloadError.PUBLISH_FAILED,
                                            "\u5df2\u9690\u85cf\u5a92\u4f53\uff0c\u4f46\u6587\u4ef6\u5220\u9664\u5931\u8d25\uff1b\u6e05\u7406\u5c06\u91cd\u8bd5");
                                } else {
                                    ((Number) MediaRepository.execute(new VideoReadTask(repository, mediaId, 0))).intValue();
                                    result = new MediaDeleted(mediaId);
                                }
                            }
                        }
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked I/O exceptions pass through the unchecked invokeSuspend signature.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
