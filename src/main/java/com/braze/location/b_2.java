package com.braze.location;

import androidx.activity.result.ActivityResultCallback;

import com.braze.events.IValueCallback;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * One class serves three callback interfaces; field a picks the onSuccess handler, while
 * onActivityResult ignores it.
 */
public final class b_2 implements OnSuccessListener, IValueCallback, ActivityResultCallback {
    public final int a;
    public final Function1 b;

    public b_2(Function1 callback, int kind) {
        this.a = kind;
        this.b = callback;
    }

    @Override
    public void onActivityResult(Object o) {
        /* Left out: Facebook Login's own LoginFragment result lambda (facebook-login is not in the pom); it calls
        LoginFragment's private synthetic lambda method, and the SDK runs its own copy. No code builds b_2.
        LoginFragment.A(b, (ActivityResult)o);
        */
    }
    @Override
    public void onSuccess(Object result) {
        /* Left out: each kind is a library's own success lambda (Braze location's GooglePlayLocationUtils, not
        served here, and Braze UI's InAppMessageUserJavascriptInterface.runOnUser); each calls its class's private
        synthetic lambda method, which no public API gives, and the library runs its own copy. No code builds b_2.
        // Kinds 0, 1 and 2 pass the raw result on; every other kind casts it to BrazeUser, so a
        // mismatched result throws ClassCastException.
        switch (this.a) {
            case 0: {
                GooglePlayLocationUtils.c(b, result);
                return;
            }
            case 1: {
                GooglePlayLocationUtils.d(b, result);
                return;
            }
            case 2: {
                GooglePlayLocationUtils.e(b, result);
                return;
            }
            default: {
                InAppMessageUserJavascriptInterface.Companion.a(b, (BrazeUser)result);
                return;
            }
        }
        */
    }
}
