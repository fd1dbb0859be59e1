/*
 * Builds two static tables once, at class load: one model-file binding per registered profile, and
 * a catalog of twelve node specs keyed by class type. The static block reads each manifest from
 * ModelProfileRegistry and cuts the DIT, TEXT_ENCODER_UMT5_XXL and VAE_WAN22_5B paths down to bare
 * file names. It then builds the node specs, using linkInput for inputs that must come from
 * another node's output and mapCapacity to size the maps. roundToThousandths stands apart and
 * turns a scaled decimal into a count of thousandths.
 */
package comfy.model;

import app.model.download.ModelProfileRegistry;
import app.model.download.ModelRole;
import app.model.download.VideoModelManifest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Every member is static, and the tables are filled in the static initializer before any field of
 * the class can be read.
 */
public final class ComfyNodeCatalog {
    /**
     * Holds one ComfyModelProfileBinding per profile, in the registry's iteration order, as a
     * mutable ArrayList published as is.
     */
    public static final ArrayList resolvedProfiles;
    /**
     * Holds the twelve node specs in declaration order as a fixed-size Arrays.asList view, so
     * elements can be replaced with set but not added or removed.
     */
    public static final List nodeSpecs;
    /**
     * Holds the same spec objects as nodeSpecs, keyed by classType in the same order.
     */
    public static final LinkedHashMap nodeSpecsByName;

    // Keeps only the file name after the last '/' or '\'
    public static String normalizePath(String path) {
        // lastIndexOf returns -1 when there is no '/', so the +1 keeps the whole string;
        // "models/dit/a.safetensors" yields "a.safetensors".
        String name = path.substring(path.lastIndexOf('/') + 1);
        // Backslashes are handled after slashes, so a mixed path such as "a/b\c.bin" gives
        // "b\c.bin" at the first step and "c.bin" here.
        return name.substring(name.lastIndexOf('\\') + 1);
    }

    // Converts a scaled decimal to thousandths, rounding half away from zero; null for Long.MIN_VALUE or on overflow
    public static Long roundToThousandths(NumberValue value) {
        // This case is checked first because negating Long.MIN_VALUE further down would overflow
        // and stay negative.
        if (value.unscaled == Long.MIN_VALUE) {
            return null;
        }
        // Scale s means the value is unscaled × 10^-s, so up to three decimals need only widening.
        // For example, scale 1 with unscaled 15 (1.5) is multiplied by 100 to give 1500.
        if (value.scale <= 3) {
            int zeros = 3 - value.scale;
            long multiplier = 1L;
            int index = 0;
            // Builds 10^zeros, where zeros is 0 to 3, so the multiplier is at most 1000.
            while (index < zeros) {
                ++index;
                multiplier *= 10L;
            }

            // multiplyExact throws instead of wrapping, so an out-of-range result becomes null
            // rather than a wrong number.
            try {
                return Math.multiplyExact(value.unscaled, multiplier);
            } catch (ArithmeticException e) {
                return null;
            }
        }
        // More than three decimals must be cut down. NumberValue keeps scale below 10, so the
        // divisor is at most 10^6 and neither this loop nor the remainder doubling can overflow.
        int divisorExponent = value.scale - 3;
        long divisor = 1L;
        int step = 0;

        while (step < divisorExponent) {
            ++step;
            divisor *= 10L;
        }

        // Rounds the magnitude and restores the sign afterwards, which gives half away from zero
        // for both signs rather than rounding toward positive infinity.
        boolean negative = value.unscaled < 0L;
        long absolute = negative ? -value.unscaled : value.unscaled;
        long rounded = absolute / divisor;
        // Rounds up when the dropped remainder is at least half the divisor. For example, scale 5
        // with unscaled -123456 (-1.23456) gives divisor 100, quotient 1234 and remainder 56;
        // since 112 >= 100, the result is -1235.
        if (absolute % divisor * 2L >= divisor) {
            ++rounded;
        }

        return negative ? -rounded : rounded;
    }

    /**
     * Builds a LINK input from pairs of a source class type and the set of output indexes it may
     * use. The names go into an ordered set and the pairs into a map. Mask 32 sets neither bit 8
     * nor bit 16, so InputSpec keeps both as built. A repeated class type appears once in the set,
     * and its later index set replaces the earlier one in the map.
     */
    public static InputSpec linkInput(String name, boolean required, Pair... sources) {
        InputKind kind = InputKind.LINK;
        ArrayList names = new ArrayList(sources.length);

        for (Pair source : sources) {
            names.add((String) source.getFirst());
        }

        Set set;
        // Zero or one name gets an immutable empty or singleton set. Only two or more get a
        // LinkedHashSet, which keeps argument order and is mutable.
        switch (names.size()) {
            case 0:
                set = Collections.emptySet();
                break;
            case 1:
                set = Collections.singleton(names.get(0));
                break;
            default:
                set = new LinkedHashSet(names);
        }
        Map indexes;
        // Switches on sources.length, not on the name count, so duplicate names still take the
        // general branch. KSampler's two-pair model input gets a map sized mapCapacity(2) = 3.
        switch (sources.length) {
            case 0:
                indexes = Collections.emptyMap();
                break;
            case 1:
                indexes = Collections.singletonMap(sources[0].getFirst(), sources[0].getSecond());
                break;
            default:
                indexes = new LinkedHashMap(mapCapacity(sources.length));
                for (Pair source : sources) {
                    indexes.put(source.getFirst(), source.getSecond());
                }
        }

        return new InputSpec(name, kind, required, set, indexes, 32);
    }

