package com.altavio.bingtian.haokan.app.widget.vpbanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a {@link BannerViewPager}: each page is inflated from {@link #getLayoutId()} and
 * filled by {@link #bind}. In loop mode with two or more pages the adapter reports MAX_VALUE
 * items and maps each adapter position onto the real page list.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int MAX_VALUE = 500;

    protected final List<T> mList = new ArrayList<>();
    private boolean canLoop;

    /** Layout of one page. */
    public abstract int getLayoutId();

    /** Fills a page with its data; position is the real (not looped) page index. */
    public abstract void bind(BaseViewHolder holder, T data, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int realPosition = getRealPosition(position);
        T data = mList.get(realPosition);
        bind(holder, data, realPosition);
    }

    @Override
    public int getItemCount() {
        if (canLoop && getRealCount() > 1) {
            return MAX_VALUE;
        }
        return getRealCount();
    }

    public int getRealCount() {
        return mList.size();
    }

    public int getRealPosition(int position) {
        int count = getRealCount();
        return count == 0 ? 0 : position % count;
    }

    public List<T> getData() {
        return mList;
    }

    @SuppressWarnings("unchecked")
    void setData(List<?> list) {
        mList.clear();
        if (list != null) {
            mList.addAll((List<T>) list);
        }
    }

    void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }
}
