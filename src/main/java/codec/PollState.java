package codec;

/**
 * A local of SkillManager.pollRemoteTask as UploadContinuation's saved frame keeps it across a
 * suspension (its field L$6). Worked out from UploadContinuation alone: the frame only stores the
 * value and reads no member of it, and no first call of pollRemoteTask exists, so nothing more is
 * known of it.
 */
public final class PollState {
}
