/*
 * Implements several unrelated interfaces in one stateless class. It creates, configures and
 * starts Android MediaCodec instances, resolves Typefaces from a family name, weight and style,
 * and parses an HTTPS origin. The rest of its methods return constants or do nothing. The static
 * helpers createTypeface and createCodec are shared by the instance methods f, g and k.
 */
package agent.workflow;

import agent.approval.OriginResult;
import agent.approval.EgressTransport;
import app.model.files.SharedUtils;
import app.agent.admin.f0_2;
import ee.l_2;
import l.m0_2;
import l.t0_2;
import l.t_2;
import app.dsh.x_2;
import app.runtime3.u2_2;
import y4.z_2;

import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.util.SparseArray;
import android.view.Surface;

import java.io.IOException;

public final class MediaCodecAdapterFactory implements x_2, t.b_2, v4.i_2, y2.p_2, z_2 {

    /**
     * Each branch only constructs objects and discards them, so the instance holds no fields
     * whatever kind is passed. Kind 12 takes the first branch and any other value takes the
     * default.
     */
    public MediaCodecAdapterFactory(int kind) {
        switch (kind) {
            case 12: {
                new t_2(16);
                long[] emptyArray = t0_2.a;
                new m0_2();
                return;
            }
            default:
                new l.e_2(0);
                new SparseArray<>();
                new l.r_2();
                new l.e_2(0);
                return;
        }
    }

    public MediaCodecAdapterFactory() {
    }

    public static OriginResult fromRawString(String raw, EgressTransport transport2) {
        l_2.i("raw", raw);
        // Passes true only for EgressTransport.LOCAL_SERVER. Any other transport, including null,
        // passes false.
        return SharedUtils.parseHttpsOrigin(raw, transport2 == EgressTransport.LOCAL_SERVER);
    }

    public static Typeface createTypeface(String familyName, y2.k_2 fontWeight, int style) {
        // Style 0 with weight X and a null or empty family returns Typeface.DEFAULT directly.
        // Every other case maps weight and style to an Android style through qf.s_2.q.
        if (style == 0 && l_2.e(fontWeight, y2.k_2.X) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int androidStyle = qf.s_2.q(fontWeight, style);
        // A null or empty family gets the default typeface for the mapped style; otherwise the
        // named family is created with that style.
        return (familyName == null || familyName.length() == 0) ? Typeface.defaultFromStyle(androidStyle) : Typeface.create(familyName, androidStyle);
    }

    public static MediaCodec createCodec(bi.g configuration) throws IOException {
        String codecName = ((v4.m_2) configuration.s_3).a;
        // The trace section brackets only the create call, so codec creation shows up separately
        // in system traces.
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * C, D, j, r and v ignore their arguments and return zero. d does nothing, and e always
     * returns 0.
     */
    @Override
    public long C(float value) {
        return 0L;
    }

    @Override
    public float D(float value, float velocity) {
        return 0.0f;
    }

    @Override
    public int a(f0_2 formatHolder, p4.f_2 buffer, int readFlags) {
        // Sets the buffer's s_3 field to 4 and returns -4 without reading from formatHolder.
        buffer.s_3 = 4;
        return -4;
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public Object c(u2_2 scope, Float offset, Float velocity, de.k_2 onStep, t.f_2 continuation) {
        // Delegates to qf.w_2.a with a spec built from velocity. A COROUTINE_SUSPENDED marker is
        // returned unchanged so the caller can suspend; any other value is cast to t.a_2.
        Object result = qf.w_2.a(scope, offset.floatValue(), o.b_2.b(28, 0.0f, velocity.floatValue()), s.l_2.b, onStep, continuation);
        return result == td.a_2.COROUTINE_SUSPENDED ? result : (t.a_2) result;
    }

    @Override
    public void d() {
    }

    @Override
    public int e(long positionUs) {
        return 0;
    }

    @Override
    public Typeface f(y2.m_2 fontFamily, y2.k_2 fontWeight, int style) {
        // Try a weight-specific variant of the family (e.g. "-light") before the plain family name.
        String name = fontFamily.d;
        // Weight is bucketed by hundreds. Weights 0 to 199 add -thin, 200 to 399 add -light, 500
        // to 599 add -medium, and 800 to 1099 add -black; any other weight adds no suffix. For
        // example, weight 350 gives class 3 and becomes "family-light".
        int weightClass = fontWeight.a / 100;
        if (weightClass < 0 || weightClass >= 2) {
            if (2 <= weightClass && weightClass < 4) {
                name = name.concat("-light");
            } else if (weightClass != 4) {
                if (weightClass == 5) {
                    name = name.concat("-medium");
                } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                    name = name.concat("-black");
                }
            }
        } else {
            name = name.concat("-thin");
        }
        Typeface typeface = null;
        // name is empty only when the family name is empty and the weight adds no suffix.
        if (name.length() != 0) {
            Typeface namedTypeface = createTypeface(name, fontWeight, style);
            Typeface create = Typeface.create(Typeface.DEFAULT, qf.s_2.q(fontWeight, style));
            // The suffixed typeface is kept only if it differs from both the plain default and the
            // no-family default for this weight and style. Otherwise the result falls back to the
            // unsuffixed family name.
            if (!l_2.e(namedTypeface, create) && !l_2.e(namedTypeface, createTypeface(null, fontWeight, style))) {
                typeface = namedTypeface;
            }
        }
        return typeface == null ? createTypeface(fontFamily.d, fontWeight, style) : typeface;
    }

    @Override
    public Typeface g(y2.k_2 fontWeight, int style) {
        // With no family, this gives the default typeface for the mapped style, or
        // Typeface.DEFAULT for style 0 and weight X.
        return createTypeface(null, fontWeight, style);
    }

    @Override
    public float j() {
        return 0.0f;
    }

    @Override
    public v4.j_2 k(bi.g configuration) throws IOException {
        // Declared outside the try so that either catch block can release a codec that was created
        // but failed to configure or start, before rethrowing.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            // CONFIGURE_FLAG_DETACHED_SURFACE is passed only with no output surface, h set and API
            // 35 or later. Otherwise the flag is 0.
            mediaCodec.configure((MediaFormat) configuration.X, (Surface) configuration.Z, (MediaCrypto) configuration.o0, (((Surface) configuration.Z) == null && ((v4.m_2) configuration.s_3).h && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ? MediaCodec.CONFIGURE_FLAG_DETACHED_SURFACE : 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            // The started codec is returned wrapped together with configuration.p0.
            return new fm.f0_2(mediaCodec, (pc.e_2) configuration.p0);
        } catch (IOException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        } catch (RuntimeException e2) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e2;
        }
    }

    @Override
    public float r(float value, long time) {
        return 0.0f;
    }

    @Override
    public float v(float value, float velocity, long time) {
        return 0.0f;
    }
}
