/** Stands for Compose's ComposeUiNode.Companion (Constructor, the property setters, the key-hash block) under the code's many long names (stand-in; hands on to j2.g through codec2.NodeFactory / codec2.NodeSetter). */
package codec2;

public class NodeSetters {
    public static final NodeSetters INSTANCE = new NodeSetters();
    public static final NodeSetter AFTER_KEY_HASH = NodeSetter.BLOCK;
    public static final NodeSetter APPLY_CHECK = NodeSetter.BLOCK;
    public static final NodeSetter APPLY_KEY_HASH = NodeSetter.BLOCK;
    public static final NodeSetter APPLY_ON_INIT = NodeSetter.BLOCK;
    public static final NodeSetter ApplyBlock = NodeSetter.BLOCK;
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeSetter Cached = NodeSetter.MODIFIER;
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;
    public static final NodeSetter Forwarded = NodeSetter.LOCALS;
    public static final NodeSetter INIT = NodeSetter.BLOCK;
    public static final NodeSetter INIT_BLOCK = NodeSetter.BLOCK;
    public static final NodeSetter Init = NodeSetter.BLOCK;
    public static final NodeSetter InitNode = NodeSetter.BLOCK;
    public static final NodeSetter InitUnit = NodeSetter.BLOCK;
    public static final NodeSetter KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter KEY_HASH_APPLIER = NodeSetter.BLOCK;
    public static final NodeSetter KEY_HASH_BLOCK = NodeSetter.BLOCK;
    public static final NodeSetter KeyHashBlock = NodeSetter.BLOCK;
    public static final NodeSetter LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter MATERIALIZE = NodeSetter.BLOCK;
    public static final NodeSetter MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter Measure = NodeSetter.KEY_HASH;
    public static final NodeSetter Modifier = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter NODE_UPDATE = NodeSetter.BLOCK;
    public static final NodeSetter ON_ATTACH = NodeSetter.BLOCK;
    public static final NodeSetter OnNodeInit = NodeSetter.BLOCK;
    public static final NodeSetter Reset = NodeSetter.BLOCK;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_COMPOSITION_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SetCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SetCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter SetHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SetLocals = NodeSetter.LOCALS;
    public static final NodeSetter SetMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SetModifier = NodeSetter.MODIFIER;
    public static final NodeSetter SetRecomposeScope = NodeSetter.LOCALS;
    public static final NodeSetter SetResolvedCompositionLocals = NodeSetter.KEY_HASH;
    public static final NodeSetter SetScope = NodeSetter.LOCALS;
    public static final NodeSetter SetUpdateScope = NodeSetter.LOCALS;
    public static final NodeSetter UPDATE_KEY_HASH = NodeSetter.BLOCK;
    public static final NodeSetter UPDATE_NODE = NodeSetter.BLOCK;
    public static final NodeSetter applyCompositeKeyHash = NodeSetter.BLOCK;
    public static final NodeSetter applyKeyHash = NodeSetter.BLOCK;
    public static final NodeSetter applyNode = NodeSetter.BLOCK;
    public static final NodeSetter applyPending = NodeSetter.BLOCK;
    public static final NodeSetter attach = NodeSetter.BLOCK;
    public static final NodeSetter attachCheck = NodeSetter.BLOCK;
    public static final NodeFactory b = NodeFactory.INSTANCE;
    public static final NodeSetter composite = NodeSetter.MODIFIER;
    public static final NodeSetter compositeHash = NodeSetter.KEY_HASH;
    public static final NodeSetter compositeHashInit = NodeSetter.BLOCK;
    public static final NodeFactory constructor = NodeFactory.INSTANCE;
    public static final NodeFactory create = NodeFactory.INSTANCE;
    public static final NodeFactory createNode = NodeFactory.INSTANCE;
    public static final NodeSetter d = NodeSetter.MODIFIER;
    public static final NodeSetter e = NodeSetter.LOCALS;
    public static final NodeSetter f = NodeSetter.MEASURE_POLICY;
    public static final NodeFactory factory = NodeFactory.INSTANCE;
    public static final NodeSetter g = NodeSetter.KEY_HASH;
    public static final NodeSetter h = NodeSetter.BLOCK;
    public static final NodeSetter hashSetter = NodeSetter.KEY_HASH;
    public static final NodeSetter init = NodeSetter.BLOCK;
    public static final NodeSetter initHook = NodeSetter.BLOCK;
    public static final NodeSetter initNode = NodeSetter.BLOCK;
    public static final NodeSetter initializer = NodeSetter.BLOCK;
    public static final NodeSetter key = NodeSetter.KEY_HASH;
    public static final NodeSetter keyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter keyHashAction = NodeSetter.BLOCK;
    public static final NodeSetter keyHashBlock = NodeSetter.BLOCK;
    public static final NodeSetter keyHashSetter = NodeSetter.KEY_HASH;
    public static final NodeSetter keyHashUpdate = NodeSetter.BLOCK;
    public static final NodeSetter keyHashUpdater = NodeSetter.BLOCK;
    public static final NodeSetter localMap = NodeSetter.LOCALS;
    public static final NodeSetter localsSetter = NodeSetter.LOCALS;
    public static final NodeSetter materializer = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter measurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter modifier = NodeSetter.MODIFIER;
    public static final NodeSetter modifierSetter = NodeSetter.MODIFIER;
    public static final NodeSetter nodeAction = NodeSetter.BLOCK;
    public static final NodeFactory nodeFactory = NodeFactory.INSTANCE;
    public static final NodeSetter nodeInit = NodeSetter.BLOCK;
    public static final NodeSetter nodeInitializer = NodeSetter.BLOCK;
    public static final NodeSetter onAttach = NodeSetter.BLOCK;
    public static final NodeSetter onInit = NodeSetter.BLOCK;
    public static final NodeSetter policySetter = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter reapply = NodeSetter.BLOCK;
    public static final NodeSetter reconcile = NodeSetter.BLOCK;
    public static final NodeSetter reconcileHook = NodeSetter.BLOCK;
    public static final NodeSetter reconcileNode = NodeSetter.BLOCK;
    public static final NodeSetter scope = NodeSetter.LOCALS;
    public static final NodeSetter scopeSetter = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setCompositeKey = NodeSetter.KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setDensity = NodeSetter.LOCALS;
    public static final NodeSetter setHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.KEY_HASH;
    public static final NodeSetter setLayoutModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setLocals = NodeSetter.LOCALS;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setNoop = NodeSetter.BLOCK;
    public static final NodeSetter setPolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setRecomposeScope = NodeSetter.LOCALS;
    public static final NodeSetter setScope = NodeSetter.LOCALS;
    public static final NodeSetter update = NodeSetter.BLOCK;
    public static final NodeSetter updateKeyHash = NodeSetter.BLOCK;

    protected NodeSetters() {
    }

    public static NodeFactory getConstructor() {
        return NodeFactory.INSTANCE;
    }

    public static NodeSetter getSetModifier() {
        return NodeSetter.MODIFIER;
    }

    public static NodeSetter getSetCompositionLocalMap() {
        return NodeSetter.LOCALS;
    }

    public static NodeSetter getSetMeasurePolicy() {
        return NodeSetter.MEASURE_POLICY;
    }

    public static NodeSetter getSetCompositeKeyHash() {
        return NodeSetter.KEY_HASH;
    }

    public static NodeSetter getApplyCompositeKeyHash() {
        return NodeSetter.BLOCK;
    }
}
