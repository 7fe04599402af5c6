/*
 * Wraps an InputConnection so that content committed by an input method becomes a ClipData payload
 * offered to the adapter's target through y1.K_2.f. If f returns null, the content counts as
 * handled and true is returned. Otherwise the wrapped connection's own commitContent decides the
 * result.
 */
package app.media;

import app.queue.A_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import n.s_2;

import y1.K_2;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CallbackAdapter adapter;

    public ContentCommitConnection(InputConnection ic, CallbackAdapter adapter) {
        super(ic, false);
        this.adapter = adapter;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The platform info is wrapped twice, and each q_3 unwrap below reaches the
        // InputContentInfo again.
        A_2 contentInfo = inputContentInfo == null ? null : new A_2(new A_2(inputContentInfo));
        CallbackAdapter adapter = this.adapter;
        Bundle extras;
        // Flag bit 0 requests read permission first. If requestPermission throws, the adapter is
        // bypassed and the wrapped connection handles the content. On success, extras copy opts,
        // or start empty, and carry the info under the androidx key.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((A_2) contentInfo.q_3).q_3).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo inputContentInfo2 = (InputContentInfo) ((A_2) contentInfo.q_3).q_3;
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        } else {
            extras = opts;
        }
        A_2 impl = (A_2) contentInfo.q_3;
        // The clip holds a single item, the content URI, with the info's description.
        ClipData clipData = new ClipData(((InputContentInfo) impl.q_3).getDescription(), new ClipData.Item(((InputContentInfo) impl.q_3).getContentUri()));
        y1.c_2 builder;
        // API 31 and later use u2.b_2, while older versions fill a y1.d_2 directly. Both use
        // source 2 and then receive the link URI and extras.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new u2.b_2(clipData, 2);
        } else {
            y1.d_2 compatBuilder = new y1.d_2();
            builder = compatBuilder;
            compatBuilder.r = clipData;
            compatBuilder.s = 2;
        }
        builder.e(((InputContentInfo) impl.q_3).getLinkUri());
        builder.c(extras);
        return K_2.f((s_2) adapter.target, builder.b()) == null || super.commitContent(inputContentInfo, flags, opts);
    }
}
