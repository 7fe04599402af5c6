/*
 * Stateless zero-argument invoke that returns whatever LibraryScreenKt.defaultListTop produces.
 */
package com.lorvilor.player.ui.library;

import I4.a_2;

public final class LibraryDefaultProvider implements a_2 {
    @Override
    public final Object invoke() {
        return LibraryScreenKt.defaultListTop();
    }
}
