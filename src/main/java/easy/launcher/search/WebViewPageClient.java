/*
 * Receives page navigation callbacks for a WebViewActivity: page start and finish are only logged,
 * while a page's URL becomes the action bar subtitle once it is visible, next to the title set by
 * the chrome client.
 */
package easy.launcher.search;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import timber.log.Timber;

public final class WebViewPageClient extends WebViewClient
{
   public final WebViewActivity activity;

   public WebViewPageClient(WebViewActivity webViewActivity)
   {
      activity = webViewActivity;
   }

   @Override
   public void onPageCommitVisible(WebView view, String url)
   {
      Timber.Forest.d("onPageCommitVisible: " + url);
      ActionBar actionBar = activity.getSupportActionBar();
      // No subtitle is set when the activity has no action bar.
      if(actionBar != null)
      {
         actionBar.setSubtitle(url);
      }
   }

   @Override
   public void onPageFinished(WebView view, String url)
   {
      Timber.Forest.d("onPageFinished: " + url);
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon)
   {
      Timber.Forest.d("onPageStarted: " + url);
   }
}
