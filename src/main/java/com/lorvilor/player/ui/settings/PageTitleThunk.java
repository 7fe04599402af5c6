/*
 * Passes one captured e.h_2 value to either the backup launcher (variant 0) or the restore
 * launcher (any other variant) and returns that call's result.
 */
package com.lorvilor.player.ui.settings;

// Shared body for the two backup-page launcher actions; variant picks the one that runs.
public final class PageTitleThunk implements I4.a_2 {
    public final int variant;
    public final e.h_2 $pick;

    public PageTitleThunk(e.h_2 h_2Var, int i) {
        this.variant = i;
        this.$pick = h_2Var;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$BackupPage$1.launchBackup(this.$pick);
            default:
                return SettingsScreenKt$BackupPage$1.launchRestore(this.$pick);
        }
    }
}
