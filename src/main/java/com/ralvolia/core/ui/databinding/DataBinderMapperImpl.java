package com.ralvolia.core.ui.databinding;

import easy.launcher.databinding2.MultiLayoutBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources16.LayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        // Each layout id maps to an internal code: 1 or 2. A missing key reads back as 0, which
        // getDataBinder treats as unknown.
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        layoutIds = sparseIntArray;
        sparseIntArray.put(LayoutIds.blank_space_binding, 1);
        sparseIntArray.put(LayoutIds.stub_databinding_item, 2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        int i2 = layoutIds.get(i);
        // An unregistered layout id yields null rather than an exception.
        if (i2 <= 0) {
            return null;
        }
        // The tag must equal the layout name with the suffix _0. Any other tag throws rather than
        // binding the wrong layout.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i2 != 1) {
            if (i2 != 2) {
                return null;
            }
            /* Left out until its binding compiles (see left-out.txt):
            if ("layout/stub_databinding_item_0".equals(tag)) {
                return new MultiLayoutBindingImpl(1, view);
            }
            throw new IllegalArgumentException("The tag for stub_databinding_item is invalid. Received: " + tag);
            */
            return null;
        }
        if ("layout/blank_space_binding_0".equals(tag)) {
            return new MultiLayoutBindingImpl(0, view);
        }
        throw new IllegalArgumentException("The tag for blank_space_binding is invalid. Received: " + tag);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] viewArr, int i) {
        // This overload never returns a binding. It only enforces the tag rule on the first view,
        // and an empty array is skipped.
        if (viewArr.length != 0 && layoutIds.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This module keeps no table of root tags; the tags of its layouts are checked in getDataBinder.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of variable names.
        return null;
    }
}
