package com.calnonex.friendsearchtoolsimulator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends z0.a_2 {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(0);

    @Override
    public final List<z0.a_2> a() {
        List<z0.a_2> mappers = new ArrayList<>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.ads.sdk.adssdk.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public final ViewDataBinding b(View view) {
        if (layoutIdMap.get(com.calnonex.friendsearchtoolsimulator.R.layout.ads_am_activity_native_ads_temp) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }
}
