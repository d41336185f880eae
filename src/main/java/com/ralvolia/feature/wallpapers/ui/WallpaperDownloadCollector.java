package com.ralvolia.feature.wallpapers.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Z0_2;
import androidx.compose.runtime.f0_2;

import com.ralvolia.core.analytics.Analytics;
import com.ralvolia.core.analytics.AnalyticsFacade;

import intents.ActivityLauncher;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.resources9.StringResources;
import timber.log.Timber;
import app.util3.ToastUtils;

/**
 * Collects wallpaper download results. Each non-null emission ends loading and opens the preview
 * on success or reports the error on failure, then clears the pending download.
 */
public final class WallpaperDownloadCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final TabbedWallpapersActivity activity;
    public final f0_2 loadingState;
    public final Z0_2 categoryState;

    public WallpaperDownloadCollector(CoroutineScope coroutineScope, TabbedWallpapersActivity tabbedWallpapersActivity, f0_2 mutableState, Z0_2 state) {
        this.scope = coroutineScope;
        this.activity = tabbedWallpapersActivity;
        this.loadingState = mutableState;
        this.categoryState = state;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // each emission is a Result holding the downloaded wallpaper's Uri or the failure
        Result result = (Result) value;
        Unit inpl;
        // A null emission returns Unit without touching any state, so the loading flag and the
        // pending download keep their values.
        if (result != null) {
            result.unbox_impl();
            f0_2 mutableState = this.loadingState;
            Boolean bool = Boolean.FALSE;
            // Set before branching, so loading is switched off on both success and failure.
            mutableState.setValue(bool);
            Object unboxImpl = result.unbox_impl();
            // A failed Result maps to null here. A success carrying null also goes to the error
            // branch, with a null cause.
            Uri uri = (Uri) (Result.isFailure_impl(unboxImpl) ? null : unboxImpl);
            TabbedWallpapersActivity tabbedWallpapersActivity = this.activity;
            if (uri != null) {
                Timber.Forest.d("Downloaded wallpaper: " + uri);
                androidx.activity.result.d_2 resultLauncher = tabbedWallpapersActivity.permissionLauncher;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(WallpaperPreviewActivity.class);
                Intent intentCreateIntent = ActivityLauncher.createIntent(orCreateKotlinClass, tabbedWallpapersActivity, uri, 4);
                String strValue = (String) this.categoryState.getValue();
                // A missing category is sent as an empty string, so the extra is always present.
                intentCreateIntent.putExtra("wallpaper_category", strValue != null ? strValue : "");
                // The id extra is always 0 on this path.
                intentCreateIntent.putExtra("wallpaper_id", 0);
                resultLauncher.a(intentCreateIntent);
            } else {
                Timber.Forest.e(Result.exceptionOrNull_impl(result.unbox_impl()), "failed to download wallpaper");
                AnalyticsFacade facade = Analytics.facade;
                AnalyticsFacade.logException(new RuntimeException("failed to download wallpaper",
                        Result.exceptionOrNull_impl(result.unbox_impl())));
                ToastUtils.showError(tabbedWallpapersActivity, StringResources.toast_an_error_occurred);
            }
            // Runs after either outcome, so the pending download is cleared whether the preview
            // opened or not.
            TabbedWallpapersActivity.viewModelOf(tabbedWallpapersActivity).pendingDownload.setValue(null);
            inpl = Unit.INSTANCE;
        } else {
            inpl = Unit.INSTANCE;
        }
        return inpl;
    }
}
