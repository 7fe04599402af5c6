/*
 * Adapts GridItems and GridScope to LazyLayoutItemProvider. Item count and content types come from
 * the scope, and keys and indices come from keyIndexMap with a fallback to the scope. Item
 * composes one entry with pinning support from the state's pinnedItems.
 */
package ui.lazygrid;

import C.c0_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import kotlin.jvm.internal.Intrinsics;

public final class GridItemProvider implements LazyLayoutItemProvider {
    public final GridItems state;
    public final GridScope scope;
    public final c0_2 keyIndexMap;

    public GridItemProvider(GridItems state, GridScope scope, c0_2 keyIndexMap) {
        this.state = state;
        this.scope = scope;
        this.keyIndexMap = keyIndexMap;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
    public final int getIndex(Object key) {
        return this.keyIndexMap.a(key);
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
    public final int getItemCount() {
        // The count is the intervals' total q_3, so it follows whatever the scope's content added.
        return this.scope.getIntervals().q_3;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
    public final Object getKey(int index) {
        Object key = this.keyIndexMap.k(index);
        // When keyIndexMap has no key for the index, the scope supplies one through D.
        return key == null ? this.scope.D(index) : key;
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
    public final void Item(int index, Object key, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.U(1493551140);
        // Change flags for index, key and this provider
        int dirty;
        // Each parameter gets two bits: kept from the caller if already set, otherwise 4, 32 or
        // 256 when the composer reports a change and 2, 16 or 128 when it does not.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(index) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.f(this) ? 256 : 128;
        }
        // When all three are marked unchanged (pattern 0x92) and the composer may skip, the item's
        // group is skipped.
        if ((dirty & 0x93) == 146 && composerImpl.x()) {
            composerImpl.L();
        } else {
            // Key and index bits are shifted into the first two parameter slots to match the
            // argument order of L4.a_2.f.
            L4.a_2.f(key, index, this.state.pinnedItems, c0.b_2.c(726189336, new A.k(index, 1, this), composerImpl), composerImpl,
                    ((dirty >> 3) & 0xe) | 0xc00 | ((dirty << 3) & 0x70));
        }
        RecomposeScopeImpl restartScope = composerImpl.r();
        if (restartScope != null) {
            // Stores a restart lambda with the same index, key and original flags so recomposition
            // can run Item again.
            restartScope.d = new A.l_2(this, index, key, changed, 1);
        }
    }

    @Override // androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
    public final Object getContentType(int index) {
        return this.scope.z(index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridItemProvider)) {
            return false;
        }
        // Equality and hashCode depend only on scope, so providers over the same scope compare
        // equal whatever state or key map they hold.
        GridScope otherScope = ((GridItemProvider) obj).scope;
        return Intrinsics.areEqual(this.scope, otherScope);
    }

    @Override
    public final int hashCode() {
        return this.scope.hashCode();
    }
}
