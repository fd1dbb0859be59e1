package importing;

/**
 * The character card import ChatActionHandler case 21 launches (kind 11): the card file at uri is read and parsed,
 * and the result goes with the import owner to finish, the bound AgentRunService.finishCharacterCardImport
 * (app.importer.CharacterCardFileImport, the same import ModelFileUpdate case 2 runs through SuspendTaskRunner).
 * The file is opened with the service's application (the reference's receiver).
 */
public final class ImportTask implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> {
    public final com.ralbetro.mca.CharacterImportRef finish;
    public final com.ralbetro.mca.OwnerKey owner;
    public final String uri;
    public final int kind;

    public ImportTask(com.ralbetro.mca.CharacterImportRef finish, com.ralbetro.mca.OwnerKey owner, String uri, kotlin.coroutines.Continuation completion, int kind) {
        this.finish = finish;
        this.owner = owner;
        this.uri = uri;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Object> continuation) {
        android.content.Context context = ((com.ralbetro.mca.AgentRunService) this.finish.a).application;
        return app.importer.CharacterCardFileImport.INSTANCE.run(this.finish, this.owner, this.uri, context, continuation);
    }
}
