/*
 * A composable body that hands a captured object, a captured int, the n_2 composer and the
 * per-call int to one of five render functions. Kind decides both the target and the type the
 * captured object is cast to.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import U.n_2;

import com.lorvilor.player.ui.Screen;
import com.lorvilor.player.ui.settings.SettingsScreenKt;
import com.lorvilor.player.ui.theme.ThemeKt;

public final class ComposableContent implements Function2 {
    public final int kind;
    public final Object content;
    public final int index;

    /**
     * The first int is stored as index and the second as kind, so swapping them changes which
     * function runs; for example, (3, 0, screen) calls detailScreen with index 3.
     */
    public ComposableContent(int i, int i2, Object obj) {
        this.kind = i2;
        this.content = obj;
        this.index = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return DetailKt.detailScreen((Screen) this.content, this.index, composer, intValue);
            case 1:
                return LibraryScreenKt.renderWelcome((AddActions) this.content, this.index, composer, intValue);
            case 2:
                return SettingsScreenKt.settingsScreenEntry((Function0) this.content, this.index, composer, intValue);
            case 3:
                return SettingsScreenKt.sectionHeader((String) this.content, this.index, composer, intValue);
            default:
                return ThemeKt.Theme((Function2) this.content, this.index, composer, intValue);
        }
    }
}
