/*
 * Data binding mapper for the app module: it registers the mappers of the base adapters library
 * and the ads module, and binds nothing for its own layouts. Lookups by layout, tag or id give
 * null, 0 or "_all", which leaves binding to the mappers returned by collectDependencies.
 */
package com.calnonex.friendsearchtoolsimulator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 2 matches the two mappers added below, and the list keeps them in the
        // order they are added.
        List<DataBinderMapper> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.ads.sdk.adssdk.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a key with no entry, so while no entry is put for this
        // layout the check is false and the tag is never read.
        if (layoutIdMap.get(com.calnonex.friendsearchtoolsimulator.R.layout.ads_am_activity_native_ads_temp) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // layoutIdMap is empty: no layout of the app has a binding.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // 0 means no layout of this module matches the tag.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // The app declares no bindable properties, so its BR holds only _all (id 0).
        return localId == 0 ? "_all" : null;
    }
}
