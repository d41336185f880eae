/*
 * Binds a daily forecast item to a list by handing the item's adapter to the RecyclerView.
 * setVariable with id 15 stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock and reapplies the adapter on bit 0x1 or on the
 * full-invalidation bit 0x2.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import easy.launcher.weather.DailyForecastItem;

public final class WeatherListBinding extends ViewDataBinding {

  /**
   * Starts with no dirty bits, so nothing is bound until invalidateAll or setVariable runs.
   */
  public WeatherListBinding(DataBindingComponent bindingComponent, View root, RecyclerView list) {
    super(bindingComponent, root, 0);
    this.list = list;
  }
  public final RecyclerView list;

  public DailyForecastItem mViewModel;

  public long mDirtyFlags;

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Any id other than 15 returns false without touching the stored item.
    boolean variableSet = true;
    if (15 == variableId) {
      this.mViewModel = (DailyForecastItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(15);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DailyForecastItem viewModel = mViewModel;
    app.adapter.ItemAdapter viewModelAdapter = null;

    // A null view model yields a null adapter, which empties the list instead of keeping the
    // previous item's rows.
    if ((dirtyFlags & 0x3L) != 0) {

        viewModelAdapter = ((viewModel) != null) ? (((viewModel) != (null)) ? (viewModel.adapter) : (null)) : (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.list.setAdapter(viewModelAdapter);
    }
  }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
