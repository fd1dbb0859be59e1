package app.bridge2;

import android.os.SystemClock;

import androidx.compose.runtime.s_2;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.z2_2;

import app.agent2.AgentDbConstants;
import app.apikey.ApiKeyCipher;
import app.callbacks.ValueSupplier;
import pd.MutableFileList;
import app.defaults.DefaultValue;
import app.dispatch.DataSource;
import app.ids.IdGenerator;
import app.imageengine.ImageComponentRole;
import app.imageengine.ImageEngineBundleComponentSpec;
import app.imageengine.ModelBundlePaths;
import app.imageengine.ModelScopeRecommendedModel;
import app.imageengine.SocCatalog;
import app.importer.SharedHelpers;
import app.intrinsics.Intrinsics;
import app.iteration.ListIteratorImpl;
import nd.m_2;
import kotlin.Unit;
import app.locals.LocalDefaults;
import app.model.ModelRepository;
import app.render.CacheStore;
import app.render.PackedValues;
import app.results.ResultUtils;
import app.sequences.FilteringIterator;
import sequences.FilteringSequence;
import sequences.SequenceUtils;
import app.task.CollectionSizes;
import app.task.CollectionUtils;
import app.task.EmptyMap;
import kotlin.enums.EnumEntries;
import app.task.MapCapacity;
import app.task.SetFactory;
import app.tasks.Formatter;
import text.Regex;
import app.text.StringUtils;
import app.ui.Locals;
import app.units.PackedUnit;
import error.catalog.CapabilityErrors;
import error.catalog.ErrorCatalogEntry;
import error.catalog.CatalogErrorCode;
import error.catalog.RequestErrors;
import error.catalog.RuntimeErrors;
import error.catalog.ServiceErrors;
import error.catalog.ValidationErrors;

import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;
import com.ralbetro.mca.ArtifactIdentityCheck;
import com.ralbetro.mca.CatalogImageProfileContract;
import com.ralbetro.mca.DiffPartDelete;
import com.ralbetro.mca.ErrorMessageMapper;
import com.ralbetro.mca.LocalChatWorkerService;
import com.ralbetro.mca.ModelNameAliases;
import com.ralbetro.mca.RegexPatterns;
import com.ralbetro.mca.SdxlImagePhaseWorkerService;
import com.ralbetro.mca.ValueMapper;
import nd.Failure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.regex.Pattern;

/**
 * One supplier class serving many providers. The kind value picks which value get builds.
 */
public final class ProviderThunk implements ValueSupplier {
    public final int kind;

    public ProviderThunk(int kind) {
        super();
        this.kind = kind;
    }

