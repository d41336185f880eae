/*
 * Drives fragment lifecycles so the page a ViewPager2 shows is the one its FragmentManager
 * resumes, remembering the last item id handled. It reads the fragment map, item count and manager
 * from the adapter, and current item and scroll state from viewPager. findViewPager gives the
 * pager from a RecyclerView's parent. viewPager must be set before updatePrimaryFragment runs,
 * since the method reads it unconditionally.
 */
package app.pager2;

import android.view.ViewParent;

import androidx.collection.z_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.Lifecycle$State;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.SearchInputListener;
import app.media.MapStyleUtilsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PrimaryItemUpdater {

    public final BaseNativeAdSource adapter;
    public PageChangeForwarder pageChangeForwarder;
    public AdapterObserverForwarder adapterObserver;
    public androidx.savedstate.c_2 savedStateRegistry;
    public long currentItemId;
    public ViewPager2 viewPager;

    public PrimaryItemUpdater(BaseNativeAdSource adapter) {
        this.adapter = adapter;
        // -1 marks that no page has been handled yet, so the first call passes the same-id check
        // for any page index 0 or above.
        this.currentItemId = -1;
    }

    /**
     * Throws IllegalStateException unless the direct parent is a ViewPager2; with no parent at all
     * the message ends in "null".
     */
    public static ViewPager2 findViewPager(RecyclerView view) {
        ViewParent parent = view.getParent();
        ViewPager2 vp;
        if (parent instanceof ViewPager2) {
            vp = (ViewPager2) parent;
        } else {
            throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
        }
        return vp;
    }

    // Moves the fragment of the current page to RESUMED and the other added fragments to STARTED.
    public void updatePrimaryFragment(boolean force) {
        BaseNativeAdSource source = this.adapter;
        i0_2 fragmentManager = source.fragmentManager;
        if (fragmentManager.S()) {
            return;
        }
        // Only ViewPager2's idle state 0 gets through, so calls during a drag or settle change
        // nothing and a later call has to redo the pass.
        if (this.viewPager.getScrollState() != 0) {
            return;
        } else {
            z_2 fragments = source.fragments;
            if (!fragments.e()) {
                if (source.getItemCount() == 0) {
                    return;
                } else {
                    int currentItem = this.viewPager.getCurrentItem();
                    // A stale current item at or past the count, such as item 3 with 3 items, is
                    // skipped.
                    if (currentItem >= source.getItemCount()) {
                        return;
                    } else {
                        long itemId = (long) currentItem;
                        // Without force, selecting the already handled page returns early; force
                        // true repeats the pass for the same page.
                        if (itemId == this.currentItemId && !force) {
                            return;
                        } else {
                            Fragment target = (Fragment) fragments.c(itemId);
                            if (target != null) {
                                if (target.isAdded()) {
                                    // The id is recorded only when the fragment exists and is
                                    // added, so a missing or detached fragment keeps the old id
                                    // and a later call retries.
                                    this.currentItemId = itemId;
                                    i0_2 frManager = source.fragmentManager;
                                    androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(frManager);
                                    ArrayList pendingCallbacks = new ArrayList();
                                    Fragment primary = null;

                                    // Fragments that are not added are skipped entirely; each
                                    // added one gets menu visibility only when its key equals
                                    // currentItemId.
                                    for (int index = 0; index < fragments.i(); ++index) {
                                        long key = fragments.f(index);
                                        Fragment fragment = (Fragment) fragments.j(index);
                                        if (fragment.isAdded()) {
                                            if (key != this.currentItemId) {
                                                transaction.n(fragment, Lifecycle$State.STARTED);
                                                SearchInputListener dispatcher = source.fragmentEventDispatcher;
                                                List callbacks = new ArrayList();
                                                Iterator iterator = ((CopyOnWriteArrayList) dispatcher.listeners).iterator();
                                                // Any registered listener makes the pass throw
                                                // before commit, so the dispatcher's list must be
                                                // empty here.
                                                if (iterator.hasNext()) {
                                                    throw MapStyleUtilsKt.unexpectedElement(iterator);
                                                }
                                                pendingCallbacks.add(callbacks);
                                            } else {
                                                primary = fragment;
                                            }

                                            fragment.setMenuVisibility(key == this.currentItemId);
                                        }
                                    }

                                    // RESUMED is queued after every STARTED change, and the
                                    // primary's callback list is added last.
                                    if (primary != null) {
                                        transaction.n(primary, Lifecycle$State.RESUMED);
                                        SearchInputListener dispatcher = source.fragmentEventDispatcher;
                                        ArrayList callbacks = new ArrayList();
                                        Iterator iterator = ((CopyOnWriteArrayList) dispatcher.listeners).iterator();
                                        if (iterator.hasNext()) {
                                            throw MapStyleUtilsKt.unexpectedElement(iterator);
                                        }
                                        pendingCallbacks.add(callbacks);
                                    }

                                    // Nothing is committed for an empty transaction; after k() the
                                    // lists are reversed so the primary's list dispatches first.
                                    if (!transaction.a.isEmpty()) {
                                        transaction.k();
                                        Collections.reverse(pendingCallbacks);
                                        for (List callbacks : (ArrayList<List>) pendingCallbacks) {
                                            SearchInputListener.dispatchAll(callbacks);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
