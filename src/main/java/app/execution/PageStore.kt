package app.execution

/**
 * The store a remote ComfyUI prompt poll is handed (com.ralbetro.mca.TimedJobGuard.pollPrompt, passed on to
 * SkillManager.pollPromptResult as its first untyped argument); no caller reads a member of it.
 */
interface PageStore
