/*
 * Decides whether the device can render refracting glass and holds the shared AGSL source and
 * state for it. Support needs three things: the enabled switch, API level 33 or higher, and a
 * shader that compiled. The compile check runs lazily, at most once, the first time support is
 * asked for. Tier reduces this to Liquid, Blur (API 31 or higher) or Flat. The light angle is kept
 * in snapshot state, so readers are notified when it changes.
 */
package com.lorvilor.player.ui.glass;

import U.Z_2;
import U.e_2;
import U.g0_2;

import android.os.Build;
import android.util.Log;

import w.n0_2;

import w4.f_2;
import w4.k;

public final class LiquidGlass {
    /**
     * The shader returns transparent outside the rounded rectangle plus one pixel and antialiases
     * over the last pixel. Near the edge it samples displaced content, splitting red and blue for
     * dispersion, then applies saturation, lift and tint and adds a rim highlight. Colours are
     * clamped to alpha, so the output stays premultiplied.
     */
    public static final String AGSL = "\nuniform shader content;\nuniform float2 size;      // glass size in layer px\nuniform float2 origin;    // glass top-left inside the (padded) layer\nuniform float4 radii;     // corner radii: top-left, top-right, bottom-right, bottom-left\nuniform float bevel;      // width of the curved rim zone, px\nuniform float refractPx;    // displacement at the very edge, px (sampled inward = magnifying lens)\nuniform float disperse;   // chromatic split, fraction of the displacement\nuniform float saturation; // 1 = unchanged\nuniform float lift;       // brightness added (negative darkens)\nuniform float4 tint;      // rgb + amount\nuniform float4 rimTint;   // rgb + strength of the specular rim\nuniform float2 light;     // unit vector pointing towards the light\nuniform float rimWidth;   // px\n\nfloat sdRR(float2 p, float2 b, float4 r) {\n    float rr = p.x < 0.0 ? (p.y < 0.0 ? r.x : r.w) : (p.y < 0.0 ? r.y : r.z);\n    float2 q = abs(p) - b + rr;\n    return min(max(q.x, q.y), 0.0) + length(max(q, 0.0)) - rr;\n}\n\nhalf4 main(float2 fc) {\n    float2 hs = size * 0.5;\n    float2 p = fc - origin - hs;\n    float d = sdRR(p, hs, radii);\n    if (d > 1.0) return half4(0.0);\n    float cover = clamp(0.5 - d, 0.0, 1.0);\n    float2 n = float2(\n        sdRR(p + float2(0.75, 0.0), hs, radii) - sdRR(p - float2(0.75, 0.0), hs, radii),\n        sdRR(p + float2(0.0, 0.75), hs, radii) - sdRR(p - float2(0.0, 0.75), hs, radii));\n    float nl = length(n);\n    n = nl > 0.0001 ? n / nl : float2(0.0, 0.0);\n    float inside = max(-d, 0.0);\n    // a convex rim with a squircle (superellipse, n = 3) cross-section: flat in the middle, the slope (and so the\n    // bending) climbs steeply towards the edge, like Apple's glass\n    float t = clamp(1.0 - inside / bevel, 0.0, 1.0);\n    float bend = 1.0 - pow(max(1.0 - t * t * t, 0.0), 0.3333);\n    float2 disp = -n * refractPx * bend;\n    float4 c;\n    if (bend > 0.002) {\n        float4 cg = float4(content.eval(fc + disp));\n        float4 cr = float4(content.eval(fc + disp * (1.0 - disperse)));\n        float4 cb = float4(content.eval(fc + disp * (1.0 + disperse)));\n        c = float4(cr.r, cg.g, cb.b, cg.a);\n    } else {\n        c = float4(content.eval(fc));\n    }\n    float l = dot(c.rgb, float3(0.2126, 0.7152, 0.0722));\n    c.rgb = clamp(mix(float3(l), c.rgb, saturation), 0.0, c.a);\n    c.rgb = clamp(c.rgb + lift * c.a, 0.0, c.a);\n    c = c * (1.0 - tint.a) + float4(tint.rgb * tint.a, tint.a);\n    // specular rim: a thin bright line, strongest where the edge faces the light, a softer echo on the far side\n    float facing = dot(n, light);\n    float band = 1.0 - smoothstep(0.0, rimWidth, inside);\n    float spec = band * (0.18 + 0.82 * pow(max(facing, 0.0), 1.5) + 0.55 * pow(max(-facing, 0.0), 2.0));\n    float glow = t * t * t * 0.16 * (0.55 + 0.45 * facing);\n    float s = clamp((spec + glow) * rimTint.a, 0.0, 1.0);\n    c.rgb = c.rgb + rimTint.rgb * s;\n    c.a = max(c.a, s);\n    c.rgb = min(c.rgb, float3(c.a));\n    return half4(c * cover);\n}\n";
    public static final LiquidGlass INSTANCE = new LiquidGlass();
    public static final int $stable = 8;
    /**
     * Volatile, so a change made on one thread is seen by later reads of supported and tier on
     * other threads.
     */
    private static volatile boolean enabled = true;
    /**
     * NaN until something sets an angle, so callers can tell that no angle has been chosen.
     */
    private static final Z_2 lightAngleState = e_2.L(Float.NaN);
    /**
     * The lazy holder keeps the compile attempt, and any failure log, to the first call only.
     */
    private static final f_2 shaderCompilesState = w4.g_2.e(new c_2(0));

    // Rendering level available on this device: refracting glass, plain blur or no effect
    public enum Tier {
        Liquid,
        Blur,
        /**
         * Chosen when the API level is below 31, whatever the enabled switch says.
         */
        Flat;
        
        private static final D4.a_2 $ENTRIES = android.support.v4.media.session.b_2.t(values());

        public static D4.a_2 getEntries() {
            return $ENTRIES;
        }
    }

    private LiquidGlass() {
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    private final boolean getShaderCompiles() {
        return ((Boolean) shaderCompilesState.getValue()).booleanValue();
    }

    public final float getLightAngle() {
        return ((g0_2) lightAngleState).k();
    }

    public final void setLightAngle(float value) {
        ((g0_2) lightAngleState).l(value);
    }

    /**
     * Order matters: when enabled is false or the API level is below 33, getShaderCompiles is
     * never reached, so no compile is tried.
     */
    public final boolean getSupported() {
        return enabled && Build.VERSION.SDK_INT >= 33 && getShaderCompiles();
    }

    public final Tier getTier() {
        // For example, API 32 gives Blur, API 33 with glass disabled gives Blur, and API 30 gives
        // Flat.
        return getSupported() ? Tier.Liquid : Build.VERSION.SDK_INT >= 31 ? Tier.Blur : Tier.Flat;
    }

    // Tries to build the shared AGSL shader; false when the API level is too low or compilation fails
    private static final boolean computeShaderCompiles() {
        if (Build.VERSION.SDK_INT >= 33) {
            Object result;
            try {
                result = LiquidShader.INSTANCE.shared();
            } catch (Throwable th) {
                // A throw from compilation is wrapped into the result instead of spreading, so a
                // bad shader only drops the tier.
                result = n0_2.f(th);
            }
            Throwable error = w4.l_2.a(result);
            if (error != null) {
                Log.w("LiquidGlass", "AGSL did not compile, using blur", error);
            }
            // Any result that is not a k counts as a compiled shader.
            if (!(result instanceof k)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Static bridge to computeShaderCompiles.
     */
    public static boolean a() {
        return computeShaderCompiles();
    }
}
