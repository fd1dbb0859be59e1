/*
 * Packs many unrelated single-argument callbacks into one class: kind picks the branch in invoke,
 * and target and extra hold the two captured objects that the branch casts back to its own types.
 * Side-effect branches return Unit, key handlers return a Boolean telling whether the event was
 * consumed, list branches turn an index argument into an element and delegate, and the two class
 * lookup branches return a ClassDescriptor or null. Each branch relies on kind matching the
 * captured types; a mismatch shows up as ClassCastException inside invoke.
 */
package app.util;

import android.hardware.SensorManager;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.view.InputDevice;
import android.view.KeyEvent;

import androidx.compose.foundation.lazy.layout.i1_2;
import androidx.compose.foundation.lazy.layout.r1_2;
import androidx.media3.exoplayer.q0;

import annotations.AnnotationSupport;

import app.adb.ToolbarHost;
import app.adb.ToolbarHostImpl;
import app.agent.admin.AgentRuntimeHolder;
import app.agent.ui2.MappingLambda;
import app.agent2.RuntimeService;
import app.agent2.WorkflowCoroutine;
import app.agent3.ComposableBlocks;
import app.agent4.AgentPackageUiState;
import app.agent4.DocumentRef;
import app.agent4.TaskPackageAction;
import app.callbacks.UnaryFunction;
import app.chat.ui.SelectionController;
import app.dsh.TaggedHolder;
import app.importer.SharedHelpers;
import app.lists.ItemRenderer;
import app.sensor.OneShotSensorListener;
import app.sensor.TorchModeCallback;
import app.sync.ChatStateHolder;
import app.task.CollectionUtils;
import app.task.FrozenList;
import app.ui.HandleState;
import app.ui.KeyMatcher;
import app.ui.TextFieldState;
import app.ui.compose.NestedSnapshot;
import app.ui.compose.SnapshotIdSet;
import app.ui.compose.SnapshotRegistry;
import app.work.CancelReasonException;
import app.work.dao.WorkSpecQuery;
import app.worker.StopStatus;

import async.PendingContinuation;

import binary.BinaryClassFactory;

import pd.MutableFileList;

import cache.ResolverCache;

import checks.Intrinsics;

import com.ralbetro.mca.CallbackContext;

import descriptors.ClassDescriptor;
import descriptors.MemberDeclaration;

import focus.DefaultFocusController;
import focus.FocusController;

import futures.PendingFuture;

import header.HeaderKind;

import impl.AccessorFunction;
import impl.EnumEntryClass;
import impl.NamedDeclaration;
import impl.PackageFragment;

import input.KeyEvents;
import input.KeyInput;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javaload.LookupMode;

import javareflect.ClassLocators;
import javareflect.JavaClassModel;
import javareflect.JavaMemberModel;

import javascope.ClassLookupRequest;
import javascope.Found;
import javascope.JavaClassScope;
import javascope.JavaPackageScope;
import javascope.LazyClassDescriptor;
import javascope.NotFound;
import javascope.ScopeLambda;
import javascope.Skipped;

import kotlin.Unit;

import loading.DeserializationSupport;
import app.toolpkg.ModelSupport;

import lookup.LookupResult;

import metadata.MetadataVersionInfo;

import names.ClassLocator;
import names.QualifiedName;
import naming.SimpleName;

import resolve.DescriptorNames;

import results.Outcomes;

import runtime.ClassFinder;
import runtime.KotlinBinaryClass;
import runtime.SourceElementFactory;

import serialization.ClassData;

import storage.LazyValue;
import storage.LockBasedStorage;
import storage.Storage;

import synthetic.CompositeSyntheticParts;
import synthetic.SyntheticPartsProvider;

import text.IntegerParser;

// Function object whose behaviour is selected by kind.
public final class ProxyFunction implements UnaryFunction {
    /**
     * Primary captured object; each kind casts it to a different type, such as a text field state,
     * a scope or a list renderer.
     */
    public final Object target;
    /**
     * Secondary captured object; for the list kinds it is the List indexed by the invoke argument.
     */
    public final Object extra;
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases and any other value falls
     * to the MappingLambda branch.
     */
    public final int kind;

