package app.models;

import app.callbacks.UnaryFunction;
import app.video.VideoMediaAssetEntity;
import app.video.VideoRunRepository;
import kotlin.Unit;
import n6.Connection;
import n6.c_2;

/**
 * The transaction block VerifyPublishTask runs once a publish transition succeeds (kind 4): it
 * inserts the published video's media asset row into video_media_assets (the table
 * McaRoomDatabase_Impl creates) on the transaction's connection, as Room's insert adapter of the
 * entity does. Worked out from VerifyPublishTask and the same block in eb.LambdaDispatcher case 4.
 */
public final class AdmissionResult implements UnaryFunction {
    static final String INSERT_MEDIA_ASSET = "INSERT OR ABORT INTO `video_media_assets` (`mediaId`,`runId`,`mimeType`,`relativePath`,`sizeBytes`,`sha256`,`width`,`height`,`durationUs`,`fps`,`frameCount`,`codec`,`hasAudio`,`createdAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    public final int kind;
    public final VideoRunRepository repository;
    public final VideoMediaAssetEntity asset;

    public AdmissionResult(int kind, VideoRunRepository repository, VideoMediaAssetEntity asset) {
        this.kind = kind;
        this.repository = repository;
        this.asset = asset;
    }

    @Override
    public Object invoke(Object input) {
        Connection connection = (Connection) input;
        ee.l_2.i("_connection", connection);
        VideoMediaAssetEntity entity = this.asset;
        c_2 statement = connection.prepare(INSERT_MEDIA_ASSET);
        try {
            statement.G(1, entity.mediaId);
            statement.G(2, entity.runId);
            statement.G(3, entity.mimeType);
            statement.G(4, entity.relativePath);
            statement.f(5, entity.sizeBytes);
            statement.G(6, entity.sha256);
            statement.f(7, entity.width);
            statement.f(8, entity.height);
            statement.f(9, entity.durationUs);
            statement.f(10, entity.fps);
            statement.f(11, entity.frameCount);
            statement.G(12, entity.codec);
            statement.f(13, entity.hasAudio ? 1L : 0L);
            statement.f(14, entity.createdAt);
            if (entity.deletedAt == null) {
                statement.h(15);
            } else {
                statement.f(15, entity.deletedAt.longValue());
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }
}
