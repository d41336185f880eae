package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c0_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import easy.launcher.cpa.data.api.model.CpaOffer;

/**
 * Explore screen base. Adapter and offer must go through the abstract setters, which mark them
 * dirty; a direct field write is applied only at the next flagged rebind.
 */
public abstract class ExploreBindingBase extends androidx.databinding.B_2 {
   public c0_2 adapter;
   public CpaOffer offer;
   public final AppBarLayout appBar;
   public final CircularProgressIndicator progressBar;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;
   public final TextView titleText;

   public ExploreBindingBase(androidx.databinding.h_2 bindingComponent, View root, AppBarLayout appBar, CircularProgressIndicator progressBar, RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleText) {
      super(root, 0, bindingComponent);
      this.appBar = appBar;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   public abstract void bindAdapter(c0_2 adapter);

   public abstract void bindOffer(CpaOffer offer);
}
