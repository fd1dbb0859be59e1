package codec;

/**
 * A local of SkillManager.downloadMedia as DownloadContinuation's saved frame keeps it across a
 * suspension (its field L$2). Worked out from DownloadContinuation alone: the frame only stores
 * the value and reads no member of it, and no first call of downloadMedia exists, so nothing more
 * is known of it.
 */
public final class DownloadState {
}
