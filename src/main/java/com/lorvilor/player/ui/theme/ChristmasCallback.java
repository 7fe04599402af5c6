/*
 * A Function1 whose kind selects the handler and how target is cast. Kinds 0 and 1 pass a Boolean
 * to the holiday settings handlers, with target as a Context. Any other kind draws a sparkle, with
 * target as a G_2.
 */
package com.lorvilor.player.ui.theme;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import t.G_2;

public final class ChristmasCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ChristmasCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) o;
                    return ChristmasKitKt$XmasSettingsSection$1.onEnabledChanged((Context) target, booleanValue);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) o;
                    return ChristmasKitKt$XmasSettingsSection$1.onOptionChanged((Context) target, booleanValue);
                }
            // The argument must match the kind: a Boolean for kinds 0 and 1, and a p0.c_2
            // otherwise. A mismatch throws ClassCastException.
            default:
                return ChristmasKitKt$xmasSparkle$1.drawSparkle((G_2) target, (p0.c_2) o);
        }
    }
}
