/*
 * Lists three glass strengths, each with a display label, a tint value and a blur radius in dp.
 * Going from Subtle to Clear, both numbers fall, tint from 0.84 to 0.52 and blur from 30 to 16.
 */
package com.lorvilor.player.ui.glass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GlassStrength {
    Subtle("Subtle", 0.84f, 30.0f),
    Standard("Standard", 0.7f, 24.0f),
    Clear("Clear", 0.52f, 16.0f);

    private static final EnumEntries $ENTRIES;
    private final float blurDp;
    private final String label;
    private final float tint;

    GlassStrength(String label, float tint, float blurDp) {
        this.label = label;
        this.tint = tint;
        this.blurDp = blurDp;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getBlurDp() {
        return this.blurDp;
    }

    public final String getLabel() {
        return this.label;
    }

    public final float getTint() {
        return this.tint;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
