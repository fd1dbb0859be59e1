/*
 * Holds the skill installer, the application's content resolver and its cache directory for the
 * import jobs. It also offers three static helpers: one maps a manifest to a settings list item,
 * one copies a picked URI into a cache file under a size cap, and one turns any failure into a
 * SkillRejection code and message.
 */
package app.importer;

import android.content.ContentResolver;
import android.net.Uri;

import com.ralbetro.mca.McaApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.agent4.AgentSkillAdminItem;
import app.agent4.SkillRejection;
import app.skill.SkillError;
import app.skill.SkillErrorCode;
import app.skill.SkillException;
import app.skill.SkillInstaller;
import app.skill.SkillManifest;

/**
 * Connects the Skills settings screen to the skill installer: copies picked packages into the
 * cache directory and maps installer results and failures into UI items.
 */
public final class SkillImporter {

    public final SkillInstaller skillManager;
    public final ContentResolver resolver;
    public final File cacheDir;

    /**
     * The resolver and cache directory are taken from the application context once, here, and
     * every job using this importer shares them.
     */
    public SkillImporter(McaApplication app, SkillInstaller manager) {
        super();
        ee.l_2.i("manager", manager);
        this.skillManager = manager;
        ContentResolver contentResolver = app.getApplicationContext().getContentResolver();
        ee.l_2.h("getContentResolver(...)", (Object) contentResolver);
        this.resolver = contentResolver;
        File cacheDir = app.getApplicationContext().getCacheDir();
        ee.l_2.h("getCacheDir(...)", (Object) cacheDir);
        this.cacheDir = cacheDir;
    }

    /** Maps a skill manifest to its settings list item. */
    public static AgentSkillAdminItem toImportSummary(SkillImporter importer, SkillManifest failure) {
        String id = failure.skillId;
        String name = failure.name;
        String desc = failure.description;
        long compat = failure.version;
        String semver = failure.packageVersion;
        boolean active = failure.enabled;
        // The last argument is the number of declared tool patterns, not the patterns themselves.
        return new AgentSkillAdminItem(id,
                name, desc, compat, semver, active, failure.declaredToolPatterns.size());
    }

    /** Copies an Android document URI into one private cache file, rejecting packages over the size limit. */
    public static void copyUriTo(SkillImporter importer, Uri source, File cacheDir) throws IOException {
        // A null stream from the resolver is reported as STORE_FAILURE rather than surfacing later
        // as a NullPointerException.
        InputStream input = importer.resolver.openInputStream(source);
        if (input == null) {
            throw new SkillException(new SkillError(SkillErrorCode.STORE_FAILURE, "无法读取所选 Skill 包。", null, null), null);
        }
        try {
            FileOutputStream output = new FileOutputStream(cacheDir);
            try {
                // Reads in 64 KiB chunks. The running total is a long, so summing a large package
                // cannot overflow.
                byte chunk[] = new byte[65536];
                long totalBytes = 0L;
                while (true) {
                    int n = input.read(chunk);
                    if (n < 0) {
                        break;
                    }
                    totalBytes += n;
                    // The check runs before the chunk is written, so the file never holds more
                    // than 536870912 bytes (512 MiB). A package of exactly that size passes, and
                    // one byte more throws PACKAGE_TOO_LARGE.
                    if (totalBytes > 536870912L) {
                        throw new SkillException(new SkillError(SkillErrorCode.PACKAGE_TOO_LARGE, "Skill 包超过大小上限。", null, null), null);
                    }
                    output.write(chunk, 0, n);
                }
                output.flush();
                // Syncing the descriptor forces the copy to storage before the stream is closed
                // and the installer reads the file.
                output.getFD().sync();
            } catch (Throwable failure) {
                // On any failure, the output stream and the error go to y0.a_2.e before the error
                // is rethrown. On success, the stream is closed after the try.
                y0.a_2.e(output, failure);
                throw failure;
            }
            output.close();
        } catch (Throwable failure) {
            y0.a_2.e(input, failure);
            throw failure;
        }
        input.close();
    }

    /** Translates installer failures into their stable codes; unknown throwables become `SKILL_ADMIN_FAILED`. */
    public static SkillRejection toErrorResult(SkillImporter importer, Throwable failure) {
        // Only a SkillException carries a SkillError, whose enum code name and message pass
        // through unchanged. Every other throwable gets the generic code and message.
        if (failure instanceof SkillException) {
            SkillError error = ((SkillException) failure).error;
            return new SkillRejection(error.code.name(), error.message);
        }
        else {
            return new SkillRejection("SKILL_ADMIN_FAILED", "Skills 操作失败，请重试。");
        }
    }
}
