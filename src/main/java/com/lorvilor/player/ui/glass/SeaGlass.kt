/*
 * Renders frosted-glass panels in Compose. A source records its content into a graphics layer held
 * by a GlassBackdrop, along with its root position and background color. Each seaGlass panel
 * replays that layer shifted by its own root offset, blurs it (on API 33 and up, optionally
 * chained with a lens shader), clips it to its shape, then draws a tint, sheen and rim on top.
 * ProvideSeaGlass supplies the style through LocalSeaGlass, folding in system contrast and
 * animation settings. tintFor picks the fill alpha by stepping opacity up until text reaches 4.5:1
 * contrast.
 */
package com.lorvilor.player.ui.glass

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.RuntimeShader
import android.graphics.Shader
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.asComposeRenderEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import kotlin.math.ceil
import kotlin.math.min

/**
 * SeaGlass: the glass material. A panel blurs what lies behind it, tints it
 * with a contrast-safe fill and draws a sheen and a rim on top.
 */

// Lens shader: pulls samples inward near the rounded edge of the pane.
private const val LENS_AGSL = """
uniform shader content;
uniform float2 size;
uniform float radius;
uniform float band;
uniform float amount;
half4 main(float2 p) {
    float2 c = size * 0.5;
    float2 q = abs(p - c) - (c - float2(radius));
    float d = length(max(q, 0.0)) + min(max(q.x, q.y), 0.0) - radius;
    float e = clamp(1.0 + d / band, 0.0, 1.0);
    e = e * e;
    float2 n = (p - c) / max(c, float2(1.0));
    float2 sp = p - n * e * amount;
    return content.eval(clamp(sp, float2(0.5), size - float2(0.5)));
}
"""

/**
 * Static local, so providing a different style recomposes the whole subtree below the provider;
 * the default is SeaGlassStyle() with its default arguments.
 */
val LocalSeaGlass = staticCompositionLocalOf { SeaGlassStyle() }

/**
 * Provides [style] to the tree, forcing high contrast and reduced motion on
 * when the system settings ask for them.
 */
@Composable
fun ProvideSeaGlass(style: SeaGlassStyle, content: @Composable () -> Unit) {
    val context = androidx.compose.ui.platform.LocalContext.current
    // Live system a11y state.
    val a11y = remember(context) { a11yFlags(context) }
    // Rebuilt only when the given style or the flags change; OR-ing means system settings can
    // switch these options on but never off.
    val finalStyle = remember(style, a11y) {
        style.copy(
            highContrast = style.highContrast or a11y.first,
            reduceMotion = style.reduceMotion or a11y.second,
        )
    }
    CompositionLocalProvider(LocalSeaGlass provides finalStyle, content = content)
}

/**
 * High-contrast (system "High text contrast" secure setting) and reduce-motion
 * (animator duration scale == 0), read defensively; a failed read counts as off.
 */
private fun a11yFlags(context: Context): Pair<Boolean, Boolean> {
    val resolver = context.contentResolver
    // runCatching turns any exception thrown by the resolver read into false.
    val highContrast = runCatching {
        // A missing key yields the default 0, which counts as off.
        Settings.Secure.getInt(resolver, "high_text_contrast_enabled", 0) == 1
    }.getOrDefault(false)
    val reduceMotion = runCatching {
        // The default of 1f applies when the setting is unset, so only an explicit scale of
        // exactly 0 (animations disabled) counts as reduce motion.
        Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    }.getOrDefault(false)
    return highContrast to reduceMotion
}

/**
 * What a source shares with the panels: its recorded layer, its root position and its background.
 * Each is snapshot state, so panels redraw when the source changes.
 */
class GlassBackdrop {
    internal var layer by mutableStateOf<GraphicsLayer?>(null)
    internal var origin by mutableStateOf(Offset.Zero)
    internal var background by mutableStateOf(Color.Unspecified)
}

/** A pane's root position, written at layout and read at draw time. */
private class PosHolder {
    var value by mutableStateOf(Offset.Zero)
}

