package app.loader;

/**
 * An import whose workflow file is being read (the screens show "正在读取 ComfyUI 工作流" and the parsing
 * progress for it); ImportStaged is the one such state.
 */
public interface ImportLoading extends ImportRevision {
}
