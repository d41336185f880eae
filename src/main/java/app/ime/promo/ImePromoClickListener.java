package app.ime.promo;

import app.firestore.proto.DimensionUtils;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.android.inputmethod.latin.R;
import com.android.inputmethod.latin.databinding.ActivityImePromoBinding;
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import app.util3.ToastUtils;

import easy.launcher.ime.promo.ImePromoActivity;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * One listener serves three buttons, chosen by kind. Kind 0 closes the promo, kind 1 opens the
 * system input-method settings, and any other value shows the input-method picker.
 */
public final class ImePromoClickListener implements View.OnClickListener {
    public final int kind;
    public final ImePromoActivity activity;
    public final Map analyticsParams;

    /**
     * The binding argument is not stored; only kind, activity and the analytics map are kept.
     */
    public ImePromoClickListener(ImePromoActivity imePromoActivity, ActivityImePromoBinding activityImePromoBinding, Map map, int i) {
        this.kind = i;
        this.activity = imePromoActivity;
        this.analyticsParams = map;
    }

    /**
     * Builds the kind 0 (close) listener.
     */
    public ImePromoClickListener(ImePromoActivity imePromoActivity, Map map) {
        this.kind = 0;
        this.activity = imePromoActivity;
        this.analyticsParams = map;
    }

    @Override
    public final void onClick(View view) {
        Map analyticsParams = this.analyticsParams;
        ImePromoActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ImePromoActivity.INIT_MARKER;
                NetworkUtils.notifyTap(activity);
                // Every branch logs a "tap" before acting and gives TapEventParams a different
                // first argument: 2 here, 0 for settings, 1 for the picker.
                DimensionUtils.get(activity).track("tap", new TapEventParams(2, analyticsParams));
                // Finishes the activity and also removes its task.
                activity.finishAndRemoveTask();
                return;
            case 1:
                int i2 = ImePromoActivity.INIT_MARKER;
                NetworkUtils.notifyTap(activity);
                DimensionUtils.get(activity).track("tap", new TapEventParams(0, analyticsParams));
                Object createFailure;
                try {
                    Result.Companion companion = Result.Companion;
                    // startActivity throws when no activity handles this intent. The Result
                    // wrapper catches that, so the user gets a toast instead of a crash.
                    activity.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS").addCategory("android.intent.category.DEFAULT"));
                    ImeCheckHandler imeCheckHandler = (ImeCheckHandler) activity.delayedHandler.getValue();
                    // Message 1 is posted 200 ms after settings opens. If startActivity throws,
                    // this line never runs.
                    imeCheckHandler.sendMessageDelayed(imeCheckHandler.obtainMessage(1), 200L);
                    createFailure = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    createFailure = Result.constructor_impl(ResultKt.createFailure(th));
                }
                // The same toast covers every failure in the try block, not only a missing
                // activity.
                if (Result.exceptionOrNull_impl(createFailure) != null) {
                    ToastUtils.show(activity, R.string.toast_activity_not_found);
                    return;
                }
                return;
            default:
                int i3 = ImePromoActivity.INIT_MARKER;
                NetworkUtils.notifyTap(activity);
                DimensionUtils.get(activity).track("tap", new TapEventParams(1, analyticsParams));
                Object createFailure2;
                // A failure in showInputMethodPicker is caught the same way and shows the same
                // toast.
                try {
                    Result.Companion companion3 = Result.Companion;
                    ((InputMethodManager) activity.inputMethodManager.getValue()).showInputMethodPicker();
                    createFailure2 = Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable th2) {
                    Result.Companion companion4 = Result.Companion;
                    createFailure2 = Result.constructor_impl(ResultKt.createFailure(th2));
                }
                if (Result.exceptionOrNull_impl(createFailure2) != null) {
                    ToastUtils.show(activity, R.string.toast_activity_not_found);
                    return;
                }
                return;
        }
    }
}