/**
 * The live backdrop the panels sample. Null when no source is registered;
 * panels then draw without sampling.
 */
val LocalGlassBackdrop = compositionLocalOf<GlassBackdrop?> { null }

/**
 * One GlassBackdrop per call site, kept across recompositions; the same instance must reach both
 * the source and the panels, either through LocalGlassBackdrop or the backdrop argument.
 */
@Composable
fun rememberGlassBackdrop(): GlassBackdrop = remember { GlassBackdrop() }

/**
 * Draws [content] over [background] and captures it into [backdrop] so that
 * glass panels can sample it.
 */
@Composable
fun GlassSource(
    backdrop: GlassBackdrop,
    modifier: Modifier = Modifier,
    background: Color = MaterialTheme.colorScheme.background,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier is included in what gets recorded, so padding or backgrounds set there
    // become part of the backdrop.
    val region = modifier.glassSource(backdrop, background)
    Box(region, content = content)
}

/**
 * Records the content of this node into [backdrop]'s layer and tracks its
 * position. Without blur support the backdrop layer is cleared instead.
 */
@Composable
fun Modifier.glassSource(
    backdrop: GlassBackdrop,
    background: Color = MaterialTheme.colorScheme.background,
): Modifier {
    val style = LocalSeaGlass.current
    // SideEffect runs after every successful composition, so the backdrop's background always
    // tracks the latest argument.
    SideEffect { backdrop.background = background }
    // Without blur the node draws normally and the backdrop holds no layer, so panels skip
    // sampling and show only their tint.
    if (!style.canBlur) {
        DisposableEffect(Unit) {
            backdrop.layer = null
            onDispose { }
        }
        return this
    }
    // rememberGraphicsLayer ties the layer's lifetime to this composition.
    val layer = rememberGraphicsLayer()
    DisposableEffect(layer) {
        backdrop.layer = layer
        onDispose {
            // Clears only if the layer is still ours; a newer source may already have registered
            // its own layer, and clearing it would blank every panel.
            if (backdrop.layer == layer) {
                backdrop.layer = null
            }
        }
    }
    // The root position lets panels work out where they sit relative to this source.
    return this
        .onGloballyPositioned { backdrop.origin = it.positionInRoot() }
        .drawWithContent {
            // Records the content into the layer, then draws that layer, so the content appears on
            // screen once while the layer keeps a copy that panels replay.
            layer.record { this@drawWithContent.drawContent() }
            drawLayer(layer)
        }
}

/**
 * A surface that draws glass while SeaGlass is on and a plain Material
 * [Surface] otherwise.
 */
@Composable
fun GlassSurface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surfaceContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val st = LocalSeaGlass.current
    if (!st.on) {
        // Separate calls are needed because the clickable Surface is a distinct overload that
        // takes onClick.
        if (onClick != null) {
            Surface(
                onClick = onClick,
                modifier = modifier,
                shape = shape,
                color = color,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
                shadowElevation = shadowElevation,
                content = content,
            )
        } else {
            Surface(
                modifier = modifier,
                shape = shape,
                color = color,
                contentColor = contentColor,
                tonalElevation = tonalElevation,
                shadowElevation = shadowElevation,
                content = content,
            )
        }
        return
    }
    // Drop shadow lives outside the clipped surface so the clip doesn't eat it.
    val shadowed = if (shadowElevation > 0.dp) {
        // Shadow at 60% of the requested elevation, with 25% black for both ambient and spot
        // colors; clip = false keeps the shadow from clipping the content.
        Modifier.shadow(
            shadowElevation * 0.6f,
            shape,
            clip = false,
            ambientColor = Color.Black.copy(alpha = 0.25f),
            spotColor = Color.Black.copy(alpha = 0.25f),
        )
    } else Modifier
    // Order matters: the shadow sits outermost, the glass draws behind, and the clip applies only
    // to what follows it, so the content and the tap modifier are clipped to the shape but the
    // shadow is not.
    val surfaceMod = modifier.then(shadowed)
        .seaGlass(shape = shape, color = color, contentColor = contentColor)
        .clip(shape)
    val tapMod = if (onClick != null) {
        Modifier.clickable(onClick = onClick)
    } else {
        // With no onClick, this installs a pointer input node whose block does nothing.
        Modifier.pointerInput(Unit) { }
    }
    // propagateMinConstraints passes the Box's minimum size on to the content, just as Surface
    // sizes its child.
    Box(modifier = surfaceMod.then(tapMod), propagateMinConstraints = true) {
        CompositionLocalProvider(LocalContentColor provides contentColor, content = content)
    }
}

