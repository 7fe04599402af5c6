/*
 * Holds a navigate callback and a target Page. When invoked, it hands both to one of three
 * navigateTo helpers: kind 0, kind 1, or any other kind.
 */
package com.lorvilor.player.ui.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RootPageAction implements Function0 {

    public final int kind;
    public final Page page;
    public final Function1 navigate;

    /**
     * The constructor takes the callback first and the kind last, which is not the order the
     * fields are declared in.
     */
    public RootPageAction(Function1 function1, Page page, int i) {
        this.kind = i;
        this.navigate = function1;
        this.page = page;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        Function1 function1 = this.navigate;
        Page page = this.page;
        switch (i) {
            case 0:
                return SettingsScreenKt$RootPage$2.navigateTo(function1, page);
            case 1:
                return SettingsScreenKt$RootPage$3.navigateTo(function1, page);
            default:
                return SettingsScreenKt$RootPage$4.navigateTo(function1, page);
        }
    }
}
