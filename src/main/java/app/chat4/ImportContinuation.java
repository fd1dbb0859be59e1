package app.chat4;

/**
 * Lazy factories of the main process's owners, by kind (AppServiceContainer hands them to
 * LazyFactory.create). Kind 0 is the video owner over (application, boot scope): the first commit
 * holds no body for it and nothing reads AppServiceContainer.lazyVideoOwner (the video task
 * service is built by lazyRuntime, app.chat3.ActionRunner's last kind), so it reports that it has
 * none when asked for its value.
 */
public final class ImportContinuation implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ImportContinuation(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("ImportContinuation kind " + this.kind + " has no body");
    }
}