/**
 * Dialog-owned windows are not children of the shell root, so they need an
 * explicit platform blur behind the transparent scrim.
 */
@Composable
fun GlassDialogWindow() {
    val st = LocalSeaGlass.current
    val view = androidx.compose.ui.platform.LocalView.current
    // Returns before any effect when blur is unsupported; the effect is keyed on the view, so it
    // runs again if the hosting view changes.
    if (!st.canBlur) return
    DisposableEffect(view) {
        // Inside a Compose Dialog the view's parent implements DialogWindowProvider; anywhere else
        // the cast yields null and nothing changes.
        val window = (view.parent as? DialogWindowProvider)?.window
        // FLAG_BLUR_BEHIND and blurBehindRadius need API 31 (S).
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            // 24dp converted to whole pixels, for example 72 px at density 3.
            val radius = (24 * view.resources.displayMetrics.density).toInt()
            // The attributes are reassigned so the window manager picks up the new radius.
            window.attributes = window.attributes.apply {
                blurBehindRadius = radius
            }
        }
        onDispose { }
    }
}

// ─── The modifier: backdrop blur [+ lens] + tint + sheen + rim ───────────────

/**
 * Draws the glass material inside [shape]. With blur available and a
 * [backdrop] present, the backdrop is sampled, blurred and drawn first.
 */
