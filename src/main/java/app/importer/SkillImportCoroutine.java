/*
 * Runs one skill-admin job for a source string, chosen by kind. Kind 0 installs from a
 * document-tree URI. Kind 1 copies a picked package URI into a cache file and installs it as a
 * ZIP. Any other kind uninstalls via the installer. Success returns an Imported or
 * UninstalledSkill result, and anything thrown by the install or uninstall steps becomes a
 * SkillRejection from SkillImporter.toErrorResult, so callers receive failures as values. create
 * and invoke rebuild the instance with the same kind before running it.
 */
package app.importer;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;
import java.util.UUID;

import app.agent4.Imported;
import app.agent4.UninstalledSkill;
import app.skill.SkillManifest;
import app.dispatch.ToolHelper;

public final class SkillImportCoroutine extends ud.i_2 implements app.callbacks.BinaryFunction {

    /**
     * 0, 1 or any other value. create passes it through unchanged, so a rebuilt instance runs the
     * same job.
     */
    public final int kind;
    public final SkillImporter importer;
    public final String source;

    public SkillImportCoroutine(SkillImporter importer, String source, sd.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.importer = importer;
        this.source = source;
    }

    @Override
    public final sd.d_2 create(Object obj, sd.d_2 continuation) {
        switch (this.kind) {
            case 0:
                final String str = this.source;
                return new SkillImportCoroutine(this.importer, str, continuation, 0);
            case 1:
                final String str2 = this.source;
                return new SkillImportCoroutine(this.importer, str2, continuation, 1);
            default:
                final String str3 = this.source;
                return new SkillImportCoroutine(this.importer, str3, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((SkillImportCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            case 1:
                return ((SkillImportCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
            default:
                return ((SkillImportCoroutine) create((dh.a0_2) obj, (sd.d_2) obj2)).invokeSuspend(nd.a0_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                try {
                    final ContentResolver resolver = this.importer.resolver;
                    final Uri parse = Uri.parse(this.source);
                    ee.l_2.h("parse(...)", parse);
                    ee.l_2.i("resolver", resolver);
                    // The helper is loaded with the resolver and the parsed URI. Its
                    // queryDocumentName result goes to installFromTree together with the raw
                    // source string.
                    final ToolHelper helper = new ToolHelper();
                    helper.primaryRef = resolver;
                    helper.secondaryRef = parse;
                    return new Imported(SkillImporter.toImportSummary(this.importer, this.importer.skillManager.installFromTree(this.source, helper.queryDocumentName())));
                }
                catch (final Throwable t) {
                    return SkillImporter.toErrorResult(this.importer, t);
                }
            case 1:
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                // A random UUID in the name gives each import its own cache file. The File object
                // is built before the try so that the finally below can delete it.
                final File file = new File(this.importer.cacheDir, "skill-import-" + UUID.randomUUID() + ".zip");
                try {
                    final Uri parse2 = Uri.parse(this.source);
                    ee.l_2.h("parse(...)", parse2);
                    // copyUriTo can fail with PACKAGE_TOO_LARGE after part of the package is
                    // already written. The finally still removes that partial file.
                    SkillImporter.copyUriTo(this.importer, parse2, file);
                    return new Imported(SkillImporter.toImportSummary(this.importer, this.importer.skillManager.installFromZip(file, this.source)));
                }
                catch (final Throwable t2) {
                    return SkillImporter.toErrorResult(this.importer, t2);
                }
                finally {
                    // The cached copy is removed whether the install succeeded or failed.
                    file.delete();
                }
            default:
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = td.a_2.COROUTINE_SUSPENDED;
                a.a_2.o0(result);
                try {
                    // Only the removed manifest's id and name are kept for the result item.
                    final SkillManifest manifest = this.importer.skillManager.uninstall(this.source).removed;
                    return new UninstalledSkill(manifest.skillId, manifest.name);
                }
                catch (final Throwable t3) {
                    return SkillImporter.toErrorResult(this.importer, t3);
                }
        }
    }
}
