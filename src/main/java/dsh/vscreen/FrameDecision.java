package dsh.vscreen;

/**
 * What FrameValidator decides about one captured frame: FrameAccepted, Drop (too soon after the
 * previous frame) or MessageRejection (a failure code and message).
 */
public interface FrameDecision {
}
