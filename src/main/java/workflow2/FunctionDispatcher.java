/*
 * Adapts many one-argument callbacks to a single UnaryFunction, picking the behaviour from an
 * integer kind fixed at construction. Most kinds treat the incoming value as an index: they fetch
 * that element from the argument list and hand it to the receiver callable. The receiver and
 * argument must therefore have the types the chosen kind casts them to. The remaining kinds look
 * up a service call by name, forward a checkbox toggle with an item id, test an annotation for
 * type use, resolve an annotation by index, or reset a pressed flag.
 */
package workflow2;

import app.agent.ui2.ComposeSlotLambda;
import app.agent.ui2.MappingLambda;

import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.util.InferenceHolder;

import animation.PressedState;

import annotations.AnnotationValue;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;

import calls.ServiceCalls;

import app.chat3.ChatUiLambdas;
import app.chat3.KnowledgeBaseUiItem;
import app.chat3.SemanticsMapper;
import app.chat3.WorldBookUiItem;

import classifiers.ClassifierRef;

import common.PairHolder;

import app.core.NoResult;

import descriptors.ClassDescriptor;
import descriptors.Options;

import app.ui2.DispatchFunction;

import execution.ResultHandler;
import execution.RunContext;

import app.feedback.ui.SemanticsLabel;

import app.inference.OrdinalDispatcher;

import input.KeyPressEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import lambdas.ResultLambda;

import lang.Checks;

import lookup.LookupAnnotation;

import mapping.AnnotationMapper;
import mapping.SourceKind;

import metadata.ChunkMetadataEntry;

import naming.Payload;

import request.RequestOptions;

import app.agent2.RuntimeService;

import workflow4.ScheduleFilter;

import service.ServiceDependency;

import typeinfo.Annotation;
import typeinfo.AnnotationTable;
import typeinfo.TypeInfo;

import types.TypeNode;

