/*
 * Routes one invoke argument, together with a captured owner and a d0_2 value, to the theme
 * export, theme import or hidden-folder toggle function.
 */
package com.lorvilor.player.ui.settings;

import U.d0_2;

import android.content.Context;
import android.net.Uri;

// Shared body for the theme file pickers and the hidden-folder toggle; variant picks the one that runs.
public final class FolderPickerCallback implements I4.c_2 {
    public final int variant;
    public final d0_2 $context$delegate;
    /**
     * Cast to Context for variants 0 and 1 and to I4.a_2 for every other variant.
     */
    public final Object owner;

    public FolderPickerCallback(Object obj, d0_2 d0_2, int i) {
        this.variant = i;
        this.owner = obj;
        this.$context$delegate = d0_2;
    }

    /**
     * Variants 0 and 1 expect a Uri argument; the default branch unboxes a Boolean, so a null
     * argument there throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.exportTheme((Context) this.owner, this.$context$delegate, (Uri) obj);
            case 1:
                return SettingsScreenKt.importTheme((Context) this.owner, this.$context$delegate, (Uri) obj);
            default:
                return SettingsScreenKt$HiddenFoldersSection$2.onIncludeHiddenChanged((I4.a_2) this.owner, this.$context$delegate, ((Boolean) obj).booleanValue());
        }
    }
}
