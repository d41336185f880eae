/*
 * Holds the explore layout's views and its two data variables, the RecyclerView adapter and the
 * offer. The concrete binding reads adapter and offer in executeBindings. Its bindAdapter and
 * bindOffer overrides store the new value, mark it dirty and request a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import easy.launcher.cpa.data.api.model.CpaOffer;

public abstract class ExploreBindingBase extends androidx.databinding.ViewDataBinding {
   public RecyclerView.Adapter adapter;
   public CpaOffer offer;
   public final AppBarLayout appBar;
   public final CircularProgressIndicator progressBar;
   public final RecyclerView recyclerView;
   public final MaterialToolbar toolbar;
   public final TextView titleText;

   public ExploreBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root, AppBarLayout appBar, CircularProgressIndicator progressBar, RecyclerView recyclerView, MaterialToolbar toolbar, TextView titleText) {
      // Passes 0 as the count of observed local fields, so no observable field change ever reaches
      // onFieldChange.
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.titleText = titleText;
   }

   public abstract void bindAdapter(RecyclerView.Adapter adapter);

   public abstract void bindOffer(CpaOffer offer);
}
