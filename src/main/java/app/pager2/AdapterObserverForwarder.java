package app.pager2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
/* Left out: the library kinds' (0, 1, 3) types.
import androidx.recyclerview.widget.RecyclerView$Adapter$StateRestorationPolicy;
import androidx.recyclerview.widget.U_2;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.h_2;
import com.solrimex.indicatorfastscroll.FastScrollerView;
import kotlin.reflect.KProperty;
*/

import com.ralvolia.feature.search2.ui.main.SearchActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;

import ui.binding.SearchResultsBaseBinding;

/**
 * kind fixes the target: 0 PrimaryItemUpdater, 1 U_2, 2 SearchActivity, 3 FastScrollerView, 4 and
 * above a Function0. The cases differ per method, so some kinds ignore some events.
 */
public final class AdapterObserverForwarder extends RecyclerView.AdapterDataObserver {

    public final int kind;
    public final Object target;

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                U_2 wrapper = (U_2) this.target;
                h_2 helper = wrapper.d;
                // Positions shift by the offset helper.b gives for this wrapper. An offset of 5
                // and a start of 2 notify from 7.
                int baseOffset = helper.b(wrapper);
                ((androidx.recyclerview.widget.g_2) helper.b).notifyItemRangeChanged(baseOffset + positionStart, itemCount, null);
                return;
            }
            */
            case 2: {
                onChanged();
                return;
            }
            case 4: {
                Function0 block = (Function0) this.target;
                block.invoke();
                return;
            }
            // Kind 3 ignores this two-argument form.
            default:
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                U_2 wrapper = (U_2) this.target;
                h_2 helper = wrapper.d;
                int baseOffset = helper.b(wrapper);
                Object logging = baseOffset + positionStart;
                Object msg = payload;
                ((androidx.recyclerview.widget.g_2) helper.b).notifyItemRangeChanged((int) logging, itemCount, msg);
                return;
            }
            */
            case 2: {
                onChanged();
                return;
            }
            /* Left out: indicator-fast-scroll's FastScrollerView adapter observer (kind 3, its private item
               indicator update); nothing builds it.
            case 3: {
                onChanged();
                return;
            }
            */
            // Kinds 4 and above run super before the block.
            default:
                super.onItemRangeChanged(positionStart, itemCount, payload);
                Function0 block = (Function0) this.target;
                block.invoke();
                return;
        }
    }

    public AdapterObserverForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        // Used only by kind 2.
        int hasItems = 0;
        Object target = this.target;
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 0: {
                ((PrimaryItemUpdater) target).updatePrimaryFragment(true);
                return;
            }
            case 1: {
                U_2 wrapper = (U_2) target;
                // The cached count in e is reset from the wrapped adapter before notifying.
                int item = wrapper.c.getItemCount();
                wrapper.e = item;
                h_2 helper = wrapper.d;
                Object msgLogger = helper.b;
                androidx.recyclerview.widget.g_2 adapterHelper = (androidx.recyclerview.widget.g_2) msgLogger;
                adapterHelper.notifyDataSetChanged();
                helper.a();
                return;
            }
            */
            case 2: {
                SearchActivity activity = (SearchActivity) target;
                SearchResultsBaseBinding binding = activity.binding;
                // With no binding or no progress view, nothing changes.
                if (binding != null) {
                    View progress = binding.progressBar;
                    if (progress != null) {
                        List searchSection = activity.quickLinksAdapter.getItems();
                        int size = searchSection.size();
                        hasItems = size != 0 ? 1 : 0;
                        // shown only while the list is empty
                        int resId = hasItems != 0 ? 8 : 0;
                        progress.setVisibility(resId);
                    }
                }
                return;
            }
            /* Left out: indicator-fast-scroll's FastScrollerView adapter observer (kind 3, its private item
               indicator update); nothing builds it.
            case 3: {
                KProperty[] kPropertyArr = FastScrollerView.t;
                FastScrollerView scrollerView = (FastScrollerView) target;
                scrollerView.d();
                return;
            }
            */
            default: {
                Function0 block = (Function0) target;
                // Every kind from 4 up runs the block.
                block.invoke();
                return;
            }
        }
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                U_2 wrapper = (U_2) this.target;
                int count = wrapper.e;
                // e is updated before notifying. For example, 3 items plus 2 inserted gives 5.
                Object arg = count + itemCount;
                wrapper.e = (int) arg;
                h_2 helper = wrapper.d;
                int resId = helper.b(wrapper);
                int newPos = resId + positionStart;
                ((androidx.recyclerview.widget.g_2) helper.b).notifyItemRangeInserted(newPos, itemCount);
                int inserted = wrapper.e;
                int lower = inserted;
                // Only a non-empty wrapper under PREVENT_WHEN_EMPTY triggers helper.a() here.
                if (lower > 0) {
                    RecyclerView$Adapter$StateRestorationPolicy policy =
                            RecyclerView$Adapter$StateRestorationPolicy.PREVENT_WHEN_EMPTY;
                    if (wrapper.c.getStateRestorationPolicy() == policy) {
                        wrapper.d.a();
                    }
                }
                return;
            }
            */
            case 2: {
                onChanged();
                return;
            }
            /* Left out: indicator-fast-scroll's FastScrollerView adapter observer (kind 3, its private item
               indicator update); nothing builds it.
            case 3: {
                onChanged();
                return;
            }
            */
            default: {
                Function0 block = (Function0) this.target;
                block.invoke();
                return;
            }
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                U_2 wrapper = (U_2) this.target;
                h_2 helper = wrapper.d;
                int baseOffset = helper.b(wrapper);
                int fromPos = baseOffset + fromPosition;
                // Both ends shift by the same offset, so an offset of 3 turns a move from 1 to 4
                // into one from 4 to 7. itemCount is not forwarded.
                int toPos = baseOffset + toPosition;
                ((androidx.recyclerview.widget.g_2) helper.b).notifyItemMoved(fromPos, toPos);
                return;
            }
            */
            /* Left out: indicator-fast-scroll's FastScrollerView adapter observer (kind 3, its private item
               indicator update); nothing builds it.
            case 3: {
                onChanged();
                return;
            }
            */
            case 4: {
                Function0 block = (Function0) this.target;
                block.invoke();
                return;
            }
            // Kind 2 ignores moves.
            default:
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 0: {
                onChanged();
                return;
            }
            case 1: {
                U_2 wrapper = (U_2) this.target;
                int count = wrapper.e;
                // For example, 4 items minus 4 removed leaves 0, which meets the check below.
                Object removed = count - itemCount;
                wrapper.e = (int) removed;
                h_2 helper = wrapper.d;
                int resId = helper.b(wrapper);
                int newPos = resId + positionStart;
                ((androidx.recyclerview.widget.g_2) helper.b).notifyItemRangeRemoved(newPos, itemCount);
                int upper = wrapper.e;
                int campaign = upper;
                // Mirrors the insert path: this fires once the wrapper is empty.
                if (campaign < 1) {
                    RecyclerView$Adapter$StateRestorationPolicy exp =
                            RecyclerView$Adapter$StateRestorationPolicy.PREVENT_WHEN_EMPTY;
                    if (wrapper.c.getStateRestorationPolicy() == exp) {
                        wrapper.d.a();
                    }
                }
                return;
            }
            */
            case 2: {
                onChanged();
                return;
            }
            /* Left out: indicator-fast-scroll's FastScrollerView adapter observer (kind 3, its private item
               indicator update); nothing builds it.
            case 3: {
                onChanged();
                return;
            }
            */
            default: {
                Function0 block = (Function0) this.target;
                block.invoke();
                return;
            }
        }
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        switch (this.kind) {
            // Only kind 1 reacts itself. Every other kind defers to super.
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.DataSetChangeObserver (kind 0, PrimaryItemUpdater)
               and recyclerview's package-private ConcatAdapter NestedAdapterWrapper observer (kind 1); nothing builds them.
            case 1: {
                U_2 wrapper = (U_2) this.target;
                wrapper.d.a();
                return;
            }
            */
            default:
                super.onStateRestorationPolicyChanged();
                return;
        }
    }
}