@Composable
fun Modifier.seaGlass(
    shape: Shape,
    color: Color = MaterialTheme.colorScheme.surfaceContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    backdrop: GlassBackdrop? = LocalGlassBackdrop.current,
): Modifier {
    val style = LocalSeaGlass.current
    if (!style.on) return this
    // Tells glassTint whether a backdrop will really be sampled; without one, the tint search uses
    // the stricter opaque-leaning floor.
    val fill = glassTint(color, contentColor, style.canBlur && backdrop != null)
    // Dark surfaces get a softer highlight.
    val darkSurface = color.luminance() < 0.4f
    // A private layer exists only when sampling will happen; otherwise only the tint, sheen and
    // rim are drawn.
    val layer = if (style.canBlur && backdrop != null) rememberGraphicsLayer() else null
    // Holds the pane's root position; it is written at layout and read at draw time.
    val position = remember { PosHolder() }
    return this
        .onGloballyPositioned { position.value = it.positionInRoot() }
        .drawWithCache {
            // drawWithCache rebuilds the path, brushes and effect only when the size or the state
            // it reads changes.
            val outline = shape.createOutline(size, layoutDirection, this)
            val path = Path()
            when (outline) {
                is Outline.Rectangle -> path.addRect(outline.rect)
                is Outline.Rounded -> path.addRoundRect(outline.roundRect)
                is Outline.Generic -> path.addPath(outline.path)
            }
            // The corner radius fed to the lens comes from the top-left x radius only; generic
            // outlines use a quarter of the shorter side, for example 30 px for a 200×120 pane.
            val rimPx = when (outline) {
                is Outline.Rounded -> outline.roundRect.topLeftCornerRadius.x
                is Outline.Rectangle -> 0f
                else -> min(size.width, size.height) / 4f
            }
            if (layer != null) {
                // The effect is sized to this pane and set on the layer, so it applies whenever
                // the layer is drawn.
                layer.renderEffect = glassEffect(style, size, rimPx, density)
            }
            val rimWidth = 1.dp.toPx()
            // Diagonal rim that runs bright at the top-left to faint at the bottom-right; light
            // surfaces end in faint black, dark ones in faint white.
            val rim = Brush.linearGradient(
                0f to Color.White.copy(alpha = if (darkSurface) 0.42f else 0.95f),
                0.45f to Color.White.copy(alpha = if (darkSurface) 0.1f else 0.35f),
                1f to if (darkSurface) Color.White.copy(alpha = 0.05f) else Color.Black.copy(alpha = 0.1f),
                start = Offset.Zero,
                end = Offset(size.width, size.height),
            )
            // The sheen fades from white at the top to transparent halfway down a span capped at
            // 160dp. At density 2.75 that cap is 440 px, so a 400 px pane uses its full height and
            // is clear by 200 px.
            val sheen = Brush.linearGradient(
                0f to Color.White.copy(alpha = if (darkSurface) 0.08f else 0.22f),
                0.5f to Color.Transparent,
                start = Offset(0f, 0f),
                end = Offset(0f, min(size.height, 160.dp.toPx())),
            )
            onDrawBehind {
                // The source layer is read at draw time, so a source registered or cleared after
                // this pane was built is still honored.
                val source = backdrop?.layer
                if (layer != null && backdrop != null && source != null) {
                    val background = backdrop.background
                    // An opaque base in the source's background (or the panel color if that is
                    // unspecified) keeps transparent parts of the replayed layer from showing
                    // whatever lies beneath the pane.
                    drawPath(
                        path,
                        if (background != Color.Unspecified) background.copy(alpha = 1f) else color.copy(alpha = 1f),
                    )
                    // Shift the source so the part behind this pane lands at its origin.
                    val offset = position.value - backdrop.origin
                    // Example: a pane at root (40, 300) and a source at (0, 100) give an offset of
                    // (40, 200), so the source's point (40, 200) lands at the pane's (0, 0). ceil
                    // covers fractional sizes.
                    layer.record(size = IntSize(ceil(size.width).toInt(), ceil(size.height).toInt())) {
                        translate(-offset.x, -offset.y) {
                            drawLayer(source)
                        }
                    }
                    // Clipping is needed because the layer and its blur are rectangular.
                    clipPath(path) {
                        drawLayer(layer)
                    }
                }
                // The tint, sheen and rim draw in this order on every pane, whether or not a
                // backdrop was sampled.
                drawPath(path, fill)
                drawPath(path, sheen)
                drawPath(path, rim, style = Stroke(width = rimWidth))
            }
        }
}

private fun glassEffect(
    style: SeaGlassStyle,
    size: Size,
    rimPx: Float,
    density: Float,
): androidx.compose.ui.graphics.RenderEffect {
    // Blur radius in pixels, taken from the style's dp value times the density.
    val blurPx = style.strength.blurDp * density
    // RuntimeShader needs API 33; if the lens can't be built, this falls back to a plain blur.
    if (style.lensing && Build.VERSION.SDK_INT >= 33) {
        val lens = lensEffect(size, rimPx, blurPx, density)
        if (lens != null) {
            return lens
        }
    }
    return BlurEffect(blurPx, blurPx, TileMode.Clamp)
}

// Lens distortion chained after the blur; null when the shader can't be built.
@RequiresApi(33)
private fun lensEffect(
    size: Size,
    rimPx: Float,
    blurRadius: Float,
    depth: Float,
): androidx.compose.ui.graphics.RenderEffect? {
    // Any failure while compiling the shader or setting its uniforms yields null.
    return runCatching {
        // The shader takes a rounded-box distance d that is negative inside and zero at the edge.
        // The weight e = clamp(1 + d/band) squared is 0 deeper than band and 1 at the edge, and it
        // pulls each sample toward the center by up to amount. Halfway into the band, e is 0.25.
        val shader = RuntimeShader(LENS_AGSL).apply {
            setFloatUniform("size", size.width, size.height)
            // Clamped to half the shorter side so the rounded-box distance stays well formed.
            setFloatUniform("radius", rimPx.coerceIn(0f, min(size.width, size.height) / 2f))
            // At density 3, band is 42 px and amount is 18 px, so a point on the edge samples 18
            // px inward.
            setFloatUniform("band", 14f * depth)
            setFloatUniform("amount", depth * 6f)
        }
        val blur = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
        val lens = RenderEffect.createRuntimeShaderEffect(shader, "content")
        // createChainEffect applies the inner blur first, then the lens resamples the blurred
        // result.
        RenderEffect.createChainEffect(lens, blur).asComposeRenderEffect()
    }.getOrNull()
}

