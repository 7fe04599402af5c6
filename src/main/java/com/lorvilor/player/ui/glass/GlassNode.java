/*
 * Renders a glass pane over a live backdrop. On each draw the node rebuilds its outline when the
 * size changes. It then derives a tint from the style and an optional screen-dependent floor, and
 * rebuilds its render effect only when a hash of size, style, tint, blur and light changes. The
 * backdrop is recorded into a padded layer, using the screen position and scale captured in
 * onGloballyPositioned, then drawn inside the outline with a tint fill and rim. The layer exists
 * from onAttach to onDetach, and update clears the cached key and outline so the next draw
 * rebuilds them.
 */
package com.lorvilor.player.ui.glass;

import E0.H_2;

import F0.y_2;

import K4.k;

import U4.t_2;

import Z0.h_2;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RuntimeShader;
import android.graphics.Shader;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

import m0.d_2;
import m0.f_2;

import n0.J_2;
import n0.L_2;
import n0.M;
import n0.N;
import n0.O;
import n0.Q_2;
import n0.T_2;
import n0.U_2;
import n0.a0_2;

import o3.V_2;

import p0.e_2;

/**
 * Draws a glass pane: the backdrop is recorded into a padded offscreen layer
 * (refracted by the liquid shader, or blurred), then tinted, edge-lit by a rim
 * and lifted by a soft shadow.
 */
final class GlassNode extends g0.p_2 implements E0.o_2, E0.p_2 {
    /**
     * Outline whose rounded rectangle was last copied into clipPath; the identity check against it
     * lets repeated draws of the same outline reuse the path.
     */
    private O clipFor;
    /**
     * Last snapped tint floor, a multiple of 1/25; the tint used for drawing never falls below it.
     */
    private float floor;
    private U_2 fx;
    /**
     * Hash of the inputs that produced fx; 0 forces the next draw to rebuild fx, which is why
     * effectKey never returns 0.
     */
    private long fxKey;
    /**
     * Offscreen layer, non-null only between onAttach and onDetach and only if the tier was not
     * Flat at attach; while null, draw takes the flat fill path.
     */
    private q0.b_2 layer;
    /**
     * Cached outline, valid only for outlineSize; draw rebuilds it when the size differs.
     */
    private O outline;
    /**
     * Margin added on every side of the layer, 1.5 times the blur but capped by D(40); it also
     * sets the layer offset, the shader pad and the record shift, so all three must agree.
     */
    private int padPx;
    /**
     * Rim gradient built lazily in drawRim and reused for both dark and light styles.
     */
    private n0.q_2 rimBrushDark;
    /**
     * Outline last converted into shadowPath; compared by identity.
     */
    private O shadowFor;
    private Paint shadowPaint; // allocated once, only when a shadow is drawn
    private LiquidBackdrop backdrop;
    private a0_2 shape;
    private LiquidGlassStyle style;
    /**
     * Callback given the pane's screen rectangle; its Number result becomes a minimum for the
     * tint.
     */
    private J4.c_2 tintFloor;
    // Screen position of this node's origin and the scale applied by ancestors,
    // tracked in onGloballyPositioned to counter-transform the backdrop record.
    private long screenPos;
    private float scaleX;
    private float scaleY;
    /**
     * Last screen rectangle passed to tintFloor; the callback runs again only when this changes or
     * update resets it.
     */
    private d_2 floorRect;
    /**
     * Corner radii resolved to physical corners: top-left, top-right, bottom-right, bottom-left.
     */
    private float[] radii;
    private long outlineSize;
    private final Q_2 clipPath;
    /**
     * Light angle in degrees, refreshed on every non-flat draw before the effect key is computed.
     */
    private float light;
    /**
     * Blur radius of the current mask filter; a new BlurMaskFilter is made only when the computed
     * radius differs.
     */
    private float shadowBlur;
    private final Path shadowPath;
    /**
     * Eight values, an x and y radius per corner, as Path.addRoundRect expects.
     */
    private final float[] shadowRadii;
    private final RectF shadowRect;
    private final J4.c_2 recordBackdrop;