    public ProxyFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    public ProxyFunction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj2;
        this.extra = obj3;
    }

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(final Object obj) {
        // handled starts true and the key branches clear it when they leave the event unconsumed;
        // found stays null unless a lookup branch resolves a class.
        boolean handled = true;
        ClassDescriptor found = null;
        switch (this.kind) {
            case 0:
                {
                    // Case 0 forwards a pair to the StepKind in target: the captured member from
                    // extra comes first and the argument second.
                    final MemberDeclaration second = (MemberDeclaration) obj;
                    final StepKind stepKind = (StepKind) this.target;
                    final MemberDeclaration first = (MemberDeclaration) this.extra;
                    // Rejects a null argument before accept is reached.
                    Intrinsics.requireParameter("second", second);
                    stepKind.accept(first, second);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Case 1 removes the continuation in extra while holding the monitor of the
                    // object read from the target, so the removal cannot interleave with other
                    // blocks synchronized on that object.
                    r1_2 registry = (r1_2) this.target;
                    Object lock = registry.s;
                    PendingContinuation continuation = (PendingContinuation) this.extra;
                    synchronized (lock) {
                        registry.X.remove(continuation);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Case 2 runs with a completion throwable; a CancelReasonException has its
                    // reason recorded first, and the future in extra is cancelled with false for
                    // every throwable.
                    Throwable cause = (Throwable) obj;
                    if (cause instanceof CancelReasonException) {
                        StopStatus stopStatus = (StopStatus) this.target;
                        int reason = ((CancelReasonException) cause).reason;
                        // compareAndSet writes only while stopReason still equals -256, so the
                        // first recorded reason is kept: reasons 3 and then 5 leave 3.
                        stopStatus.stopReason.compareAndSet(-256, reason);
                    }
                    ((PendingFuture) this.extra).cancel(false);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Case 3 sends the captured Messenger a message with what value 2 whose data
                    // bundle holds the request id from extra under the key request_id.
                    Messenger messenger = (Messenger) this.target;
                    String requestId = (String) this.extra;
                    try {
                        Message message = Message.obtain(null, 2);
                        Bundle bundle = new Bundle();
                        bundle.putString("request_id", requestId);
                        message.setData(bundle);
                        messenger.send(message);
                    } catch (Throwable th) {
                        Outcomes.failure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Case 4 consumes the back key only when the handle state is Selection and the
                    // event type is 1, clearing the selection through the controller in extra; in
                    // every other case it returns false so the event goes on.
                    KeyEvent nativeEvent = ((KeyInput) obj).nativeEvent;
                    if (((TextFieldState) this.target).getHandleState() == HandleState.Selection && nativeEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && KeyEvents.eventType(nativeEvent) == 1) {
                        ((SelectionController) this.extra).select(null);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    // Case 5 turns D-pad keys into focus moves on the controller in target and
                    // returns whether the key was consumed.
                    KeyEvent nativeEvent = ((KeyInput) obj).nativeEvent;
                    FocusController focusController = (FocusController) this.target;
                    InputDevice device = nativeEvent.getDevice();
                    // The device must exist and support the D-pad source, be physical or else
                    // deliver the event from the HDMI source, and the event must have type 2 and
                    // not come from the keyboard source; any other event returns false.
                    if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && ((!device.isVirtual()
                            || nativeEvent.getSource() == InputDevice.SOURCE_HDMI) && (KeyEvents.eventType(nativeEvent) == 2 && nativeEvent.getSource() != InputDevice.SOURCE_KEYBOARD))) {
                        if (KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_UP, nativeEvent)) {
                            // Up, down, left and right pass direction codes 5, 6, 3 and 4, and the
                            // result of moveFocus becomes the return value.
                            handled = ((DefaultFocusController) focusController).moveFocus(5, true);
                        } else if (KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_DOWN, nativeEvent)) {
                            handled = ((DefaultFocusController) focusController).moveFocus(6, true);
                        } else if (KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_LEFT, nativeEvent)) {
                            handled = ((DefaultFocusController) focusController).moveFocus(3, true);
                        } else if (KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_RIGHT, nativeEvent)) {
                            handled = ((DefaultFocusController) focusController).moveFocus(4, true);
                        } else if (KeyMatcher.matches(KeyEvent.KEYCODE_DPAD_CENTER, nativeEvent)) {
                            // Center hides the toolbar of the text field state in extra when one
                            // exists and reports the key as consumed either way.
                            ToolbarHost toolbar = ((TextFieldState) this.extra).toolbar;
                            if (toolbar != null) {
                                ((ToolbarHostImpl) toolbar).hide();
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 6:
                ((SensorManager) this.target).unregisterListener((OneShotSensorListener) this.extra);
                return Unit.INSTANCE;
            case 7:
                {
                    // Case 7 unregisters the torch callback; any throwable is passed to
                    // Outcomes.failure and not rethrown.
                    CameraManager cameraManager = (CameraManager) this.target;
                    TorchModeCallback torchModeCallback = (TorchModeCallback) this.extra;
                    try {
                        cameraManager.unregisterTorchCallback(torchModeCallback);
                    } catch (Throwable th) {
                        Outcomes.failure(th);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // Case 8 builds a NestedSnapshot from the id set argument and the two
                    // functions captured in target and extra.
                    SnapshotIdSet idSet = (SnapshotIdSet) obj;
                    long id;
                    // Reading and incrementing nextId under SnapshotRegistry.lock gives concurrent
                    // callers distinct ids: with nextId at 41 this call takes 41 and leaves 42.
                    synchronized (SnapshotRegistry.lock) {
                        id = SnapshotRegistry.nextId;
                        SnapshotRegistry.nextId = 1 + id;
                    }
                    UnaryFunction primaryFunction = (UnaryFunction) this.target;
                    UnaryFunction secondaryFunction = (UnaryFunction) this.extra;
                    return new NestedSnapshot(id, idSet, primaryFunction, secondaryFunction);
                }
            case 9:
                {
                    // Case 9 passes both the index and the list element at that index to the
                    // target; an index outside the list throws IndexOutOfBoundsException.
                    int intValue = ((Number) obj).intValue();
                    return ((i1_2) this.target).invoke(intValue, ((List) this.extra).get(intValue));
                }
            case 10:
                {
                    // Case 10 takes a DocumentRef that may be null and starts an EXPORT operation
                    // only when no package operation is already running.
                    final DocumentRef documentRef = (DocumentRef) obj;
                    String str = documentRef != null ? documentRef.value : null;
                    final RuntimeService runtimeService = (RuntimeService) this.target;
                    // While an operation runs the call does nothing; a null reference or null
                    // value sends a fixed message to nativeLoad instead of exporting.
                    if (!((AgentPackageUiState) ((ChatStateHolder) runtimeService.operationState).getValue()).isPackageOperationRunning()) {
                        if (str == null) {
                            ((kotlin.jvm.functions.Function1) runtimeService.nativeLoad).invoke("\u5df2\u53d6\u6d88\u5bfc\u51fa");
                        } else {
                            // The string in extra and the document value go both to beginOperation
                            // and to the WorkflowCoroutine handed to it.
                            final String str2 = (String) this.extra;
                            runtimeService.beginOperation(TaskPackageAction.EXPORT, str2, new WorkflowCoroutine(runtimeService, str2, str, null, 13));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                {
                    // Kinds 11 to 23 except 18 give only the list element at the index to the
                    // ItemRenderer; the index itself is not forwarded.
                    int intValue = ((Number) obj).intValue();
                    return ((ItemRenderer) this.target).invoke(((List) this.extra).get(intValue));
                }
            case 18:
                {
                    int intValue = ((Number) obj).intValue();
                    // Kind 18 does the same with a WorkSpecQuery as the receiver.
                    return ((WorkSpecQuery) this.target).invoke(((List) this.extra).get(intValue));
                }
            case 24:
            case 25:
                {
                    int intValue = ((Number) obj).intValue();
                    // Kinds 24 and 25 forward both index and element, as case 9 does, to a
                    // ComposableBlocks target.
                    return ((ComposableBlocks) this.target).invoke(intValue, ((List) this.extra).get(intValue));
                }
            case 26:
                {
                    // Case 26 resolves a nested class of a Java class by simple name, trying three
                    // sources in order: inner class names, generated nested names, then enum
                    // entries. The first set that contains the name decides, and the result is
                    // null when that source yields nothing.
                    JavaClassScope scope = (JavaClassScope) this.target;
                    AgentRuntimeHolder context = (AgentRuntimeHolder) this.extra;
                    SimpleName name = (SimpleName) obj;
                    Intrinsics.requireParameter("name", name);
                    LazyValue innerClassNames = scope.innerClassNames;
                    ClassDescriptor owner = scope.ownerDescriptor;
                    if (((Set) innerClassNames.get()).contains(name)) {
                        ClassFinder classFinder = (ClassFinder) ((CallbackContext) context.primary).classFinder;
                        ClassLocator ownerLocator = DescriptorNames.classLocatorOf(owner);
                        // The owner must have a class locator; checkNotNull fails otherwise,
                        // before any class is loaded.
                        Intrinsics.checkNotNull(ownerLocator);
                        ClassLocator nestedLocator = ownerLocator.nested(name);
                        classFinder.getClass();
                        QualifiedName packagePath = nestedLocator.packagePath;
                        // Builds the JVM binary name with '$' between nesting levels: package a.b
                        // and relative path Outer.Inner give a.b.Outer$Inner, and a root package
                        // gives just Outer$Inner.
                        String relativeName = IntegerParser.replaceChars(nestedLocator.relativePath.path.value, '.', '$');
                        String binaryName = !packagePath.path.isRoot() ? packagePath.path.value + "." + relativeName : relativeName;
                        // A class the loader cannot find gives null, which leaves found null.
                        Class loadClassOrNull = ModelSupport.loadClassOrNull(classFinder.classLoader, binaryName);
                        JavaClassModel javaClass = loadClassOrNull != null ? new JavaClassModel(loadClassOrNull) : null;
                        if (javaClass != null) {
                            // The loaded class is wrapped in a lazy descriptor whose container is
                            // the owner class; the resolver cache is only null-checked here.
                            LazyClassDescriptor lazyClass = new LazyClassDescriptor(context, owner, javaClass, null);
                            ((ResolverCache) ((CallbackContext) context.primary).resolverCache).getClass();
                            found = lazyClass;
                        }
                    } else if (((Set) scope.generatedNestedNames.get()).contains(name)) {
                        // Generated names must resolve to at most one class: zero leaves found
                        // null, one is returned, and more throws IllegalStateException naming the
                        // group.
                        MutableFileList mutableFileList = SharedHelpers.newBuilderList();
                        ((CompositeSyntheticParts) (SyntheticPartsProvider) ((CallbackContext) context.primary).syntheticParts).getClass();
                        Intrinsics.requireParameter("thisDescriptor", owner);
                        Intrinsics.requireParameter("name", name);
                        Intrinsics.requireParameter("c", context);
                        FrozenList group = SharedHelpers.freezeBuilder(mutableFileList);
                        int count = group.count();
                        if (count != 0) {
                            if (count != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + group).toString());
                            }
                            found = (ClassDescriptor) CollectionUtils.single(group);
                        }
                    } else {
                        // Otherwise the name is looked up among the enum entries, and a miss
                        // returns null.
                        JavaMemberModel member = (JavaMemberModel) ((Map) scope.enumEntries.get()).get(name);
                        if (member != null) {
                            CallbackContext callbackContext = (CallbackContext) context.primary;
                            Storage storage = (Storage) callbackContext.storage;
                            // The lazy value given to the enum entry class is computed on first
                            // get through the context's lock-based storage.
                            ScopeLambda computation = new ScopeLambda(scope, 2);
                            LockBasedStorage lockBasedStorage = (LockBasedStorage) storage;
                            lockBasedStorage.getClass();
                            LazyValue lazyValue = new LazyValue(lockBasedStorage, computation);
                            // The enum entry class gets the storage, the owner, the name,
                            // annotations read from the Java member and a source element for that
                            // member.
                            found = EnumEntryClass.create((Storage) callbackContext.storage, scope.ownerDescriptor, name, lazyValue, AnnotationSupport.createAnnotationOwner(context, member), ((SourceElementFactory) callbackContext.sourceFactory).sourceOf(member));
                        }
                    }
                    return found;
                }
            case 27:
                {
                    // Case 27 returns the functions for an accessor name: the captured function
                    // alone when its name matches, otherwise the scope's ordinary functions
                    // followed by its synthetic functions under that name.
                    NamedDeclaration function = (AccessorFunction) this.target;
                    JavaClassScope scope = (JavaClassScope) this.extra;
                    SimpleName accessorName = (SimpleName) obj;
                    Intrinsics.requireParameter("accessorName", accessorName);
                    return Intrinsics.areEqual(function.getName(), accessorName) ? SharedHelpers.singletonListOf(function) : CollectionUtils.plus(scope.lookupFunctions(accessorName), scope.lookupSyntheticFunctions(accessorName));
                }
            case 28:
                {
                    // Case 28 resolves a top-level class of a Java package scope, first as a
                    // binary class with a metadata header that is deserialized, then as a plain
                    // Java class.
                    JavaPackageScope scope = (JavaPackageScope) this.target;
                    // Two contexts are in use: the scope's own context supplies deserialization,
                    // while the one in extra supplies the finders and becomes the context of a
                    // lazy Java descriptor.
                    AgentRuntimeHolder scopeContext = scope.context;
                    AgentRuntimeHolder context = (AgentRuntimeHolder) this.extra;
                    CallbackContext callbackContext = (CallbackContext) context.primary;
                    ClassLookupRequest request = (ClassLookupRequest) obj;
                    Intrinsics.requireParameter("request", request);
                    PackageFragment fragment;
                    // The requested locator joins the fragment's package name with the requested
                    // class name and drives both the binary lookup and the Java fallback.
                    ClassLocator requestedLocator = new ClassLocator((fragment = scope.packageFragment).packageName, request.className);
                    JavaClassModel javaClass = request.javaClass;
                    TaggedHolder holder;
                    // When the request already carries a Java class model, its qualified name is
                    // loaded through the binary finder's class loader and wrapped; any missing
                    // step, such as no name or no loadable class, leaves holder null.
                    if (javaClass != null) {
                        ClassFinder binaryFinder = (ClassFinder) callbackContext.binaryFinder;
                        ((DeserializationSupport) ((CallbackContext) scopeContext.primary).deserialization).components().configuration.getClass();
                        MetadataVersionInfo metadataVersion = MetadataVersionInfo.DEFAULT;
                        binaryFinder.getClass();
                        Intrinsics.requireParameter("metadataVersion", metadataVersion);
                        QualifiedName qualifiedName = javaClass.qualifiedName();
                        if (qualifiedName != null) {
                            String className = qualifiedName.path.value;
                            if (className != null) {
                                Class loaded = ModelSupport.loadClassOrNull(binaryFinder.classLoader, className);
                                if (loaded != null) {
                                    KotlinBinaryClass created = BinaryClassFactory.create(loaded);
                                    if (created != null) {
                                        holder = new TaggedHolder(created, 18);
                                    } else {
                                        holder = null;
                                    }
                                } else {
                                    holder = null;
                                }
                            } else {
                                holder = null;
                            }
                        } else {
                            holder = null;
                        }
                    } else {
                        ClassFinder binaryFinder = (ClassFinder) callbackContext.binaryFinder;
                        ((DeserializationSupport) ((CallbackContext) scopeContext.primary).deserialization).components().configuration.getClass();
                        // Without a model the binary finder searches by the requested locator with
                        // the default metadata version.
                        holder = binaryFinder.findBinaryClass(requestedLocator, MetadataVersionInfo.DEFAULT);
                    }
                    KotlinBinaryClass binaryClass = holder != null ? (KotlinBinaryClass) holder.value : null;
                    ClassLocator binaryLocator = binaryClass != null ? ClassLocators.of(binaryClass.klass) : null;
                    // A nested or local binary class is not returned here: found stays null and
                    // neither deserialization nor the Java fallback runs.
                    if (binaryLocator == null || !binaryLocator.isNestedClass() && !binaryLocator.isLocal) {
                        LookupResult result = NotFound.INSTANCE;
                        if (binaryClass != null) {
                            // Only a CLASS header is deserialized; any other header kind yields
                            // Skipped, which returns null without trying the Java fallback.
                            if (binaryClass.header.kind == HeaderKind.CLASS) {
                                DeserializationSupport deserialization = (DeserializationSupport) ((CallbackContext) scopeContext.primary).deserialization;
                                deserialization.getClass();
                                ClassData classData = deserialization.readClassData(binaryClass);
                                ClassDescriptor deserialized;
                                // Missing class data or a null deserialization result leaves the
                                // result NotFound, which falls through to the Java fallback.
                                if (classData == null) {
                                    deserialized = null;
                                } else {
                                    deserialized = deserialization.components().classDeserializer.deserialize(ClassLocators.of(binaryClass.klass), classData);
                                }
                                if (deserialized != null) {
                                    result = new Found(deserialized);
                                }
                            } else {
                                result = Skipped.INSTANCE;
                            }
                        }
                        if (result instanceof Found) {
                            found = ((Found) result).descriptor;
                        } else if (!(result instanceof Skipped)) {
                            if (!(result instanceof NotFound)) {
                                throw new q0(false);
                            }
                            // Without a model from the request, the Java class is loaded by binary
                            // name, built the same way as in case 26.
                            if (javaClass == null) {
                                ClassFinder classFinder = (ClassFinder) callbackContext.classFinder;
                                classFinder.getClass();
                                QualifiedName packagePath = requestedLocator.packagePath;
                                String relativeName = IntegerParser.replaceChars(requestedLocator.relativePath.path.value, '.', '$');
                                String binaryName = !packagePath.path.isRoot() ? packagePath.path.value + "." + relativeName : relativeName;
                                Class loadClassOrNull = ModelSupport.loadClassOrNull(classFinder.classLoader, binaryName);
                                javaClass = loadClassOrNull != null ? new JavaClassModel(loadClassOrNull) : null;
                            }
                            LookupMode[] lookupModes = LookupMode.$VALUES;
                            QualifiedName qualifiedName = javaClass != null ? javaClass.qualifiedName() : null;
                            // The Java class is accepted only when its qualified name is not the
                            // root and its parent equals the fragment's package name, so a class
                            // from another package is not attached to this fragment.
                            if (qualifiedName != null && !qualifiedName.path.isRoot() && qualifiedName.parent().equals(fragment.packageName)) {
                                // The lazy descriptor has the package fragment as its container,
                                // whereas case 26 uses the owner class.
                                LazyClassDescriptor lazyClass = new LazyClassDescriptor(context, fragment, javaClass, null);
                                ((ResolverCache) callbackContext.resolverCache).getClass();
                                found = lazyClass;
                            }
                        }
                    }
                    return found;
                }
            default:
                {
                    // Any kind without its own case gives the list element at the index to a
                    // MappingLambda.
                    int intValue = ((Number) obj).intValue();
                    return ((MappingLambda) this.target).invoke(((List) this.extra).get(intValue));
                }
        }
    }
}
