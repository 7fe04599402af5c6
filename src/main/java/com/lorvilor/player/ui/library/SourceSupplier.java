/*
 * Calls launchMusicScan with the captured value as a d_2 for kind 0, or tabCount with it as an a_2
 * for any other kind; the value's type must match the kind or the cast throws.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;

import Y4.d_2;

import C4.a_2;

public final class SourceSupplier implements Function0 {
    public final int kind;
    public final Object source;

    public SourceSupplier(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryScreenKt.launchMusicScan((d_2) this.source);
            default:
                return LibraryScreenKt.tabCount((a_2) this.source);
        }
    }
}