    public ProviderThunk(DataSource dataSource, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object result = null;
        // Any kind not listed, including negatives and values above 28, falls to the default
        // branch.
        switch(this.kind) {
            case 0: 
                // This is the whole process environment as an unmodifiable map.
                result = System.getenv();
                Intrinsics.checkNotNullExpressionValue("getenv(...)", result);
                return result;
            case 1: 
                return IdGenerator.generate("toString(...)");
            case 2: 
                return IdGenerator.generate("toString(...)");
            case 3: 
                // Kinds 3 and 4 stand for providers that must be supplied elsewhere, and reaching
                // them always throws.
                throw Formatter.error("Unexpected call to default provider");
            case 4: 
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 5: 
                return new DefaultValue(0);
            case 6: {
                MutableFileList entries = SharedHelpers.newListBuilder();
                entries.addAll(ValidationErrors.ENTRIES);
                entries.addAll(RuntimeErrors.ENTRIES);
                entries.addAll(CapabilityErrors.ENTRIES);
                entries.addAll(RequestErrors.ENTRIES);
                entries.addAll(ServiceErrors.ENTRIES);
                MutableFileList catalog = SharedHelpers.buildList(entries);
                // Sizes the map for the catalog, with 16 as the floor.
                int capacity = MapCapacity.capacity(CollectionSizes.sizeOrDefault(catalog, 10));
                if(capacity < 16) {
                    capacity = 16;
                }
                // If two entries share a code, the later one in catalog order replaces the
                // earlier.
                LinkedHashMap entriesByCode = new LinkedHashMap(capacity);
                ListIteratorImpl iterator = (ListIteratorImpl)catalog.listIterator(0);
                while(true) {
                    if(!iterator.hasNext()) {
                        break;
                    }
                    Object entry = iterator.next();
                    entriesByCode.put(((ErrorCatalogEntry)entry).code, entry);
                }
                // Every ErrorCode constant needs an entry, and the exception lists all the ones
                // missing.
                EnumEntries codes = CatalogErrorCode.entries;
                ArrayList missing = new ArrayList();
                for(Object code: codes) {
                    if(!entriesByCode.containsKey(((CatalogErrorCode)code))) {
                        missing.add(code);
                    }
                }
                if(!missing.isEmpty()) {
                    throw new IllegalStateException(("Error catalog is missing entries for: " + missing).toString());
                }
                // Keys are ErrorCode values in catalog insertion order.
                return entriesByCode;
            }
            case 7: 
                return IdGenerator.generate("toString(...)");
            case 8: 
                return new CacheStore(PackedValues.pack(1308617531));
            case 9: {
                z2_2 local = Locals.local;
                return null;
            }
            case 10: 
                return new PackedUnit(0L);
            case 11: 
                return new PackedUnit(0L);
            case 12: {
                w_2 local = LocalDefaults.local;
                return null;
            }
            case 13: 
                return new ApiKeyCipher();
            case 14: {
                // Returned boxed as a Long. It is time since boot and is not moved by wall-clock
                // changes.
                return SystemClock.elapsedRealtime();
            }
            case 15: {
                Object profiles;
                // Any exception while building profiles, including the null and no-match checks
                // below, yields an empty map instead of propagating.
                try {
                    new ModelRepository(5);
                    List models = SequenceUtils.toList(SequenceUtils.filter(SequenceUtils.filter(CollectionUtils.asSequence(SocCatalog.Recommended.ENTRIES), new ErrorMessageMapper(29)), new ValueMapper(0)));
                    int count = models.size();
                    ArrayList ids = new ArrayList(CollectionSizes.sizeOrDefault(models, 10));
                    for(Object model: models) {
                        ids.add(((ModelScopeRecommendedModel)model).id);
                    }
                    // Duplicate ids would silently overwrite each other in profileMap, so they
                    // fail here. Example: ids a, b, a give a count of 3 but a set of size 2.
                    if(count != CollectionUtils.toSet(ids).size()) {
                        throw new IllegalArgumentException("Catalog image recommendation identities must be unique.");
                    }
                    Collection idSet = new LinkedHashSet();
                    for(Object model: models) {
                        idSet.add(((ModelScopeRecommendedModel)model).id);
                    }
                    // The id set must equal the compatibility targets' keys exactly, so an extra
                    // or missing id on either side fails.
                    if(!idSet.equals(DiffPartDelete.targets.keySet())) {
                        throw new IllegalArgumentException("Catalog image recommendations and compatibility targets must stay complete.");
                    }
                    int capacity = MapCapacity.capacity(CollectionSizes.sizeOrDefault(models, 10));
                    if(capacity < 16) {
                        capacity = 16;
                    }
                    Map profileMap = new LinkedHashMap(capacity);
                    for(Object model: models) {
                        ModelScopeRecommendedModel recommended = (ModelScopeRecommendedModel)model;
                        ModelBundlePaths bundle = recommended.imageEngineBundle;
                        // Every model kept by the filters must carry bundle paths.
                        if(bundle == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String bundleId = bundle.id;
                        ImageEngineBundleComponentSpec diffusion = null;
                        // The first DIFFUSION component supplies the digest, the title and the
                        // file names.
                        for(Object component: bundle.components()) {
                            if(((ImageEngineBundleComponentSpec)component).role == ImageComponentRole.DIFFUSION) {
                                diffusion = (ImageEngineBundleComponentSpec)component;
                                break;
                            }
                        }
                        if(diffusion == null) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        // Only a lowercase 64-digit hex digest is accepted.
                        String sha256 = null;
                        if(diffusion.sha256 != null) {
                            // Surrounding whitespace and letter case are dropped before matching,
                            // so a padded uppercase digest still passes.
                            sha256 = StringUtils.trim(diffusion.sha256).toString().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", sha256);
                            Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
                            Intrinsics.checkNotNullExpressionValue("compile(...)", pattern);
                            if(!pattern.matcher(sha256).matches()) {
                                sha256 = null;
                            }
                        }
                        // A missing or malformed digest aborts the whole build, not just this
                        // model.
                        if(sha256 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String[] identitySources = new String[]{recommended.id, bundleId, bundle.legacyId};
                        List identityList = SetFactory.mutableListOf(identitySources);
                        // Normalized identities deduplicate in first-seen order.
                        Collection identities = new LinkedHashSet();
                        for(Object identity: ((Iterable)identityList)) {
                            identities.add(ModelNameAliases.normalize(((String)identity)));
                        }
                        // Null titles are dropped before normalizing.
                        Iterable titleSources = (Iterable)SetFactory.listOfNotNull(new String[]{recommended.title, diffusion.title});
                        Collection titles = new LinkedHashSet();
                        for(Object title: titleSources) {
                            titles.add(ModelNameAliases.normalizeTitle(((String)title)));
                        }
                        // Four candidate names with nulls dropped, then ArtifactIdentityCheck
                        // decides which of them count.
                        FilteringSequence artifactNames = SequenceUtils.filter(CollectionUtils.asSequence((Iterable)SetFactory.listOfNotNull(new String[]{recommended.recommendedFileName, diffusion.fileName, diffusion.archiveName, bundleId})), ArtifactIdentityCheck.INSTANCE);
                        Collection artifacts = new LinkedHashSet();
                        FilteringIterator artifactIterator = new FilteringIterator(artifactNames);
                        while(artifactIterator.hasNext()) {
                            artifacts.add(ModelNameAliases.normalize(((String)artifactIterator.next())));
                        }
                        // Keyed by the recommended id, which the checks above made unique.
                        profileMap.put(recommended.id, new CatalogImageProfileContract(bundle, (LinkedHashSet) identities, (LinkedHashSet) titles, (LinkedHashSet) artifacts, sha256));
                    }
                    profiles = profileMap;
                }
                catch(Throwable throwable) {
                    profiles = ResultUtils.failure(throwable);
                }
                // Callers always get a map, never an exception, and it is empty on failure.
                if(profiles instanceof Failure) {
                    profiles = EmptyMap.INSTANCE;
                }
                return profiles;
            }
            case 16: 
                return LocalChatWorkerService.create();
            case 17: {
                Regex pattern = RegexPatterns.pattern;
                return Unit.INSTANCE;
            }
            case 18: {
                return new NativeStableDiffusionBridge();
            }
            case 19: {
                return new NativeMnnDiffusionBridge();
            }
            case 20: {
                return new NativeQnnBridge();
            }
            case 21: {
                return Boolean.FALSE;
            }
            case 22: 
                return s_2.F(Boolean.FALSE);
            case 23: 
                return s_2.F(null);
            case 24: 
                return s_2.F(Boolean.FALSE);
            case 25: 
                return s_2.F(Boolean.FALSE);
            case 26: 
                return s_2.F(null);
            case 27: 
                return s_2.F(Boolean.FALSE);
            case 28: 
                return new AgentDbConstants();
            default: 
                return SdxlImagePhaseWorkerService.create();
        }
    }
}
