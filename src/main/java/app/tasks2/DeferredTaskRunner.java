package app.tasks2;

import telemetry.ValueCallback;

import android.view.View;

import androidx.room.P;

import com.facebook.appevents.aam.MetadataViewObserver;
import com.vungle.ads.internal.persistence.FilePreferences;

import easy.launcher.allapps.view.AllAppsContainerView;

import java.util.HashMap;

import support.ValueProvider;

public final class DeferredTaskRunner implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;

   public DeferredTaskRunner(int i, Object obj, Object obj2) {
      this.kind = i;
      this.first = obj;
      this.second = obj2;
   }

   @Override
   public final void run() {
      Object obj = this.second;
      Object obj2 = this.first;
      // kind decides how first and second are cast, and a mismatched pair throws
      // ClassCastException when run.
      switch (this.kind) {
         case 0:
            FilePreferences.a((FilePreferences)obj2, (HashMap)obj);
            return;
         // getClass fails fast on a null first, and a() then runs in finally even if the runnable
         // throws.
         case 1:
            ((P)obj2).getClass();

            try {
               ((Runnable)obj).run();
            } finally {
               ((P)obj2).a();
            }

            return;
         case 2:
            MetadataViewObserver.a((View)obj2, (MetadataViewObserver)obj);
            return;
         case 3:
            int state = AllAppsContainerView.STATE;
            ((AllAppsContainerView)obj2).close((String)obj);
            return;
         // Every kind other than 0 to 3 lands here.
         default:
            int value = ((ValueProvider)obj2).getValue();
            ((ValueCallback)obj).onValue(value);
      }
   }
}
