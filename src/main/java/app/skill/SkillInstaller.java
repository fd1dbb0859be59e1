/*
 * Installs, enables, disables and removes skills by coordinating the skill registry, the snapshot
 * store and an event launcher. Both install paths build a SkillManifest snapshot through
 * McaServiceHub and then call commitSkill, which applies the enabled-skill cap, registers the
 * manifest, and deletes the new snapshot if either step throws a SkillException. Disabling and
 * uninstalling send a Revocation before the registry changes. Registry reads and writes happen
 * under the SkillManager lock, with a persist after each change.
 */
package app.skill;

import app.bridge2.SkillManager;
import app.bridge.Clock2;
import app.chat4.RunEventLauncher;
import app.callbacks.ValueSupplier;
import app.importer.SharedHelpers;
import app.localapi.DefaultValueProvider;
import app.runtime3.StringFormatter;
import app.task.CollectionUtils;
import app.util2.NativeSupport;

import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.RuntimeStore;
import com.ralbetro.mca.ZipPackageReader;

import app.text.StringUtils;
import app.lang.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.LongRef;

import app.result.ResultUtils;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class SkillInstaller {
    public final McaServiceHub archiveReader;
    public final Clock2 clock;
    public final ValueSupplier cache;
    public final RunEventLauncher eventSink;
    public final SkillManager skillStore;
    public final RuntimeStore snapshotStore;

    public SkillInstaller(SkillManager skillManager, RuntimeStore runtimeStore, RunEventLauncher runEventLauncher) {
        // The same provider instance backs the archive reader and this installer's cache field.
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(8);
        McaServiceHub archiveReader = new McaServiceHub(runtimeStore, defaultValueProvider);
        this.skillStore = skillManager;
        this.snapshotStore = runtimeStore;
        this.clock = SnapshotDefaults.CLOCK;
        this.eventSink = runEventLauncher;
        this.cache = defaultValueProvider;
        this.archiveReader = archiveReader;
    }

    public final SkillManifest installFromTree(String sourceUri, DocumentSkillSource documentSkillSource) {
        byte[] skillBytes;
        Intrinsics.checkParameterNotNull("sourceUri", sourceUri);
        McaServiceHub archiveReader = this.archiveReader;
        archiveReader.getClass();
        // Only the Android document-tree directory MIME type counts as a directory; any other type
        // is treated as a file and rejected.
        DocumentType documentType = Intrinsics.areEqual(documentSkillSource.mimeType, "vnd.android.document/directory") ? DocumentType.DIRECTORY : DocumentType.FILE;
        String documentId = documentSkillSource.documentId;
        if (documentType != DocumentType.DIRECTORY) {
            SharedHelpers.throwSkillError(SkillErrorCode.INVALID_PATH, "selected Skill root must be a directory", null, null, 12);
            throw null;
        }
        if (StringUtils.isBlank(documentId)) {
            SharedHelpers.throwSkillError(SkillErrorCode.INVALID_PATH, "selected Skill root has no stable document id", null, null, 12);
            throw null;
        }
        // The root id goes in first and the set is shared with every recursive walk, so a provider
        // that lists the root again beneath itself is caught as a loop.
        HashSet visitedIds = new HashSet();
        if (!visitedIds.add(documentId)) {
            SharedHelpers.throwSkillError(SkillErrorCode.LOOP_DOCUMENT_ID, "provider loop detected at the Skill root", null, null, 12);
            throw null;
        }
        ArrayList sourceFiles = new ArrayList();
        ArrayList extraEntries = new ArrayList();
        HashSet collectedKeys = new HashSet();
        HashSet seenKeys = new HashSet();
        // Shared mutable holders passed to every child walk, so whatever collectSkillDocuments
        // accumulates in them carries across siblings.
        IntRef intRef = new IntRef();
        LongRef longRef = new LongRef();
        for (DocumentSkillSource child : (List<DocumentSkillSource>) documentSkillSource.listChildren()) {
            McaServiceHub.collectSkillDocuments(intRef, visitedIds, seenKeys, collectedKeys, longRef, sourceFiles, extraEntries, child, "", 1);
        }
        // The outer loop only confirms that some collected file has the exact path SKILL.md; the
        // inner loop then finds the first such file and reads it. With no match, or no files at
        // all, control reaches the MISSING_SKILL_MD error.
        if (!sourceFiles.isEmpty()) {
            Iterator iterator = sourceFiles.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                if (((SourceFile) iterator.next()).path.equals("SKILL.md")) {
                    Iterator matchIterator = sourceFiles.iterator();
                    while (true) {
                        if (!matchIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = matchIterator.next();
                        if (((SourceFile) next).path.equals("SKILL.md")) {
                            // source supplies a fresh stream; it is closed on success and on
                            // failure, with a read error kept as the primary exception.
                            Closeable closeable = (Closeable) ((SourceFile) next).source.invoke();
                            try {
                                skillBytes = McaServiceHub.readSkillMarkdown((InputStream) closeable);
                            } catch (Throwable error) {
                                NativeSupport.closeWithSuppressed(closeable, error);
                                throw error;
                            }
                            NativeSupport.closeWithSuppressed(closeable, null);
                            ((SkillFrontmatterParser) archiveReader.secondary).getClass();
                            ParsedDocument parse = SkillFrontmatterParser.parse(skillBytes);
                            // Files are sorted by path and extra entries in natural order, so the
                            // snapshot does not depend on the order the provider listed them.
                            List sortedFiles = CollectionUtils.sortedWith(sourceFiles, new SortKeyComparator(1));
                            SkillManifest buildSkillSnapshot = archiveReader.buildSkillSnapshot(new McaServiceHub(parse, sortedFiles, CollectionUtils.sorted(extraEntries), 21), sourceUri, "tree");
                            // Committing only after the snapshot exists gives commitSkill's
                            // cleanup a snapshotId to delete.
                            commitSkill(buildSkillSnapshot);
                            return buildSkillSnapshot;
                        }
                    }
                }
            }
        }
        SharedHelpers.throwSkillError(SkillErrorCode.MISSING_SKILL_MD, "the selected directory must contain SKILL.md at its root", null, null, 12);
        throw null;
    }

    public final SkillManifest installFromZip(File file, String sourceUri) {
        try {
            Intrinsics.checkParameterNotNull("sourceUri", sourceUri);
            McaServiceHub archiveReader = this.archiveReader;
            archiveReader.getClass();
            // Rejects on the on-disk size before opening anything; 536870912 bytes is 512 MiB.
            if (file.length() > 536870912) {
                SharedHelpers.throwSkillError(SkillErrorCode.PACKAGE_TOO_LARGE, "package exceeds 536870912 bytes", null, null, 12);
                throw null;
            }
            // The two readers close in reverse order of opening; on failure each is closed with
            // the error attached and the error rethrown.
            PackageReader packageReader = new PackageReader(file);
            SkillManifest buildSkillSnapshot;
            try {
                ZipPackageReader zipPackageReader = new ZipPackageReader(packageReader, 1);
                try {
                    buildSkillSnapshot = archiveReader.buildSkillSnapshot(archiveReader.readZipPackage(zipPackageReader), sourceUri, "zip");
                } catch (Throwable error) {
                    NativeSupport.closeWithSuppressed(zipPackageReader, error);
                    throw error;
                }
                zipPackageReader.close();
            } catch (Throwable error) {
                NativeSupport.closeWithSuppressed(packageReader, error);
                throw error;
            }
            packageReader.close();
            // The package is fully closed before the commit, and nothing is committed if building
            // the snapshot failed.
            commitSkill(buildSkillSnapshot);
            return buildSkillSnapshot;
        } catch (Throwable undeclared) {
            // Checked exceptions from the readers propagate unchanged instead of being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    public final void commitSkill(SkillManifest skillManifest) {
        try {
            // Only an enabled manifest is held to the cap; passing null excludes no registered
            // skill from the count.
            if (skillManifest.enabled) {
                enforceEnabledLimit(null);
            }
            this.skillStore.registerSkill(skillManifest);
        } catch (SkillException e) {
            try {
                // Removes the snapshot this install just created; a failure here is swallowed so
                // the caller sees the original SkillException.
                this.snapshotStore.deleteSnapshot(skillManifest.snapshotId);
            } catch (Throwable cleanupError) {
                ResultUtils.createFailure(cleanupError);
            }
            throw e;
        }
    }

    /**
     * Counts enabled skills whose id differs from skillId and fails once that count is 4 or more,
     * which keeps the total at 4 after the caller's change. Example: 4 enabled with skillId null
     * throws; 3 other enabled skills plus the one being enabled passes.
     */
    public final void enforceEnabledLimit(String skillId) {
        List sortedValues = this.skillStore.sortedValues();
        int enabledCount = 0;
        if (!sortedValues.isEmpty()) {
            Iterator iterator = sortedValues.iterator();
            while (iterator.hasNext()) {
                SkillManifest skillManifest = (SkillManifest) iterator.next();
                if (skillManifest.enabled && !skillManifest.skillId.equals(skillId)) {
                    enabledCount++;
                    // Guards against the int counter wrapping negative.
                    if (enabledCount < 0) {
                        SharedHelpers.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        if (enabledCount >= 4) {
            SharedHelpers.throwSkillError(SkillErrorCode.TOO_MANY_ENABLED_SKILLS, "V1 allows at most 4 enabled Skills", null, null, 12);
            throw null;
        }
    }

    /**
     * Reads under the store lock and turns a missing id into SKILL_NOT_FOUND instead of returning
     * null.
     */
    public final SkillManifest getSkill(String skillId) {
        SkillManager skillManager = this.skillStore;
        SkillManifest skillManifest;
        synchronized (skillManager.lock) {
            skillManifest = (SkillManifest) ((LinkedHashMap) skillManager.skills).get(skillId);
        }
        if (skillManifest == null) {
            SharedHelpers.throwSkillError(SkillErrorCode.SKILL_NOT_FOUND, StringFormatter.concat("skill '", skillId, "' is not installed"), null, null, 12);
            throw null;
        }
        return skillManifest;
    }

    public final SkillManifest setEnabled(String skillId, boolean enabled) {
        Intrinsics.checkParameterNotNull("skillId", skillId);
        SkillManifest skill = getSkill(skillId);
        // Already in the requested state: no event, no cap check and no persist.
        if (skill.enabled == enabled) {
            return skill;
        }
        if (!enabled) {
            // The revocation goes out before the update and outside the lock, so listeners have
            // received it even if the update below then fails.
            this.eventSink.onEvent(new Revocation(skill.skillId, skill.version, SkillState.DISABLED, skill.declaredToolPatterns));
        }
        SkillManager skillManager = this.skillStore;
        SkillManifest updated;
        synchronized (skillManager.lock) {
            // Looked up again under the lock, since the skill may have been removed after
            // getSkill.
            SkillManifest current = (SkillManifest) ((LinkedHashMap) skillManager.skills).get(skillId);
            if (current == null) {
                SharedHelpers.throwSkillError(SkillErrorCode.SKILL_NOT_FOUND, "skill '" + skillId + "' is not installed", null, null, 12);
                throw null;
            }
            if (enabled) {
                // Excluding this skill's own id keeps it from counting against its own enable.
                enforceEnabledLimit(skillId);
            }
            // Manifests are immutable, so a copy with the new flag, revalidated by the
            // constructor, replaces the map entry and is persisted before returning.
            updated = SkillManifest.withEnabled(current, enabled);
            ((LinkedHashMap) skillManager.skills).put(skillId, updated);
            skillManager.persist();
        }
        return updated;
    }

    public final UninstallResult uninstall(String skillId) {
        SkillManifest skill = getSkill(skillId);
        // Revocation is sent before the registry entry is removed.
        this.eventSink.onEvent(new Revocation(skill.skillId, skill.version, SkillState.UNINSTALLED, skill.declaredToolPatterns));
        SkillManager skillManager = this.skillStore;
        synchronized (skillManager.lock) {
            // The removal result is checked under the lock because the skill may already be gone
            // since getSkill.
            if (((LinkedHashMap) skillManager.skills).remove(skillId) == null) {
                SharedHelpers.throwSkillError(SkillErrorCode.SKILL_NOT_FOUND, "skill '" + skillId + "' is not installed", null, null, 12);
                throw null;
            }
            skillManager.persist();
        }
        this.clock.getClass();
        // The snapshot is deleted only after the registry entry is removed and persisted; the
        // result carries the manifest as it was before removal.
        this.snapshotStore.deleteSnapshot(skill.snapshotId);
        return new UninstallResult(skill);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
