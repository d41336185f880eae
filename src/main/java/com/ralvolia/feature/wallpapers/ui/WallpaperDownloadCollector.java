/*
 * Handles each finished wallpaper download that a flow emits. It first sets loadingState to false.
 * Then it either opens WallpaperPreviewActivity with the downloaded Uri through the activity's
 * permissionLauncher, or logs and reports the failure and shows an error toast. In both cases it
 * resets the view model's pendingDownload to null afterwards. A null emission changes nothing.
 */
package com.ralvolia.feature.wallpapers.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ralvolia.core.analytics.Analytics;
import com.ralvolia.core.analytics.AnalyticsFacade;

import navigation.ActivityLauncher;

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

public final class WallpaperDownloadCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final TabbedWallpapersActivity activity;
    public final MutableState loadingState;
    public final State categoryState;

    public WallpaperDownloadCollector(CoroutineScope coroutineScope, TabbedWallpapersActivity tabbedWallpapersActivity, MutableState mutableState, State state) {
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
        // A null Result skips every state change, including the loading flag and pendingDownload,
        // and only returns Unit.
        if (result != null) {
            MutableState mutableState = this.loadingState;
            Boolean bool = Boolean.FALSE;
            mutableState.setValue(bool);
            Uri uri = (Uri) WallpaperDownloadResults.valueOrNull(result);
            TabbedWallpapersActivity tabbedWallpapersActivity = this.activity;
            // Whatever valueOrNull returns, a null Uri takes the failure branch.
            if (uri != null) {
                Timber.Forest.d("Downloaded wallpaper: " + uri);
                // Launching through an ActivityResultLauncher, not startActivity, sends any result
                // the preview sets to the callback registered with that launcher.
                ActivityResultLauncher resultLauncher = tabbedWallpapersActivity.permissionLauncher;
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(WallpaperPreviewActivity.class);
                Intent intentCreateIntent = ActivityLauncher.INSTANCE.createIntent(orCreateKotlinClass, tabbedWallpapersActivity, null, null).setData(uri);
                String strValue = (String) this.categoryState.getValue();
                // A missing category is sent as an empty string, so the preview always gets a
                // non-null wallpaper_category extra. wallpaper_id is always 0 on this path.
                intentCreateIntent.putExtra("wallpaper_category", strValue != null ? strValue : "");
                intentCreateIntent.putExtra("wallpaper_id", 0);
                resultLauncher.launch(intentCreateIntent);
            } else {
                Timber.Forest.e(WallpaperDownloadResults.exceptionOrNull(result), "failed to download wallpaper");
                AnalyticsFacade facade = Analytics.facade;
                // The cause goes to Timber and is also wrapped in a new RuntimeException with the
                // same fixed message before it reaches the analytics facade.
                facade.logException(new RuntimeException("failed to download wallpaper",
                        WallpaperDownloadResults.exceptionOrNull(result)));
                ToastUtils.showError(tabbedWallpapersActivity, StringResources.toast_an_error_occurred);
            }
            // Runs after both branches, so pendingDownload is cleared whether the download gave a
            // Uri or not.
            TabbedWallpapersActivity.viewModelOf(tabbedWallpapersActivity).pendingDownload.setValue(null);
            inpl = Unit.INSTANCE;
        } else {
            inpl = Unit.INSTANCE;
        }
        return inpl;
    }
}