    public GlassNode(LiquidBackdrop backdrop, a0_2 shape, LiquidGlassStyle style, J4.c_2 tintFloor) {
        super();
        this.backdrop = backdrop;
        this.shape = shape;
        this.style = style;
        this.tintFloor = tintFloor;
        screenPos = 0L;
        scaleX = 1.0F;
        scaleY = 1.0F;
        floorRect = d_2.e;
        radii = new float[4];
        // Unspecified size, so the first draw always builds the outline
        outlineSize = 9205357640488583168L;
        clipPath = T_2.i();
        light = -120.0F;
        shadowBlur = -1.0F;
        shadowPath = new Path();
        shadowRadii = new float[8];
        shadowRect = new RectF();
        // Created once and passed to every layer recording in draw.
        recordBackdrop = new b_2(0, this);
    }

    /**
     * Returns a plain blur only on API 31 and above and for radii over 0.5; otherwise null, so the
     * layer carries no effect and the backdrop is shown unblurred.
     */
    private final U_2 buildBlur(float blur) {
        n0.k effect;
        if (Build.VERSION.SDK_INT >= 31 && blur > 0.5F) {
            RenderEffect blurEffect = RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP);
            effect = new n0.k(blurEffect);
        } else {
            effect = null;
        }
        return effect;
    }

    /**
     * Builds the liquid refraction effect: it computes radii, edge width, refraction strength,
     * dispersion, saturation, tone, tint, rim strength and light direction from the style and
     * size, and hands them to the shared RuntimeShader through J.i_2 calls. Only draw calls it, on
     * the Liquid tier and API 33 and above.
     */
    private final U_2 buildLiquid_eZhPAX0(e_2 scope, long size, LiquidGlassStyle style, float tint, float blur) {
        RuntimeShader shader = LiquidShader.INSTANCE.shared();
        float depth = style.getD$app_release();
        // Half the shorter side, e.g. 40 for an 80 by 200 pane; every radius is bounded by 0 and
        // this value, and edge by 95 percent of it.
        float halfMin = Math.min(f_2.d(size), f_2.b(size)) / 2.0F;
        a0_2 shape = this.shape;
        // Per-corner radii from the shape, resolved for the layout direction
        if (shape instanceof G.d_2) {
            boolean isLtr = scope.getLayoutDirection() == Z0.k.Ltr;
            G.d_2 rounded = (G.d_2) shape;
            float topStart = rounded.q.a(size, scope);
            float topEnd = rounded.r.a(size, scope);
            float bottomEnd = rounded.s.a(size, scope);
            float bottomStart = rounded.t.a(size, scope);
            float[] radii = this.radii;
            // In right-to-left layouts start and end swap, so topStart lands on the right-hand
            // corner.
            radii[0] = isLtr ? topStart : topEnd;
            radii[1] = isLtr ? topEnd : topStart;
            radii[2] = isLtr ? bottomEnd : bottomStart;
            radii[3] = isLtr ? bottomStart : bottomEnd;
        } else {
            float[] radii = this.radii;
            Arrays.fill(radii, 0, radii.length, 0.0F);
        }
        for (int i = 0; i < 4; i++) {
            float[] radii = this.radii;
            radii[i] = android.support.v4.media.session.b_2.m(radii[i], 0.0F, halfMin);
        }
        // Edge width grows with depth (22 per unit plus 18 before D); for small panes the 0.95
        // times halfMin bound wins, e.g. 38 when halfMin is 40.
        float edge = android.support.v4.media.session.b_2.i(Math.min(scope.D(22.0F * depth + 18.0F), halfMin * 0.95F), 1.0F);
        float reach = scope.D(26.0F * depth + 10.0F);
        // Refraction is the style value bounded by 0 and 2, times reach, and is never more than
        // 1.1 times edge, so a large refraction cannot exceed the edge width.
        float refraction = Math.min(android.support.v4.media.session.b_2.m(style.getRefraction(), 0.0F, 2.0F) * reach, 1.1F * edge);
        float strength = style.getM$app_release() * refraction;
        long baseTint = style.getBaseTint_0d7_KjU$app_release();
        style.getDark();
        double lightRad = Math.toRadians(light);
        J.i_2.n(shader, f_2.d(size), f_2.b(size));
        float pad = padPx;
        J.i_2.z(shader, pad, pad);
        float[] radii = this.radii;
        J.i_2.x(shader, radii[0], radii[1], radii[2], radii[3]);
        J.i_2.C(shader, edge);
        J.i_2.D(shader, strength);
        J.i_2.m(shader, android.support.v4.media.session.b_2.m(style.getDispersion() * 0.14F, 0.0F, 0.4F));
        J.i_2.v(shader, style.getSaturation() * (depth * 0.5F + 1.18F));
        // Dark styles get a negative tone and light styles a positive one; at depth 1 these are
        // -0.06 and 0.06.
        J.i_2.y(shader, style.getDark() ? -0.02F - depth * 0.04F : 0.03F + depth * 0.03F);
        J.i_2.o(shader, n0.v_2.h(baseTint), n0.v_2.g(baseTint), n0.v_2.e(baseTint), tint);
        // The rim is scaled down more in dark mode, 0.6 against 0.85.
        float rimScale = style.getDark() ? 0.6F : 0.85F;
        float rimAlpha = android.support.v4.media.session.b_2.m(style.getRim(), 0.0F, 2.0F) * rimScale;
        J.i_2.A(shader, style.getM$app_release() * rimAlpha);
        // Turns the angle into a unit direction; for the default -120 degrees this is about (-0.5,
        // -0.866).
        J.i_2.w(shader, (float) Math.cos(lightRad), (float) Math.sin(lightRad));
        J.i_2.B(shader, scope.D((float) 1.6));
        RenderEffect effect = J.i_2.a(shader);
        // Blur is chained after the refraction, so the refracted backdrop is what gets blurred.
        if (blur > 0.5F) {
            effect = RenderEffect.createChainEffect(effect,
                    RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP));
        }
        return new n0.k(effect);
    }

    /**
     * Runs block for the outline's kind: for a rectangle with no path set up, for a rounded
     * rectangle with the cached clipPath, and for a generic outline with its own path; any other
     * outline type throws t_2.
     */
    private final void clipToOutline(e_2 scope, O clipFor, J4.c_2 block) {
        if (clipFor instanceof M) {
            scope.G().v();
            block.invoke(scope);
        } else if (clipFor instanceof N) {
            // clipPath is rebuilt only when the outline object changes, so the same outline across
            // draws costs no path work.
            if (this.clipFor != clipFor) {
                ((n0.i_2) clipPath).e();
                Q_2.a(clipPath, ((N) clipFor).a);
                this.clipFor = clipFor;
            }
            scope.G().v().l();
            scope.G().v().o(clipPath, 1);
            block.invoke(scope);
            scope.G().v().i();
        } else {
            if (!(clipFor instanceof L_2)) {
                throw new t_2(0);
            }
            scope.G().v().l();
            scope.G().v().o(((L_2) clipFor).a, 1);
            block.invoke(scope);
            scope.G().v().i();
        }
    }

    /**
     * Draws the rim with the cached gradient and does nothing when rim is 0 or less; dark styles
     * are multiplied by 0.8.
     */
    private final void drawRim(e_2 scope, O outline, LiquidGlassStyle style) {
        if (style.getRim() <= 0.0F) {
            return;
        }
        // The rim gradient is built once and reused
        n0.q_2 rimBrushDark = this.rimBrushDark;
        if (rimBrushDark == null) {
            n0.v_2[] colors = new n0.v_2[3];
            long white = n0.v_2.c;
            colors[0] = new n0.v_2(n0.v_2.b(0.55F, white));
            colors[1] = new n0.v_2(n0.v_2.b(0.06F, white));
            colors[2] = new n0.v_2(n0.v_2.b(0.22F, white));
            List colorList = x4.l_2.g(colors);
            rimBrushDark = new J_2(colorList, null, 0L, 9187343241974906880L, 0);
            this.rimBrushDark = rimBrushDark;
        }
        float slim = style.getDark() ? 0.8F : 1.0F;
        T_2.p(scope, outline, rimBrushDark, android.support.v4.media.session.b_2.k(style.getRim(), 1.0F) * slim,
                new p0.i_2(scope.D(1), 0.0F, 0, 0, 30), 48);
    }

    /**
     * Draws a soft shadow under the pane on API 28 and above; the path is rebuilt only for a new
     * outline object, and the paint and mask filter are reused when unchanged.
     */
    private final void drawShadow(e_2 scope, O shadowFor, LiquidGlassStyle style) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        if (this.shadowFor != shadowFor) {
            this.shadowPath.reset();
            if (shadowFor instanceof M) {
                d_2 rect = ((M) shadowFor).a;
                shadowPath.addRect(rect.a, rect.b, rect.c, rect.d, Path.Direction.CW);
            } else if (shadowFor instanceof N) {
                m0.e_2 roundRect = ((N) shadowFor).a;
                shadowRect.set(roundRect.a, roundRect.b, roundRect.c, roundRect.d);
                shadowRadii[0] = m0.a_2.b(roundRect.e);
                shadowRadii[1] = m0.a_2.c(roundRect.e);
                shadowRadii[2] = m0.a_2.b(roundRect.f);
                shadowRadii[3] = m0.a_2.c(roundRect.f);
                shadowRadii[4] = m0.a_2.b(roundRect.g);
                shadowRadii[5] = m0.a_2.c(roundRect.g);
                shadowRadii[6] = m0.a_2.b(roundRect.h);
                shadowRadii[7] = m0.a_2.c(roundRect.h);
                shadowPath.addRoundRect(shadowRect, shadowRadii, Path.Direction.CW);
            } else {
                if (!(shadowFor instanceof L_2)) {
                    throw new t_2(0);
                }
                Q_2 path = ((L_2) shadowFor).a;
                // A generic outline's path must be backed by an android.graphics.Path, or the
                // shadow cannot be drawn.
                if (!(path instanceof n0.i_2)) {
                    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                }
                shadowPath.set(((n0.i_2) path).a);
            }
            this.shadowFor = shadowFor;
        }
        // Shadow blur grows with depth, 8 per unit plus 10 before D.
        float blur = scope.D(style.getD$app_release() * 8.0F + 10.0F);
        Paint shadowPaint = this.shadowPaint;
        if (shadowPaint == null) {
            shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.shadowPaint = shadowPaint;
        }
        if (blur != shadowBlur) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL));
            shadowBlur = blur;
        }
        // With shadow 1 and an M of 1 the alpha product is 56.1, well under the 255 limit of a
        // color channel.
        float shadowAlpha = android.support.v4.media.session.b_2.m(style.getShadow(), 0.0F, 2.0F) * 56.1F;
        shadowPaint.setColor(Color.argb(android.support.v4.media.session.b_2.n(M4.a_2.L(style.getM$app_release() * shadowAlpha),
                0, 255), 0, 0, 0));
        Canvas canvas = n0.d_2.a(scope.G().v());
        canvas.save();
        // Keep the shadow out of the pane itself, then drop it below the surface
        C2.d_2.i(canvas, this.shadowPath);
        canvas.translate(0.0F, scope.D(3));
        canvas.drawPath(this.shadowPath, shadowPaint);
        canvas.restore();
    }

    /**
     * Hashes width, height, tint, blur and the liquid flag with a multiplier of 31 from a seed of
     * 17, then folds in the style hash and the shape hash times 7; draw folds the light angle in
     * afterwards.
     */
    private final long effectKey__93gMUo(long size, LiquidGlassStyle style, float tint, boolean liquid, float blur) {
        K4.v_2 hash = new K4.v_2();
        hash.q = 17L;
        effectKey__93gMUo$mix(hash, f_2.d(size));
        effectKey__93gMUo$mix(hash, f_2.b(size));
        effectKey__93gMUo$mix(hash, tint);
        effectKey__93gMUo$mix(hash, blur);
        effectKey__93gMUo$mix(hash, liquid ? 1.0F : 0.0F);
        long withStyle = hash.q * 31 + style.hashCode();
        long withShape = shape.hashCode() * 7L + withStyle;
        hash.q = withShape;
        // 0 means "no effect built yet"
        return withShape == 0L ? 1L : withShape;
    }

    private static final void effectKey__93gMUo$mix(K4.v_2 hash, float value) {
        // Raw bits make 0.0 and -0.0 hash differently, so any change in a float changes the key.
        hash.q = hash.q * 31 + Float.floatToRawIntBits(value);
    }

    // Records the backdrop into the padded layer: shifted by the padding,
    // counter-scaled and moved back to this node's screen position.
    private static final w4.p_2 recordBackdrop$lambda$12(GlassNode node, e_2 scope) {
        float pad = node.padPx;
        ((e4.b_2) scope.G().r).C(pad, pad);
        try {
            // A scale of 0.5 from ancestors gives a factor of 2 here, which undoes that scaling
            // for the recorded backdrop.
            float invScaleX = 1.0F / node.scaleX;
            float invScaleY = 1.0F / node.scaleY;
            V_2 drawContext = scope.G();
            long savedSize = drawContext.C();
            drawContext.v().l();
            try {
                ((e4.b_2) drawContext.r).w(0L, invScaleX, invScaleY);
                float dx = -m0.c_2.d(node.screenPos);
                float dy = -m0.c_2.e(node.screenPos);
                ((e4.b_2) scope.G().r).C(dx, dy);
                try {
                    node.backdrop.drawBackdrop(scope);
                } finally {
                    ((e4.b_2) scope.G().r).C(-dx, -dy);
                }
            } finally {
                drawContext.v().i();
                drawContext.X(savedSize);
            }
        } finally {
            ((e4.b_2) scope.G().r).C(-pad, -pad);
        }
        return w4.p_2.a;
    }

    /**
     * Forwards to the record lambda so the b_2 block can reach it.
     */
    public static w4.p_2 z0(GlassNode node, e_2 scope) {
        return recordBackdrop$lambda$12(node, scope);
    }

    @Override
    public void draw(p0.c_2 scope) {
        H_2 contentScope = (H_2) scope;
        p0.b_2 drawContext = contentScope.q;
        long size = drawContext.f();
        // Panes under one unit in either dimension draw only their content.
        if (f_2.d(size) < 1.0F || f_2.b(size) < 1.0F) {
            contentScope.a();
            return;
        }
        LiquidGlassStyle style = this.style;
        if (this.outline == null || !f_2.a(outlineSize, size)) {
            this.outline = shape.m(size, contentScope.getLayoutDirection(), scope);
            outlineSize = size;
            // A new outline invalidates the effect because the radii passed to the shader come
            // from the shape at this size.
            fxKey = 0L;
        }
        O outline = this.outline;
        LiquidGlass glass = LiquidGlass.INSTANCE;
        LiquidGlass.Tier tier = glass.getTier();
        q0.b_2 layer = this.layer;
        J4.c_2 tintFloor = this.tintFloor;
        // The tint floor depends on where the pane sits on screen; it is
        // snapped to 1/25 steps so small changes don't rebuild the effect.
        if (tintFloor != null) {
            // Screen rectangle is screenPos plus the size scaled by ancestors.
            d_2 screenRect = T0.l_2.f(screenPos, S4.a_2.c(scaleX * f_2.d(size), scaleY * f_2.b(size)));
            if (!screenRect.equals(floorRect)) {
                floorRect = screenRect;
                // A callback result of 0.37 times 25 is 9.25, which snaps to 9/25 = 0.36.
                float snapped = M4.a_2.L(android.support.v4.media.session.b_2.m(((Number) tintFloor.invoke(screenRect))
                        .floatValue(), 0.0F, 1.0F) * 25.0F) / 25.0F;
                if (snapped != floor) {
                    floor = snapped;
                    fxKey = 0L;
                }
            }
        } else {
            // With no callback there is no floor.
            floor = 0.0F;
        }
        float tint = Math.max(style.getTintAmount(), floor);
        if (layer != null && tier != LiquidGlass.Tier.Flat) {
            // Liquid needs the Liquid tier and API 33, the level where RuntimeShader exists;
            // otherwise blur-only on 31 and above, else no effect.
            boolean liquid = tier == LiquidGlass.Tier.Liquid && Build.VERSION.SDK_INT >= 33;
            float blur = contentScope.D(style.getBlurDp());
            float lightAngle = glass.getLightAngle();
            // A NaN global angle falls back to the style's angle; otherwise the angle is stepped
            // by 3 degrees so small changes keep the same key.
            light = Float.isNaN(lightAngle) ? style.getLightAngle() : M4.a_2.L(lightAngle / 3.0F) * 3.0F;
            long key = effectKey__93gMUo(size, style, tint, liquid, blur) * 31 + Float.floatToRawIntBits(light);
            // Rebuild the render effect only when geometry, style or light change
            if (key != fxKey || this.fx == null) {
                fxKey = key;
                // Padding changes only with the effect, e.g. blur 20 gives 30 unless D(40) is
                // smaller.
                padPx = M4.a_2.L(Math.min(blur * 1.5F, contentScope.D(40)));
                this.fx = liquid ? buildLiquid_eZhPAX0(scope, size, style, tint, blur)
                        : Build.VERSION.SDK_INT >= 31 ? buildBlur(blur) : null;
            }
            if (style.getShadow() > 0.0F && style.getM$app_release() > 0.0F) {
                drawShadow(scope, outline, style);
            }
            U_2 fx = this.fx;
            q0.d_2 layerImpl = layer.a;
            // The effect is reassigned to the layer only when it differs from the current one.
            if (!k.a(layerImpl.r(), fx)) {
                layerImpl.k(fx);
            }
            // The layer's top-left sits at (-padPx, -padPx), packed with x in the high 32 bits and
            // y in the low, so the padded recording lines up with the pane.
            int offset = -padPx;
            long topLeft = T0.l_2.d(offset, offset);
            if (!h_2.a(layer.s, topLeft)) {
                layer.s = topLeft;
                layerImpl.w(layer.t, (int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
            }
            // Layer size is the rounded pane size plus padding on both sides, e.g. 200 wide with
            // pad 30 gives 260.
            int width = padPx * 2 + M4.a_2.L(f_2.d(size));
            int height = padPx * 2 + M4.a_2.L(f_2.b(size));
            contentScope.V(layer, T0.p_2.e(width, height), recordBackdrop);
            // No tint fill or rim is drawn here for liquid, since the shader already received tint
            // and rim strength.
            if (liquid) {
                // The shader masks rectangles and rounded rectangles itself
                if (outline instanceof N || outline instanceof M) {
                    S4.h_2.l(scope, layer);
                } else {
                    if (!(outline instanceof L_2)) {
                        throw new t_2(0);
                    }
                    drawContext.r.v().l();
                    drawContext.r.v().o(((L_2) outline).a, 1);
                    S4.h_2.l(scope, layer);
                    drawContext.r.v().i();
                }
            } else {
                // Non-liquid panes draw the layer and then a base-tint fill at tint alpha, both
                // inside the outline's clip.
                if (outline instanceof M) {
                    drawContext.r.v();
                    S4.h_2.l(scope, layer);
                    e_2.r0(scope, n0.v_2.b(tint, style.getBaseTint_0d7_KjU$app_release()), 0L, 0L, 0.0F, 126);
                } else if (outline instanceof N) {
                    if (clipFor != outline) {
                        ((n0.i_2) clipPath).e();
                        Q_2.a(clipPath, ((N) outline).a);
                        clipFor = outline;
                    }
                    drawContext.r.v().l();
                    drawContext.r.v().o(clipPath, 1);
                    S4.h_2.l(scope, layer);
                    e_2.r0(scope, n0.v_2.b(tint, style.getBaseTint_0d7_KjU$app_release()), 0L, 0L, 0.0F, 126);
                    drawContext.r.v().i();
                } else {
                    if (!(outline instanceof L_2)) {
                        throw new t_2(0);
                    }
                    drawContext.r.v().l();
                    drawContext.r.v().o(((L_2) outline).a, 1);
                    S4.h_2.l(scope, layer);
                    e_2.r0(scope, n0.v_2.b(tint, style.getBaseTint_0d7_KjU$app_release()), 0L, 0L, 0.0F, 126);
                    drawContext.r.v().i();
                }
                drawRim(scope, outline, style);
            }
            contentScope.a();
            return;
        }
        // Flat tier: an opaque-ish tinted fill instead of a live backdrop
        long baseTint = style.getBaseTint_0d7_KjU$app_release();
        T_2.q(scope, outline, n0.v_2.b(android.support.v4.media.session.b_2.k(tint + 0.42F, 0.94F), baseTint));
        drawRim(scope, outline, style);
        contentScope.a();
    }

    public final LiquidBackdrop getBackdrop() {
        return backdrop;
    }

    public final a0_2 getShape() {
        return shape;
    }

    public final LiquidGlassStyle getStyle() {
        return style;
    }

    public final J4.c_2 getTintFloor() {
        return tintFloor;
    }

    @Override
    public void onAttach() {
        // The tier is checked only here, so a pane attached while Flat keeps using the flat path
        // until it is attached again.
        if (LiquidGlass.INSTANCE.getTier() != LiquidGlass.Tier.Flat) {
            layer = ((y_2) E0.f_2.u(this)).getGraphicsContext().a();
        }
    }

    @Override
    public void onDetach() {
        // Release the offscreen layer eagerly
        q0.b_2 layer = this.layer;
        if (layer != null) {
            ((y_2) E0.f_2.u(this)).getGraphicsContext().b(layer);
        }
        // Clearing fx and fxKey makes a later attach rebuild the effect for the new layer.
        this.layer = null;
        fx = null;
        fxKey = 0L;
    }

    @Override
    public void onGloballyPositioned(C0.p_2 coordinates) {
        // Width sits in the high 32 bits of the packed size and height in the low.
        float width = (int) (coordinates.S() >> 32);
        float height = (int) (coordinates.S() & 0xffffffffL);
        // Screen coordinates, falling back to root coordinates
        long origin;
        try {
            origin = coordinates.a(0L);
        } catch (Throwable e) {
            origin = coordinates.h(0L);
        }
        long corner;
        try {
            corner = coordinates.a(T0.d_2.g(width, height));
        } catch (Throwable e) {
            corner = coordinates.h(T0.d_2.g(width, height));
        }
        float newScaleX = 1.0F;
        if (width > 0.0F) {
            // Scale is measured as the transformed span divided by the local size, e.g. a 100-wide
            // pane spanning 150 gives 1.5; zero sizes and measurements at or below 0.01 keep 1.
            float measured = (m0.c_2.d(corner) - m0.c_2.d(origin)) / width;
            if (measured > 0.01F) {
                newScaleX = measured;
            }
        }
        float newScaleY = 1.0F;
        if (height > 0.0F) {
            float measured = (m0.c_2.e(corner) - m0.c_2.e(origin)) / height;
            if (measured > 0.01F) {
                newScaleY = measured;
            }
        }
        // Only a real change in position or scale triggers E0.f_2.n.
        if (!m0.c_2.b(origin, screenPos) || newScaleX != scaleX || newScaleY != scaleY) {
            screenPos = origin;
            scaleX = newScaleX;
            scaleY = newScaleY;
            E0.f_2.n(this);
        }
    }

    @Override
    public void onMeasureResultChanged() {}

    /**
     * Unlike update, the setters leave fxKey and outline untouched.
     */
    public final void setBackdrop(LiquidBackdrop backdrop) {
        this.backdrop = backdrop;
    }

    public final void setShape(a0_2 shape) {
        this.shape = shape;
    }

    public final void setStyle(LiquidGlassStyle style) {
        this.style = style;
    }

    public final void setTintFloor(J4.c_2 tintFloor) {
        this.tintFloor = tintFloor;
    }

    public final void update(LiquidBackdrop backdrop, a0_2 sh, LiquidGlassStyle st, J4.c_2 tintFloor) {
        // Backdrop, shape and style compare by equals but tintFloor by identity, so a new callback
        // instance counts as a change.
        boolean changed = !(backdrop.equals(this.backdrop) && sh.equals(shape) && st.equals(style)
                && tintFloor == this.tintFloor);
        if (tintFloor != this.tintFloor) {
            // A new callback gets queried again on the next draw even if the pane has not moved.
            floorRect = d_2.e;
        }
        this.backdrop = backdrop;
        shape = sh;
        style = st;
        this.tintFloor = tintFloor;
        if (changed) {
            fxKey = 0L;
            outline = null;
            E0.f_2.n(this);
        }
    }

    @Override
    public boolean getShouldAutoInvalidate() {
        return false;
    }
}
