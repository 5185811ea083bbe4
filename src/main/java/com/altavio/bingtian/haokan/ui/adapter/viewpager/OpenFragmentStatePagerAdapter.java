/*
 * A ViewPager PagerAdapter base typed by a data item T and a fragment F. It keeps page data in
 * mutableList and per-page entries in fm. When notifyDataSetChanged runs, the base call makes the
 * pager call getItemPosition, which sets dataChanged. The override then clears the flag and
 * replaces fm with a list of nulls of the same size. startUpdate rejects a ViewPager without a
 * view id. Subclasses supply getDataPosition, isSameItem and createItem.
 */
package com.altavio.bingtian.haokan.ui.adapter.viewpager;

import com.altavio.bingtian.haokan.app.widget.recyclerview.ObjectUtils;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.altavio.bingtian.haokan.ui.adapter.viewpager.FragmentStateItem;

import java.util.ArrayList;

public abstract class OpenFragmentStatePagerAdapter<T, F extends Fragment> extends PagerAdapter {
    /**
     * Set by getItemPosition and cleared in notifyDataSetChanged; it records whether the pager
     * asked about any page since the last rebuild.
     */
    public boolean dataChanged;
    /**
     * Per-page entries, indexed by the same page position that instantiateItem receives.
     */
    public ArrayList fm = new ArrayList();
    /**
     * The data item of each page, in page order.
     */
    public final ArrayList<T> mutableList = new ArrayList<>();

    /**
     * The page index of a data item, or POSITION_NONE when it is no longer in mutableList.
     */
    public abstract int getDataPosition(Object item);

    public abstract boolean isSameItem(Object oldItem, Object newItem);

    /**
     * A new page for a data item.
     */
    public abstract Object createItem();

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        ObjectUtils.check(obj);
        throw null;
    }

    @Override
    public final void finishUpdate(ViewGroup viewGroup) {
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Marks the adapter dirty so that the notifyDataSetChanged currently running rebuilds fm.
        this.dataChanged = true;
        ObjectUtils.check(obj);
        int indexOf = this.fm.indexOf(null);
        if (indexOf >= 0) {
            throw null;
        }
        // -1 is PagerAdapter.POSITION_UNCHANGED, so the page keeps its place.
        return -1;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        if (this.fm.size() > i) {
            ObjectUtils.check(this.fm.get(i));
        }
        throw null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        FragmentStateItem fragmentStateItem = (FragmentStateItem) obj;
        throw null;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Must come first: the base call makes the ViewPager call getItemPosition, and that is
        // what sets dataChanged before the check below.
        super.notifyDataSetChanged();
        if (this.dataChanged) {
            this.dataChanged = false;
            // The new list matches the old size, so page indices stay in range; for example, three
            // entries become [null, null, null].
            ArrayList arrayList = new ArrayList(this.fm.size());
            for (int i = 0; i < this.fm.size(); i++) {
                arrayList.add(null);
            }
            for (Object next : this.fm) {
                ObjectUtils.check(next);
            }
            this.fm = arrayList;
        }
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        if (parcelable != null) {
            Bundle bundle = (Bundle) parcelable;
            // The class loader is set before any parcelable is read, so saved states unmarshal
            // with the app's classes.
            bundle.setClassLoader(classLoader);
            bundle.getParcelableArray("states");
            throw null;
        }
    }

    @Override
    public final Parcelable saveState() {
        throw null;
    }

    @Override
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        FragmentStateItem fragmentStateItem = (FragmentStateItem) obj;
        throw null;
    }

    @Override
    public final void startUpdate(ViewGroup viewGroup) {
        // -1 is View.NO_ID. Updates go ahead only when the pager has an id, and otherwise fail at
        // once with the message below.
        if (viewGroup.getId() != -1) {
            return;
        }
        throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
    }
}
