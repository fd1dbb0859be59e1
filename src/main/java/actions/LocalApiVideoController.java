package actions;

/**
 * The local API's video runs as TwoArgFunctionReference 27 (stopLocalApiVideo) stops one: stopVideo(videoId,
 * continuation) suspends until the run with that local API request id is cancelled and gives whether it was
 * (MainViewModel.localApiVideo's VideoRunService, whose cancel does it, implements it).
 */
public interface LocalApiVideoController {
    Object stopVideo(String videoId, sd.d_2 continuation);
}