// ─── Contrast safety ─────────────────────────────────────────────────────────

/** Container color: the glass tint while SeaGlass is on, else [color] itself. */
@Composable
fun glassContainer(color: Color): Color =
    if (LocalSeaGlass.current.on) glassTint(color, canBlur = false) else color

/** The contrast-safe glass fill for [color] under [contentColor]. */
@Composable
fun glassTint(
    color: Color = MaterialTheme.colorScheme.surfaceContainer,
    contentColor: Color = MaterialTheme.colorScheme.onSurface,
    canBlur: Boolean = LocalSeaGlass.current.canBlur,
): Color {
    val style = LocalSeaGlass.current
    val accent = MaterialTheme.colorScheme.primary
    return remember(color, style, contentColor, accent, canBlur) {
        tintFor(style, color, contentColor, accent, canBlur)
    }
}

/**
 * Per-channel linear interpolation with alpha forced to 1; t = 0.16 moves 16% of the way toward b.
 */
private fun mix(a: Color, b: Color, t: Float): Color =
    Color(
        a.red + (b.red - a.red) * t,
        a.green + (b.green - a.green) * t,
        a.blue + (b.blue - a.blue) * t,
        1f,
    )

/**
 * Composites color at the given alpha over a gray of the given level, giving the opaque color that
 * the contrast test compares against.
 */
private fun mixOver(color: Color, alpha: Float, backdrop: Float): Color =
    Color(
        color.red * alpha + backdrop * (1f - alpha),
        color.green * alpha + backdrop * (1f - alpha),
        color.blue * alpha + backdrop * (1f - alpha),
        1f,
    )

/**
 * Raises the fill alpha in 0.02 steps until [fgOver] reaches a 4.5:1 contrast
 * over both a dark and a light backdrop, capped at 0.97. High contrast
 * returns a near-solid fill.
 */
fun tintFor(
    g: SeaGlassStyle,
    color: Color,
    fgOver: Color,
    accent: Color,
    canBlur: Boolean,
): Color {
    var bg = color
    if (g.tinted) bg = mix(bg, accent, 0.16f)
    // High contrast skips the search entirely and returns a fixed 0.95 alpha.
    if (g.highContrast) return bg.copy(alpha = 0.95f)
    // The assumed backdrop extremes are grays of 0.06 and 0.82 when blurred, or pure black and
    // white when not.
    val (dark, light) = if (canBlur) 0.06f to 0.82f else 0f to 1f
    // Starts from the style's tint alpha, raised to at least 0.72 when not blurring; from 0.72 the
    // loop runs at most 13 steps before reaching 0.97.
    var a = g.strength.tint.coerceAtLeast(if (!canBlur) 0.72f else 0f)
    while (a < 0.97f) {
        // The check uses the worse of the two backdrops, so the fill must work over both dark and
        // light content.
        val worst = minOf(contrast(fgOver, mixOver(bg, a, dark)), contrast(fgOver, mixOver(bg, a, light)))
        if (worst >= 4.5f) break
        a += 0.02f
    }
    // The last step can overshoot, for example 0.96 + 0.02 = 0.98, which is capped to 0.97.
    return bg.copy(alpha = a.coerceAtMost(0.97f))
}

/** WCAG contrast ratio. */
private fun contrast(l1: Color, l2: Color): Float {
    // Relative luminance plus 0.05 on both sides; the larger value divided by the smaller gives a
    // ratio from 1 to 21 regardless of argument order.
    val a = l1.luminance() + 0.05f
    val b = l2.luminance() + 0.05f
    return if (a > b) a / b else b / a
}