import typeutil.TypeKeys;
import typeutil.TypeUtils;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class FunctionDispatcher implements UnaryFunction {
    /**
     * Selects the switch branch in invoke; any value not listed as a case falls to the default
     * branch.
     */
    public final int kind;
    /**
     * Callable or lookup source that the chosen branch casts and uses; its type must fit the kind.
     */
    public final Object receiver;
    /**
     * Second captured value, usually a list indexed by the incoming value; its type must also fit
     * the kind.
     */
    public final Object argument;

    /**
     * Stores the three values unchanged; nothing is checked here, so a mismatched kind only fails
     * later, inside invoke, with a ClassCastException.
     */
    public FunctionDispatcher(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The meaning of value changes per branch: it is an index, a name, a Boolean, an annotation or
     * a key press event.
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Returned by branches whose callback produces nothing of its own.
        Object noResult = NoResult.INSTANCE;
        boolean matches = false;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            // Index branch: value must be a Number, and an index outside the list makes List.get
            // throw IndexOutOfBoundsException; for example, value 2 on a three-element list passes
            // the third element to the mapper.
            case 0: {
                int index = ((Number) value).intValue();
                return ((MappingLambda) receiver).invoke(((List) argument).get(index));
            }
            // Looks a name up in the map held as the pair's first part and, only when an entry
            // exists, builds a service call on the runtime's client, using the pair's second part
            // as request options.
            case 1: {
                PairHolder holder = (PairHolder) receiver;
                RunContext runCtx = (RunContext) argument;
                RuntimeService runtime = runCtx.runtime;
                Payload name = (Payload) value;
                Checks.checkNotNullParameter("name", name);
                ChunkMetadataEntry chunkMetadataEntry = (ChunkMetadataEntry) ((LinkedHashMap) holder.first).get(name);
                // A missing entry yields null instead of a call; the ResultHandler wraps a
                // ResultLambda carrying the run context and the found entry, so the result is tied
                // to that metadata.
                return chunkMetadataEntry != null ? ServiceCalls.build(((ServiceDependency) runtime.dependency).client, runCtx, name, (RequestOptions) holder.second, new ResultHandler(((ServiceDependency) runtime.dependency).client, new ResultLambda(runCtx, chunkMetadataEntry, false, 9)), Options.DEFAULT) : null;
            }
            // Same index lookup as kind 0, kept as a separate kind.
            case 2: {
                int index = ((Number) value).intValue();
                return ((MappingLambda) receiver).invoke(((List) argument).get(index));
            }
            case 3: {
                int index = ((Number) value).intValue();
                return ((MappingLambda) receiver).invoke(((List) argument).get(index));
            }
            case 4: {
                int index = ((Number) value).intValue();
                return ((ChatUiLambdas) receiver).invoke(((List) argument).get(index));
            }
            // Unlike the other index branches, the slot callback receives both the index and the
            // element.
            case 5: {
                int index = ((Number) value).intValue();
                return ((ComposeSlotLambda) receiver).invoke(index, ((List) argument).get(index));
            }
            case 6: {
                int index = ((Number) value).intValue();
                return ((ComposeSlotLambda) receiver).invoke(index, ((List) argument).get(index));
            }
            case 7: {
                int index = ((Number) value).intValue();
                return ((ChatUiLambdas) receiver).invoke(((List) argument).get(index));
            }
            case 8: {
                Boolean checked = (Boolean) value;
                // Unboxing throws NullPointerException for a null Boolean, so the callback below
                // never sees null.
                checked.booleanValue();
                ((BinaryFunction) receiver).invoke(((WorldBookUiItem) argument).id, checked);
                // The callback's own return value is dropped, and NoResult is returned instead.
                return noResult;
            }
            // Same as the world book toggle, but passes the knowledge base item's id.
            case 9: {
                Boolean checked = (Boolean) value;
                checked.booleanValue();
                ((BinaryFunction) receiver).invoke(((KnowledgeBaseUiItem) argument).id, checked);
                return noResult;
            }
            case 10: {
                int index = ((Number) value).intValue();
                return ((ChatUiLambdas) receiver).invoke(((List) argument).get(index));
            }
            case 11: {
                int index = ((Number) value).intValue();
                return ((ChatUiLambdas) receiver).invoke(((List) argument).get(index));
            }
            // Same as the list branches, but the argument is cast to ArrayList, so a list of
            // another class fails the cast.
            case 12: {
                int index = ((Number) value).intValue();
                return ((ChatUiLambdas) receiver).invoke(((ArrayList) argument).get(index));
            }
            // SemanticsMapper index branch; kind 14 is the same with an ArrayList cast.
            case 13: {
                int index = ((Number) value).intValue();
                return ((SemanticsMapper) receiver).invoke(((List) argument).get(index));
            }
            case 14: {
                int index = ((Number) value).intValue();
                return ((SemanticsMapper) receiver).invoke(((ArrayList) argument).get(index));
            }
            // Decides whether the annotation value counts as a type-use annotation, returning a
            // boxed Boolean.
            case 15: {
                InferenceHolder parts = (InferenceHolder) receiver;
                TypeInfo typeCtx = (TypeInfo) argument;
                Checks.checkNotNullParameter("$this$extractNullability", value);
                ClassifierRef classifier = typeCtx.classifier;
                AnnotationValue annotationValue = (AnnotationValue) value;
                // A lookup annotation marked typeUse, or any lookup annotation while the
                // applicability type is TYPE_PARAMETER_BOUNDS, matches at once without inspecting
                // the classifier.
                if (annotationValue instanceof LookupAnnotation) {
                    if (((LookupAnnotation) annotationValue).typeUse || (SourceKind) parts.applicabilityType == SourceKind.TYPE_PARAMETER_BOUNDS) {
                        matches = true;
                        return matches;
                    }
                }
                // Otherwise the classifier must be present, it must resolve to a declaration
                // descriptor, and that descriptor must have a lookup key before the TARGET
                // argument is read; failing any step leaves the result false.
                if (classifier != null) {
                    TypeNode typeNode = (TypeNode) classifier;
                    Payload defaultName = TypeUtils.DEFAULT_NAME;
                    ClassDescriptor descriptor = typeNode.typeConstructor().declarationDescriptor();
                    if (descriptor != null && TypeUtils.lookupKey(descriptor) != null) {
                        Object targetArgument = AnnotationMapper.findArgument(annotationValue, TypeKeys.TARGET);
                        if (targetArgument != null) {
                            ArrayList targetNames = AnnotationMapper.enumValueNames(targetArgument, false);
                            // An empty target list skips the loop and returns false.
                            if (!targetNames.isEmpty()) {
                                // Matches when one of the listed targets is "TYPE".
                                Iterator iterator = targetNames.iterator();
                                // For targets [FIELD, TYPE] the loop skips FIELD, stops at TYPE
                                // and sets matches; for [FIELD] the iterator runs out and false is
                                // returned.
                                do {
                                    if (!iterator.hasNext()) {
                                        return matches;
                                    }
                                } while (!Checks.areEqual((String) iterator.next(), "TYPE"));
                                matches = true;
                            }
                        }
                    }
                }
                return matches;
            }
            // Resolves the annotation at an index, preferring an entry from the table, then the
            // array, then Annotation.EMPTY.
            case 16: {
                AnnotationTable annotationTable = (AnnotationTable) receiver;
                Annotation[] annotations = (Annotation[]) argument;
                int index = ((Number) value).intValue();
                Annotation annotation;
                if (annotationTable != null) {
                    annotation = (Annotation) annotationTable.entries.get(index);
                    // A null table entry falls through to the array rather than being returned.
                    if (annotation != null) {
                        return annotation;
                    }
                }
                // Bounds are checked only for the array: with index 5, a three-element array and
                // no table entry, the result is Annotation.EMPTY rather than an exception.
                if (index >= 0 && index < annotations.length) {
                    annotation = annotations[index];
                } else {
                    annotation = Annotation.EMPTY;
                }
                return annotation;
            }
            // Clears the pressed flag when the press state reports not pressed, and returns
            // Boolean.FALSE whether or not the flag changed.
            case 17: {
                KeyEvent keyEvent = ((KeyPressEvent) value).event;
                MutableState pressedState$delegate = (MutableState) argument;
                // While still pressed, the flag is left as it is.
                if (!((PressedState) receiver).isPressed()) {
                    pressedState$delegate.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            }
            // The filter branches differ only in casting the argument to ArrayList or List; each
            // passes the element at the given index.
            case 18: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((ArrayList) argument).get(index));
            }
            case 19: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((ArrayList) argument).get(index));
            }
            case 20: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            case 21: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            case 22: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            case 23: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            case 24: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            case 25: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            case 26: {
                int index = ((Number) value).intValue();
                return ((ScheduleFilter) receiver).invoke(((List) argument).get(index));
            }
            // Index branch passing the element to a DispatchFunction.
            case 27: {
                int index = ((Number) value).intValue();
                return ((DispatchFunction) receiver).invoke(((List) argument).get(index));
            }
            case 28: {
                int index = ((Number) value).intValue();
                return ((SemanticsLabel) receiver).invoke(((List) argument).get(index));
            }
            // Every kind from 29 upward, and any negative kind, lands here and treats the receiver
            // as an OrdinalDispatcher.
            default: {
                int index = ((Number) value).intValue();
                return ((OrdinalDispatcher) receiver).invoke(((List) argument).get(index));
            }
        }
    }
}
