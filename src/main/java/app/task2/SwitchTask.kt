/*
 * Dispatches one get() call on taskId to one of seven computations over an untyped target, casting
 * target to the type that branch expects. The branches cover a registry lookup, evaluating an
 * annotation reference, building alias constructors from the expanded class's constructors, a
 * type-parameter scope, gathering every function and property by name, reading lazy items, and
 * copying render options into a frozen renderer. Each branch relies on target having the matching
 * type, and a mismatch throws ClassCastException. The instance holds no mutable state, so every
 * get() call computes its result again.
 */
package app.task2

import androidx.compose.runtime.i2_2
import app.annotations.AnnotationDefaults
import app.annotations.AnnotationRef
import app.binding.ValuePair
import app.builtins.BuiltinNames
import app.callbacks.ValueSupplier
import app.descriptors.AliasConstructor
import app.descriptors.AliasDescriptor
import app.descriptors.ClassConstructor
import app.descriptors.FunctionBase
import app.descriptors.LazyMembers
import app.descriptors.MemberScopeModel
import app.descriptors.ReceiverParameter
import app.descriptors.TypeParameterModel
import app.graph.ResolvedEntry
import app.lookup.LookupMode
import app.model.ExpandedAlias
import app.naming.Identifier
import app.naming.NameDefaults
import app.receivers.ContextReceiverValue
import app.render.OptionProperty
import app.render.OptionRenderer
import app.render.RenderOptions
import app.resolve.ReceiverFactory
import app.runtime3.ApprovalChangedEvent
import app.text.ScopeFactory
import app.types.TypeOps
import app.types.TypeSwap
import app.types.VarianceKind

