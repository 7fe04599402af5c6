/*
 * A composable body with two fixed variants: kind 0 renders through renderPlayBar with a captured
 * list, and kind 1 through sectionEntry with a captured e_2. Each variant also gets a title, a
 * content Function2, two ints, the n_2 composer and the per-call int.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function2;

import U.n_2;

import t0.e_2;

import com.lorvilor.player.ui.settings.SettingsScreenKt;

import java.util.List;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Function2 content;
    public final String title;
    public final int flags;
    public final int extra;

    /**
     * Each constructor sets kind itself, so the constructor called decides the target. The list or
     * the e_2 shares the value slot and is cast back to match.
     */
    public ContentLambda(List list, String str, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.value = list;
        this.title = str;
        this.content = function2;
        this.flags = i;
        this.extra = i2;
    }

    public ContentLambda(String str, e_2 columnScope, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.title = str;
        this.value = columnScope;
        this.content = function2;
        this.flags = i;
        this.extra = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return LibraryScreenKt.renderPlayBar((List) this.value, this.title, this.content, this.flags, this.extra, composer, intValue);
            default:
                return SettingsScreenKt.sectionEntry(this.title, (e_2) this.value, this.content, this.flags, this.extra, composer, intValue);
        }
    }
}
