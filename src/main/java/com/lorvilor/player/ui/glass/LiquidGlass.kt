/*
 * Builds Compose pieces for a glass-like surface: backdrop painters (solid color, scaled image,
 * stacked layers), a search for how much tint keeps content readable, a press effect that swells
 * and leans a surface towards the finger with a highlight, and a modifier that hands backdrop,
 * shape and style to GlassElement. LiquidTiltLight turns device orientation into
 * LiquidGlass.lightAngle, a shared value. It writes that value while the lifecycle is resumed and
 * resets it to NaN when it leaves composition.
 */
package com.lorvilor.player.ui.glass

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.math.max
import kotlin.math.round
import kotlinx.coroutines.launch

/**
 * Only appends SourceElement for this backdrop, and any recording happens inside that element.
 */
fun Modifier.liquidBackdropSource(backdrop: LiquidLayerBackdrop): Modifier = this.then(SourceElement(backdrop))

/**
 * remember keeps a single LiquidLayerBackdrop for as long as this call site stays in composition.
 */
@Composable
fun rememberLiquidLayerBackdrop(): LiquidLayerBackdrop = remember { LiquidLayerBackdrop() }

/**
 * A 100000-pixel square from the draw origin covers any practical area without reading the scope
 * size.
 */
fun liquidColorBackdrop(color: Color): LiquidBackdrop = LiquidBackdrop {
    drawRect(color = color, size = Size(100000f, 100000f))
}

fun liquidImageBackdrop(
    image: ImageBitmap,
    dstSize: IntSize,
    dstOffset: IntOffset = IntOffset.Zero
): LiquidBackdrop = LiquidBackdrop {
    // The Android bitmap is read only for its pixel width and height, so the whole image is
    // stretched into dstSize at dstOffset.
    val source = image.asAndroidBitmap()
    drawImage(
        image = image,
        srcOffset = IntOffset.Zero,
        srcSize = IntSize(source.width, source.height),
        dstOffset = dstOffset,
        dstSize = dstSize
    )
}

fun liquidBackdrops(vararg layers: LiquidBackdrop): LiquidBackdrop {
    // Layers are copied once and drawn in argument order, so later layers paint over earlier ones,
    // and an empty call draws nothing.
    val resolved = layers.toList()
    return LiquidBackdrop { resolved.forEach { with(it) { drawBackdrop() } } }
}

fun liquidContrastTint(
    base: Color,
    tintColor: Color,
    content: Color,
    start: Float = 0f,
    targetRatio: Float = 4.5f
): Float {
    // Raises the tint step by step until the content reaches the target contrast ratio.
    var amount = start.coerceIn(0f, 1f)
    // Conditions run left to right, so contrast is computed only while amount is below 0.92 and
    // fewer than 24 steps were taken. A start at or above 0.92 comes back unchanged, and the
    // result can fall short of targetRatio when a cap stops the loop.
    var index = 0
    while (amount < 0.92f &&
        index++ < 24 &&
        contrastRatio(lerp(base, tintColor, amount), content) < targetRatio
    ) amount += 0.04f
    return amount
}

/**
 * Relative luminance contrast ranges from 1 to 21; white on black gives 1.05 / 0.05 = 21, and the
 * order of a and b does not matter.
 */
private fun contrastRatio(a: Color, b: Color): Float {
    val la = a.luminance() + 0.05f
    val lb = b.luminance() + 0.05f
    return if (la > lb) la / lb else lb / la
}

