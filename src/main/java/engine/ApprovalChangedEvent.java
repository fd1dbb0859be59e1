package engine;

/**
 * MnnChatRunner's name for an entry of the MNN backend's engine registry (EngineRegistry.engines): a
 * native engine or a session set, closed when it is no longer used. app.runtime.Engine, which
 * NativeEngine and EngineSessions implement, extends it.
 */
public interface ApprovalChangedEvent extends AutoCloseable {
    void close();
}