    // Initial hash map capacity that holds expectedSize entries without rehashing
    private static int mapCapacity(int expectedSize) {
        // Below 3 entries one spare slot is enough, so 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Otherwise size / 0.75 + 1 keeps the count under the default 0.75 load factor, so 12
        // gives 17.
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    static {
        Iterable profiles = ModelProfileRegistry.profiles;
        // An Iterable need not be a Collection, so the list is presized to the profile count only
        // when it is one, and to 10 otherwise.
        ArrayList bindings = new ArrayList(profiles instanceof Collection ? ((Collection) profiles).size() : 10);
        Iterator profileIterator = profiles.iterator();

        while (profileIterator.hasNext()) {
            VideoModelManifest manifest = (VideoModelManifest) profileIterator.next();
            // Each element is cast to VideoModelManifest. The binding keeps modelId and revision,
            // plus the three role paths cut to file names by normalizePath.
            ComfyModelProfileBinding binding = new ComfyModelProfileBinding(
                manifest.modelId,
                manifest.revision,
                normalizePath(manifest.requireFile(ModelRole.DIT).relativePath),
                normalizePath(manifest.requireFile(ModelRole.TEXT_ENCODER_UMT5_XXL).relativePath),
                normalizePath(manifest.requireFile(ModelRole.VAE_WAN22_5B).relativePath)
            );
            bindings.add(binding);
        }

        // This runs only after every manifest has been read. If iteration or a manifest lookup
        // throws, class initialization fails and the class cannot be used at all.
        resolvedProfiles = bindings;
        // Plain inputs pass mask 56, which sets bits 8 and 16, so their source set and index map
        // are empty. Only the linkInput entries name allowed sources, each mapping a source class
        // type to the output indexes it may come from. For example, KSampler latent_image accepts
        // EmptyHunyuanLatentVideo output 0, or WanImageToVideo output 2. The list is
        // fixed-size.
        nodeSpecs = Arrays.asList(
            new ComfyNodeSpec[]{
                new ComfyNodeSpec(
                    "UNETLoader",
                    "DiT 模型加载；unet_name 参与固定 profile 文件名绑定",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("unet_name", InputKind.STRING, true, null, null, 56),
                        new InputSpec("weight_dtype", InputKind.STRING, true, null, null, 56)
                    }),
                    Collections.singletonList("MODEL")
                ),
                new ComfyNodeSpec(
                    "CLIPLoader",
                    "UMT5 文本编码器加载；type 必须为 wan",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("clip_name", InputKind.STRING, true, null, null, 56),
                        new InputSpec("type", InputKind.STRING, true, null, null, 56),
                        new InputSpec("device", InputKind.STRING, false, null, null, 56)
                    }),
                    Collections.singletonList("CLIP")
                ),
                new ComfyNodeSpec(
                    "VAELoader",
                    "Wan2.2 5B VAE 加载；vae_name 参与固定 profile 文件名绑定",
                    Collections.singletonList(new InputSpec("vae_name", InputKind.STRING, true, null, null, 56)),
                    Collections.singletonList("VAE")
                ),
                new ComfyNodeSpec(
                    "CLIPTextEncode",
                    "文本条件；由 KSampler positive/negative 的连线方向决定正负",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("text", InputKind.STRING, true, null, null, 56),
                        linkInput("clip", true, new Pair[]{new Pair("CLIPLoader", Collections.singleton(0))})
                    }),
                    Collections.singletonList("CONDITIONING")
                ),
                new ComfyNodeSpec(
                    "EmptyHunyuanLatentVideo",
                    "文生视频条件几何与 latent 源",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("width", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("height", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("length", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("batch_size", InputKind.INTEGER, true, null, null, 56)
                    }),
                    Collections.singletonList("LATENT")
                ),
                new ComfyNodeSpec(
                    "WanImageToVideo",
                    "图生视频条件几何；输出 2 为 latent，start_image 来自 LoadImage",
                    Arrays.asList(new InputSpec[]{
                        linkInput("positive", false, new Pair[]{new Pair("CLIPTextEncode", Collections.singleton(0))}),
                        linkInput("negative", false, new Pair[]{new Pair("CLIPTextEncode", Collections.singleton(0))}),
                        linkInput("vae", false, new Pair[]{new Pair("VAELoader", Collections.singleton(0))}),
                        new InputSpec("width", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("height", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("length", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("batch_size", InputKind.INTEGER, true, null, null, 56),
                        linkInput("start_image", true, new Pair[]{new Pair("LoadImage", Collections.singleton(0))})
                    }),
                    Arrays.asList(new String[]{"positive", "negative", "latent"})
                ),
                new ComfyNodeSpec(
                    "LoadImage",
                    "图生视频输入图；仅记录来源名，导入不视为本地已验证资产",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("image", InputKind.STRING, true, null, null, 56),
                        new InputSpec("upload", InputKind.STRING, false, null, null, 56)
                    }),
                    Arrays.asList(new String[]{"IMAGE", "MASK"})
                ),
                new ComfyNodeSpec(
                    "ModelSamplingSD3",
                    "flow shift 映射",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("shift", InputKind.DECIMAL, true, null, null, 56),
                        linkInput("model", true, new Pair[]{new Pair("UNETLoader", Collections.singleton(0))})
                    }),
                    Collections.singletonList("MODEL")
                ),
                new ComfyNodeSpec(
                    "KSampler",
                    "采样参数；只有 euler/normal/denoise=1 可精确映射",
                    Arrays.asList(new InputSpec[]{
                        new InputSpec("seed", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("steps", InputKind.INTEGER, true, null, null, 56),
                        new InputSpec("cfg", InputKind.DECIMAL, true, null, null, 56),
                        new InputSpec("sampler_name", InputKind.STRING, true, null, null, 56),
                        new InputSpec("scheduler", InputKind.STRING, true, null, null, 56),
                        new InputSpec("denoise", InputKind.DECIMAL, true, null, null, 56),
                        linkInput(
                            "model",
                            true,
                            new Pair[]{new Pair("UNETLoader", Collections.singleton(0)), new Pair("ModelSamplingSD3", Collections.singleton(0))}
                        ),
                        linkInput(
                            "positive",
                            true,
                            new Pair[]{new Pair("CLIPTextEncode", Collections.singleton(0)), new Pair("WanImageToVideo", Collections.singleton(0))}
                        ),
                        linkInput(
                            "negative",
                            true,
                            new Pair[]{new Pair("CLIPTextEncode", Collections.singleton(0)), new Pair("WanImageToVideo", Collections.singleton(1))}
                        ),
                        linkInput(
                            "latent_image",
                            true,
                            new Pair[]{new Pair("EmptyHunyuanLatentVideo", Collections.singleton(0)), new Pair("WanImageToVideo", Collections.singleton(2))}
                        )
                    }),
                    Collections.singletonList("LATENT")
                ),
                new ComfyNodeSpec(
                    "VAEDecode",
                    "latent 解码",
                    Arrays.asList(new InputSpec[]{
                        linkInput("samples", true, new Pair[]{new Pair("KSampler", Collections.singleton(0))}),
                        linkInput("vae", true, new Pair[]{new Pair("VAELoader", Collections.singleton(0))})
                    }),
                    Collections.singletonList("IMAGE")
                ),
                new ComfyNodeSpec(
                    "CreateVideo",
                    "帧率映射",
                    Arrays.asList(new InputSpec[]{
                        linkInput("images", true, new Pair[]{new Pair("VAEDecode", Collections.singleton(0))}),
                        new InputSpec("fps", InputKind.INTEGER, true, null, null, 56)
                    }),
                    Collections.singletonList("VIDEO")
                ),
                new ComfyNodeSpec(
                    "SaveVideo",
                    "输出根；format/codec 只作元数据约束",
                    Arrays.asList(
                        new InputSpec[]{
                            linkInput("video", true, new Pair[]{new Pair("CreateVideo", Collections.singleton(0))}),
                            new InputSpec("filename_prefix", InputKind.STRING, false, null, null, 56),
                            new InputSpec("format", InputKind.STRING, false, null, null, 56),
                            new InputSpec("codec", InputKind.STRING, false, null, null, 56)
                        }
                    ),
                    Collections.emptyList()
                )
            }
        );
        // mapCapacity(12) is 17, so the floor of 16 only matters for shorter lists, and the
        // LinkedHashMap keeps the order of nodeSpecs.
        int capacity = mapCapacity(nodeSpecs.size());
        LinkedHashMap byClassType = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator specIterator = nodeSpecs.iterator();

        while (specIterator.hasNext()) {
            ComfyNodeSpec spec = (ComfyNodeSpec) specIterator.next();
            // The classType values above are all distinct, so each of the twelve specs gets its
            // own entry; with a repeat, put would keep only the last one.
            byClassType.put(spec.classType, spec);
        }

        nodeSpecsByName = byClassType;
    }
}
