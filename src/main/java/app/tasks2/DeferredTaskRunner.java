package app.tasks2;

import telemetry.ValueCallback;

import android.view.View;

import androidx.room.TransactionExecutor;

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
            /* Left out: kind 0 is Vungle's own task (its internal persistence.FilePreferences'
               private write of the map), which no registry here serves, and no project code builds.
            FilePreferences.a((FilePreferences)obj2, (HashMap)obj);
            */
            return;
         // getClass fails fast on a null first, and a() then runs in finally even if the runnable
         // throws.
         case 1:
            ((TransactionExecutor)obj2).getClass();

            try {
               ((Runnable)obj).run();
            } finally {
               ((TransactionExecutor)obj2).scheduleNext();
            }

            return;
         case 2:
            /* Left out: kind 2 is Facebook's own task (MetadataViewObserver's private process of a
               view), which the library runs itself.
            MetadataViewObserver.a((View)obj2, (MetadataViewObserver)obj);
            */
            return;
         case 3:
            ((AllAppsContainerView)obj2).close((String)obj);
            return;
         // Every kind other than 0 to 3 lands here.
         default:
            int value = ((ValueProvider)obj2).getValue();
            ((ValueCallback)obj).onValue(value);
      }
   }
}