/** Computes one of several lazily requested values, selected by [taskId]. */
class MapComputer(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
) : ValueSupplier<Any?> {
    /**
     * Any taskId outside 0 to 5 falls into the final branch and is treated as an option-copy
     * request.
     */
    override fun get(): Any? {
        return when (taskId) {
            // The result is cast to the non-null ResolvedEntry, so a null or differently typed
            // entry throws instead of being returned.
            0 -> (target as ApprovalContext).registry.lookup(ApprovalChangedEvent.KEY) as ResolvedEntry
            1 -> {
                val ref = target as AnnotationRef
                // The entry is found and evaluated on every get() call, not when the reference is
                // built.
                ref.source.find(ref.key).evaluate()
            }
            2 -> {
                val alias = target as AliasDescriptor
                val expanded = alias as ExpandedAlias
                // When the alias expands to no class, the branch returns an empty list and never
                // reads any constructors.
                val classModel = expanded.expandedClass()
                var result: List<Any?> = emptyList()
                if (classModel != null) {
                    val constructors = classModel.constructors()
                    val list = ArrayList<Any?>()
                    // Build an alias constructor for every constructor of the expanded class
                    for (constructor in constructors as Iterable<ClassConstructor>) {
                        val storageManager = alias.storageManager
                        // The substitutor is rebuilt for each constructor from the expanded type.
                        // It is null when expandedClass() returns null, and then this constructor
                        // is skipped.
                        val substitutor = if (expanded.expandedClass() == null) null else TypeSwap.create(expanded.expandedType())
                        var created: AliasConstructor?
                        if (substitutor != null) {
                            // When substitution fails it yields null, and that constructor is left
                            // out of the result while the loop goes on.
                            val substituted = constructor.substitute(substitutor)
                            if (substituted != null) {
                                val annotations = (constructor as i2_2).annotations
                                val function = constructor as FunctionBase
                                val kind = function.kind()
                                val source = alias.source()
                                // The alias constructor is created before its parameters because
                                // it is passed into substituteParameters when they are built.
                                created = AliasConstructor(storageManager, alias, substituted, null, annotations, kind, source)
                                val valueParameters = function.valueParameters()
                                val parameters = FunctionBase.substituteParameters(created, valueParameters, substitutor, false, false, null)
                                if (parameters != null) {
                                    // The substituted constructor's return type is unwrapped, made
                                    // simple and combined with the expanded alias's default type.
                                    val returnType = TypeOps.combine(TypeOps.asSimple((substituted as FunctionBase).returnType.unwrap()), expanded.defaultType())
                                    val receiver = function.extensionReceiver
                                    val noAnnotations = AnnotationDefaults.EMPTY
                                    val extensionReceiver = if (receiver != null) {
                                        // The receiver type is substituted with invariant variance
                                        // and gets empty annotations, and the new alias
                                        // constructor is its owner.
                                        ReceiverFactory.createExtensionReceiver(created, substitutor.substitute(receiver.type(), VarianceKind.INVARIANT), noAnnotations)
                                    } else {
                                        null
                                    }
                                    val contextOwner = expanded.expandedClass()
                                    val contextReceivers: List<Any?> = if (contextOwner != null) {
                                        function.contextReceivers().mapIndexed { index, item ->
                                            val parameter = item as ReceiverParameter
                                            val type = substitutor.substitute(parameter.type(), VarianceKind.INVARIANT)
                                            val label = (parameter.value() as ContextReceiverValue).label()
                                            val value = ContextReceiverValue(contextOwner, type, label)
                                            // Context receivers are renamed by position but keep
                                            // their original label. For example, the third one
                                            // gets the receiver prefix followed by _2.
                                            val name = Identifier.of(NameDefaults.RECEIVER_PREFIX + "_" + index)
                                            ReceiverParameter(contextOwner, value, noAnnotations, name)
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // initialize gets the alias's own type parameters and
                                    // visibility, not the constructor's, and marks the result
                                    // final. No dispatch receiver is passed.
                                    created.initialize(extensionReceiver, null, contextReceivers, alias.declaredTypeParameters(), parameters, returnType, OverrideMode.FINAL, alias.visibility)
                                } else {
                                    created = null
                                }
                            } else {
                                created = null
                            }
                        } else {
                            created = null
                        }
                        // Only fully built constructors are kept, so the list can be shorter than
                        // the class's constructor list.
                        if (created != null) {
                            list.add(created)
                        }
                    }
                    result = list
                }
                result
            }
            3 -> {
                val pair = target as ValuePair
                // The debug name of the scope includes the parameter's name, and its contents come
                // from the parameter's upper bounds.
                ScopeFactory.create("Scope for type parameter " + (pair.first as Identifier).asText(), (pair.second as TypeParameterModel).upperBounds)
            }
            4 -> {
                val scope = target as MemberScopeModel
                // A HashSet drops descriptors that are returned for more than one name.
                val collection = HashSet<Any?>()
                for (name in scope.owner.nameIndex.all() as Set<Identifier>) {
                    // Every name in the owner's index is queried for both functions and properties
                    // in the non-tracked lookup mode.
                    val location = LookupMode.FOR_NON_TRACKED_SCOPE
                    collection.addAll(scope.functionsNamed(name, location))
                    collection.addAll(scope.propertiesNamed(name, location))
                }
                collection
            }
            // Reading value forces the lazy items before they are cast to a list.
            5 -> (target as LazyMembers).items.value as List<*>
            else -> {
                val options = (target as OptionRenderer).options
                // Copying into a new RenderOptions leaves the source renderer's options unchanged.
                val copy = RenderOptions()
                val declaredFields = RenderOptions::class.java.declaredFields
                // Copy every non-static option property into the new options object
                for (field in declaredFields) {
                    if ((field.modifiers and 8) == 0) {
                        field.isAccessible = true
                        // A field that holds something other than an OptionProperty is not copied
                        // and keeps the new object's default.
                        val property = field.get(options) as? OptionProperty
                        if (property != null) {
                            // The results of these name checks are not used
                            val name = field.name
                            name.startsWith("is")
                            val kClass = RenderOptions::class
                            field.name
                            val capitalized = field.name
                            if (capitalized.length > 0) {
                                Character.toUpperCase(capitalized[0])
                                capitalized.substring(1)
                            }
                            kClass.java
                            val value = property.value
                            // A new OptionProperty is built with the same value and with copy as
                            // its second argument, so the two options objects never share a
                            // property object.
                            field.set(copy, OptionProperty(value, copy))
                        }
                    }
                }
                // Two builtin names are added after the copied exclusions, so the exclusions
                // copied from the original are kept.
                copy.excludedNames = copy.excludedNames + listOf(BuiltinNames.EXCLUDED_PRIMARY, BuiltinNames.EXCLUDED_SECONDARY)
                // Freezing comes last, after every field and the exclusions have been set on copy.
                copy.frozen = true
                OptionRenderer(copy)
            }
        }
    }
}
