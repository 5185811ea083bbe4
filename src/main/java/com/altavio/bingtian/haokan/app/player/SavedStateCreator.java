/*
 * Rebuilds a VerticalViewPager.SavedState from a parcel by reading the position int and then the
 * adapter's parcelable state, and allocates typed arrays when the platform asks for them.
 */
package com.altavio.bingtian.haokan.app.player;

import android.os.Parcel;

import androidx.core.os.ParcelableCompatCreatorCallbacks;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    @Override
    public final VerticalViewPager.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        VerticalViewPager.SavedState state = new VerticalViewPager.SavedState(in);
        // A null loader falls back to SavedState's own class loader, so the nested adapter state
        // can still be read.
        if (loader == null) {
            loader = VerticalViewPager.SavedState.class.getClassLoader();
        }
        // Parcel reads must match the order the state was written in: position first, then adapter
        // state.
        state.position = in.readInt();
        state.adapterState = in.readParcelable(loader);
        state.loader = loader;
        return state;
    }

    @Override
    public final VerticalViewPager.SavedState[] newArray(int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
