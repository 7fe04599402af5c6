/*
 * Holds an AddActions bundle, a second a_2 and an index. On invoke it passes both objects to one
 * of four LibraryScreenKt$AddMenu$1 handlers picked by that index.
 */
package com.lorvilor.player.ui.library;

import I4.a_2;

/* Dispatches one of the add-menu entries, selected by index. */
public final class AddActionInvoker implements a_2 {
    public final a_2 action;
    public final AddActions actions;
    public final int index;

    public AddActionInvoker(AddActions addActions, a_2 action, int index) {
        this.index = index;
        this.actions = addActions;
        this.action = action;
    }

    @Override // I4.a_2
    public final Object invoke() {
        // The chosen handler's return value is passed back unchanged as the result of invoke.
        switch (this.index) {
            case 0:
                return LibraryScreenKt$AddMenu$1.onFiles(this.actions, this.action);
            case 1:
                return LibraryScreenKt$AddMenu$1.onFolder(this.actions, this.action);
            case 2:
                return LibraryScreenKt$AddMenu$1.onScan(this.actions, this.action);
            // Every index other than 0, 1 or 2 lands here, so 3, 7 and -1 all reach onImportM3u
            // rather than failing.
            default:
                return LibraryScreenKt$AddMenu$1.onImportM3u(this.actions, this.action);
        }
    }
}
