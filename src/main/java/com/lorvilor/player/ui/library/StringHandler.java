/*
 * Passes a string to one of two updates on the same d0_2 state, chosen by kind when the object is
 * built.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function1;

import U.d0_2;

public final class StringHandler implements Function1 {
    public final int kind;
    public final d0_2 state;

    public StringHandler(int i, d0_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Only kind 0 reaches updateName; every other value, negatives included, goes to
        // setSearchQuery. A non-String argument fails at the cast above.
        switch (this.kind) {
            case 0:
                return LibraryScreenKt$NameDialog$4.updateName(this.state, str);
            default:
                return DetailKt.setSearchQuery(this.state, str);
        }
    }
}