fun Modifier.liquidGel(
    shape: Shape = RoundedCornerShape(24),
    enabled: Boolean = true,
    swell: Float = 0.05f
): Modifier {
    // When disabled nothing is remembered and the modifier chain is returned as is.
    if (!enabled) return this
    return composed {
        val scale = remember { Animatable(0f) }
        val touch = remember { mutableStateOf(Offset.Unspecified) }
        val scope = rememberCoroutineScope()

        // The Unit key keeps this loop alive for the element's whole life. Reading in the Initial
        // pass without consuming lets children still get their clicks, and only the first pointer
        // drives the effect.
        val tracked = pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    val pointer = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull() ?: continue
                    if (pointer.pressed) {
                        touch.value = pointer.position
                        // The grow animation starts only on the transition to pressed. The release
                        // spring is bouncier, damping 0.42 against 0.6, so scale can briefly
                        // overshoot. touch is never cleared, so the highlight fades at the last
                        // position.
                        if (!pointer.previousPressed) {
                            scope.launch { scale.animateTo(1f, spring(0.6f, 900f)) }
                        }
                    } else if (pointer.previousPressed) {
                        scope.launch { scale.animateTo(0f, spring(0.42f, 420f)) }
                    }
                }
            }
        }

        tracked.graphicsLayer {
            val value = scale.value
            // With the default swell of 0.05, a full press scales the surface to 1.05.
            val factor = swell * value + 1f
            scaleX = factor
            scaleY = factor
            val origin = touch.value
            // Leans the surface slightly towards the touch point while pressed.
            if (origin.isSpecified && size.width > 0f) {
                // For a width of 200 and a touch at x = 180, the shift is (180 - 100) * 0.035 =
                // 2.8 px at full press.
                translationX = (origin.x - size.width / 2f) * 0.035f * value
                translationY = (origin.y - size.height / 2f) * 0.035f * value
            }
        }.drawWithContent {
            drawContent()
            val value = scale.value
            val touchValue = touch.value
            // Below 0.01 the highlight is skipped. The radius is 0.7 of the longer side, so 210
            // for a 300 by 100 surface, and the alpha peaks at 0.22.
            if (value > 0.01f && touchValue.isSpecified) {
                val outline = shape.createOutline(size, layoutDirection, this)
                val focusRadius = max(size.width, size.height) * 0.7f
                drawOutline(
                    outline = outline,
                    brush = Brush.radialGradient(
                        colors = listOf(
                            Color.White.copy(alpha = value * 0.22f),
                            Color.Transparent
                        ),
                        center = touchValue,
                        radius = focusRadius
                    )
                )
            }
        }
    }
}

fun Modifier.liquidGlass(
    backdrop: LiquidBackdrop,
    shape: Shape = RoundedCornerShape(24),
    style: LiquidGlassStyle = LiquidGlassStyle(),
    onDrawSurface: (DrawScope.() -> Unit)? = null
): Modifier = this.then(
    GlassElement(
        backdrop,
        shape,
        style,
        onDrawSurface
    )
)

@Composable
fun LiquidGlassSurface(
    backdrop: LiquidBackdrop,
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(24),
    style: LiquidGlassStyle = LiquidGlassStyle(),
    content: @Composable BoxScope.() -> Unit
) {
    // The glass is drawn before clip, and content is then clipped to the same shape.
    Box(modifier = modifier.liquidGlass(backdrop, shape, style).clip(shape)) {
        content()
    }
}

@Composable
fun LiquidTiltLight(enabled: Boolean = true) {
    val ctx = LocalContext.current
    val owner = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(enabled, owner) {
        // If the service or the game rotation sensor is missing, nothing is ever registered, but
        // the observer and the reset on dispose still run.
        val sm = ctx.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val sensor = sm?.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
        // Buffers are reused for every event. getOrientation fills azimuth, pitch and roll in
        // radians, so index 1 is pitch and index 2 is roll.
        val rot = FloatArray(9); val tilt = FloatArray(3)
        var smoothed = Float.NaN
        val listener = object : SensorEventListener {
            override fun onSensorChanged(e: SensorEvent) {
                SensorManager.getRotationMatrixFromVector(rot, e.values)
                SensorManager.getOrientation(rot, tilt)
                // Clamped tilt keeps the target between -178.5 and -61.5 degrees.
                val roll  = Math.toDegrees(tilt[2].toDouble()).toFloat().coerceIn(-45f, 45f)
                val pitch = Math.toDegrees(tilt[1].toDouble()).toFloat().coerceIn(-45f, 45f)
                // Roll and pitch move the light around its resting angle of -120 degrees.
                val target = -120f + roll * 0.9f - pitch * 0.4f
                // Exponential smoothing: the first event takes the target directly. From -120 with
                // a target of -111 it moves to -118.38, which snaps to -117.
                smoothed = if (smoothed.isNaN()) target else (target - smoothed) * 0.18f + smoothed

                // Snapped to 3-degree steps so small jitter does not trigger redraws.
                val snapped = round(smoothed / 3f) * 3f
                // After a reset to NaN this check always fails, so the first snapped value is
                // always written.
                if (snapped != LiquidGlass.lightAngle) LiquidGlass.lightAngle = snapped
            }
            override fun onAccuracyChanged(s: Sensor?, a: Int) {}
        }
        // Adding the observer replays events up to the current state, so an already resumed owner
        // registers at once. Pausing stops the sensor while in the background.
        val observer = LifecycleEventObserver { _, e ->
            when (e) {
                Lifecycle.Event.ON_RESUME  -> if (enabled && sensor != null) sm?.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI)
                Lifecycle.Event.ON_PAUSE   -> sm?.unregisterListener(listener)
                else -> {}
            }
        }
        owner.addObserver(observer)
        // Runs when enabled or owner changes or the composable leaves. It sets the angle to NaN so
        // no stale tilt remains.
        onDispose {
            owner.removeObserver(observer)
            sm?.unregisterListener(listener)
            LiquidGlass.lightAngle = Float.NaN
        }
    }
}
