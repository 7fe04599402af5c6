/*
 * Runs one of two no-argument actions on the held d0_2 value: kind 0 calls onExplainClosed, any
 * other kind calls dismissExplain, and it returns the helper's result as is.
 */
package com.lorvilor.player.ui.settings;

import kotlin.jvm.functions.Function0;

import U.d0_2;

public final class SettingsSectionSupplier implements Function0 {

    public final int kind;
    public final d0_2 state;

    public SettingsSectionSupplier(int i, d0_2 state) {
        this.kind = i;
        this.state = state;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$HiddenFoldersSection$5.onExplainClosed(this.state);
            default:
                return SettingsScreenKt.dismissExplain(this.state);
        }
    }
}
