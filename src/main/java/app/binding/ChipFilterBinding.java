/*
 * Holds the views of a filter panel (a chip group, a list, a seek bar, and back and clear
 * buttons), which a concrete subclass passes in and this class keeps in final fields. The legend
 * adapter is a plain field, and pushing it to a view is left to the subclass's setLegendAdapter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ChipGroup chipGroup;

  public final RecyclerView list;

  public final ImageView clearButton;

  public final SeekBar seekBar;

  public RecyclerView.Adapter legendAdapter;

  public ChipFilterBinding(DataBindingComponent bindingComponent, View root,
      ImageView backButton, ChipGroup chipGroup, RecyclerView list, ImageView clearButton,
      SeekBar seekBar) {
    super(bindingComponent, root, 0);
    this.backButton = backButton;
    this.chipGroup = chipGroup;
    this.list = list;
    this.clearButton = clearButton;
    this.seekBar = seekBar;
  }

  public abstract void setLegendAdapter(RecyclerView.Adapter legendAdapter);
}
