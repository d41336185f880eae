/*
 * Receives WebView chrome callbacks for a WebViewActivity: progress changes are only logged, while
 * each received page title becomes the activity's action bar title.
 */
package easy.launcher.search;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import timber.log.Timber;

public final class WebViewChromeClient extends WebChromeClient
{
   public final WebViewActivity activity;

   public WebViewChromeClient(WebViewActivity webViewActivity)
   {
      activity = webViewActivity;
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress)
   {
      Timber.Forest.d("onProgressChanged: " + newProgress);
   }

   @Override
   public void onReceivedTitle(WebView view, String title)
   {
      Timber.Forest.d("onReceivedTitle: " + title);
      ActionBar actionBar = activity.getSupportActionBar();
      // The activity may have no action bar, in which case the title is logged but not shown.
      if(actionBar != null)
      {
         actionBar.setTitle(title);
      }
   }
}
