/*
 * Wraps a ViewPager2 so that the looped adapter positions are hidden from callers. Options are
 * stored by the chained setters, and create applies them in this order: adapter flags and data,
 * page style, then the ViewPager2 adapter and start page. One internal page callback maps each
 * position to a real page index before telling the indicator, the optional callback and the
 * listener. Auto play is one self-reposting runnable on the main handler, guarded by the looping
 * flag. Touch, window attach and detach, and lifecycle events start or stop it through startLoop
 * and stopLoop.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.vpbanner.indicator.DrawableIndicator;
import com.altavio.bingtian.haokan.app.widget.vpbanner.provider.ScrollDurationManger;
import com.altavio.bingtian.haokan.app.widget.vpbanner.transform.OverlapPageTransformer;
import com.altavio.bingtian.haokan.app.widget.vpbanner.transform.ScaleInTransformer;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Banner built on a ViewPager2 (layout bvp_layout): pages come from a {@link BaseBannerAdapter}
 * and the list given to {@link #create}; with loop on, paging runs endlessly both ways, and with
 * auto play on the next page comes every interval ms while the banner is shown, the lifecycle (if
 * set) is resumed and no finger is down. Page styles: 2 shows the neighbours' edges (reveal width
 * and page margin), 4 adds an overlap and 8 a scale of the neighbours by the page scale.
 */
public class BannerViewPager extends RelativeLayout implements LifecycleEventObserver {

    /** Told the page shown after each page change: its view (null before layout), data, index. */
    public interface OnPageChangeListener {
        /**
         * position is the real page index, not the ViewPager2 adapter position.
         */
        void onPageChange(View view, Object data, int position);
    }

    public static final int PAGE_STYLE_NORMAL = 0;
    /**
     * The values are 2, 4 and 8, but setupPageStyle compares pageStyle by equality, so the overlap
     * or the scale is added only when the style is exactly that constant.
     */
    public static final int PAGE_STYLE_MULTI_PAGE = 1 << 1;
    public static final int PAGE_STYLE_MULTI_PAGE_OVERLAP = 1 << 2;
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 1 << 3;

    private final ViewPager2 viewPager;
    private final RelativeLayout indicatorLayout;
    /**
     * loopRunnable runs on the main thread, where ViewPager2 has to be driven.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<?> adapter;
    private DrawableIndicator indicatorView;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    private OnPageChangeListener pageChangeListener;
    private Lifecycle lifecycle;

    private boolean autoPlay;
    private boolean canLoop = true;
    /**
     * True while a loopRunnable post is pending; startLoop checks it, so a second call does not
     * add another post and speed up paging.
     */
    private boolean looping;
    /**
     * Starts true, so a banner with no lifecycle plays as soon as it is attached; only ON_PAUSE
     * clears it.
     */
    private boolean resumed = true;
    private int interval = 3000;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private float pageScale = 0.85f;
    private int pageMargin;
    /**
     * -1000 marks a reveal width that was never set, and setupPageStyle counts it as 0.
     */
    private int revealStart = -1000;
    private int revealEnd = -1000;
    private int indicatorStyle;
    private int indicatorSlideMode;

    private final Runnable loopRunnable = new Runnable() {
        @Override
        public void run() {
            // Rechecked on every tick: if the data has shrunk to one page or auto play is off,
            // looping is cleared instead of reposting.
            if (adapter != null && adapter.getRealCount() > 1 && autoPlay) {
                int next = viewPager.getCurrentItem() + 1;
                // In loop mode this is also reached at the last of the MAX_VALUE (500) positions,
                // where the pager jumps back to position 0.
                if (next >= adapter.getItemCount()) {
                    // Without loop the banner starts over from the first page.
                    viewPager.setCurrentItem(0, false);
                } else {
                    viewPager.setCurrentItem(next, true);
                }
                // Each tick schedules the next one, using the interval current at that moment.
                handler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.bvp_layout, this);
        viewPager = findViewById(R.id.vp_main);
        indicatorLayout = findViewById(R.id.bvp_layout_indicator);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeCallback != null && adapter != null) {
                    pageChangeCallback.onPageScrolled(adapter.getRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (adapter == null) {
                    return;
                }
                // With 3 real pages, adapter position 249 maps to page 0 and 251 to page 2.
                int real = adapter.getRealPosition(position);
                if (indicatorView != null) {
                    indicatorView.onPageSelected(real);
                }
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageSelected(real);
                }
                // The bound check skips the listener for an empty list, where getRealPosition
                // returns 0.
                if (pageChangeListener != null && real < adapter.getRealCount()) {
                    RecyclerView.ViewHolder holder = findHolder(position);
                    pageChangeListener.onPageChange(holder == null ? null : holder.itemView,
                            adapter.getData().get(real), real);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private RecyclerView.ViewHolder findHolder(int position) {
        // ViewPager2 holds its pages in an internal RecyclerView as its first child; the
        // instanceof check returns null otherwise.
        View child = viewPager.getChildAt(0);
        return child instanceof RecyclerView ? ((RecyclerView) child).findViewHolderForAdapterPosition(position) : null;
    }

    public void setPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        this.pageChangeCallback = callback;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        // Only one listener is kept, so a second call replaces the first.
        this.pageChangeListener = listener;
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        // Turning auto play on does not start it here; it starts at the next create, attach,
        // resume or lifted finger.
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager setIndicatorSlideMode(int indicatorSlideMode) {
        this.indicatorSlideMode = indicatorSlideMode;
        return this;
    }

    public BannerViewPager setPageStyle(int pageStyle, float pageScale) {
        // Page style, scale, margin and reveal widths take effect only at the next create, in
        // setupPageStyle.
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager setCanLoop(boolean canLoop) {
        // Read at the next create, which passes it to the adapter before the data.
        this.canLoop = canLoop;
        return this;
    }

    public boolean canLoop() {
        return canLoop;
    }

    public BannerViewPager setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    public BannerViewPager setRevealWidth(int revealStart, int revealEnd) {
        this.revealStart = revealStart;
        this.revealEnd = revealEnd;
        return this;
    }

    public BannerViewPager setInterval(int interval) {
        // A running loop picks up the new value at its next repost.
        this.interval = interval;
        return this;
    }

    /** Replaces the pager's layout manager by one whose page changes take duration ms. */
    public BannerViewPager setScrollDuration(int duration) {
        View child = viewPager.getChildAt(0);
        if (!(child instanceof RecyclerView)) {
            return this;
        }
        RecyclerView recyclerView = (RecyclerView) child;
        LinearLayoutManager original = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (original == null) {
            return this;
        }
        // The RecyclerView gets the new manager first; ViewPager2's private references are then
        // pointed at it by reflection on their field names.
        ScrollDurationManger manager = new ScrollDurationManger(viewPager, duration, original);
        recyclerView.setLayoutManager(manager);
        try {
            // ViewPager2 keeps its layout manager in fields of its own and of two helpers.
            Field own = ViewPager2.class.getDeclaredField("mLayoutManager");
            own.setAccessible(true);
            own.set(viewPager, manager);
            for (String helperName : new String[]{"mPageTransformerAdapter", "mScrollEventAdapter"}) {
                Field helperField = ViewPager2.class.getDeclaredField(helperName);
                helperField.setAccessible(true);
                Object helper = helperField.get(viewPager);
                if (helper != null) {
                    Field managerField = helper.getClass().getDeclaredField("mLayoutManager");
                    managerField.setAccessible(true);
                    managerField.set(helper, manager);
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field is only printed, and any references already changed keep the new
            // manager.
            e.printStackTrace();
        }
        return this;
    }

    /** Visibility of the banner's own indicator area; an indicator placed elsewhere keeps its own. */
    public BannerViewPager setIndicatorVisibility(int visibility) {
        indicatorLayout.setVisibility(visibility);
        return this;
    }

    public BannerViewPager setIndicatorView(DrawableIndicator indicatorView) {
        this.indicatorView = indicatorView;
        // An indicator that already has a parent stays there; otherwise it replaces whatever the
        // indicator area held.
        if (indicatorView.getParent() == null) {
            indicatorLayout.removeAllViews();
            indicatorLayout.addView(indicatorView);
        }
        return this;
    }

    public BannerViewPager setAdapter(BaseBannerAdapter<?> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<?> getAdapter() {
        return adapter;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Auto play pauses while the lifecycle is not resumed and stops for good on destroy. */
    public void setLifecycle(Lifecycle lifecycle) {
        // Leaving the old lifecycle first stops a replaced owner from pausing or resuming this
        // banner.
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(this);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            // A LifecycleRegistry replays events up to its current state, so an owner that is
            // already resumed sends ON_RESUME right away.
            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumed = true;
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            resumed = false;
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            // The banner stops observing the destroyed owner's lifecycle.
            source.getLifecycle().removeObserver(this);
        }
    }

    /** Shows the pages of list (the adapter must be set), starting at the first one. */
    public void create(List<?> list) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        // Stopped first, so a pending tick does not page through the old data.
        stopLoop();
        // getItemCount depends on both the loop flag and the data, and ViewPager2 reads it when
        // the adapter is set below.
        adapter.setCanLoop(canLoop);
        adapter.setData(list);
        // The style is applied before the adapter, so the first layout already has the padding and
        // the transformers.
        setupPageStyle();
        viewPager.setAdapter(adapter);
        int realCount = adapter.getRealCount();
        if (canLoop && realCount > 1) {
            // Starts mid-range on a multiple of the page count, so there is room both ways.
            int middle = BaseBannerAdapter.MAX_VALUE / 2;
            // With 3 pages, middle is 250 and 250 % 3 is 1, so the pager opens on 249, which maps
            // to page 0.
            viewPager.setCurrentItem(middle - middle % realCount, false);
        }
        if (indicatorView != null) {
            indicatorView.setPageSize(realCount);
            // The indicator starts on page 0 to match the first page shown.
            indicatorView.onPageSelected(0);
        }
        startLoop();
    }

    private void setupPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        if (pageMargin > 0) {
            transformer.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (pageStyle != PAGE_STYLE_NORMAL) {
            View child = viewPager.getChildAt(0);
            if (child instanceof RecyclerView) {
                // Example: a reveal of 40 and a margin of 10 pad the RecyclerView 50 px on each
                // side; turning clipToPadding off lets the neighbour pages draw inside that
                // padding.
                int start = (revealStart == -1000 ? 0 : revealStart) + pageMargin;
                int end = (revealEnd == -1000 ? 0 : revealEnd) + pageMargin;
                child.setPadding(start, 0, end, 0);
                ((RecyclerView) child).setClipToPadding(false);
            }
            // Keeps two pages on each side laid out, so the revealed neighbours have content.
            viewPager.setOffscreenPageLimit(2);
            if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
                transformer.addTransformer(new ScaleInTransformer(pageScale));
            } else if (pageStyle == PAGE_STYLE_MULTI_PAGE_OVERLAP) {
                transformer.addTransformer(new OverlapPageTransformer(pageScale));
            }
        }
        // The new composite replaces the transformer of any earlier create.
        viewPager.setPageTransformer(transformer);
    }

    private void startLoop() {
        // All conditions must hold, and the first tick comes a full interval after the start.
        if (!looping && autoPlay && resumed && adapter != null && adapter.getRealCount() > 1 && isAttachedToWindow()) {
            looping = true;
            handler.postDelayed(loopRunnable, interval);
        }
    }

    private void stopLoop() {
        // Clearing looping lets the next startLoop post again.
        looping = false;
        handler.removeCallbacks(loopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down pauses paging so it does not fight the drag; up or cancel restarts it
        // through startLoop's checks. The event still reaches the pager.
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Being attached is one of startLoop's conditions, so a banner created before it was
        // attached starts here.
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped before detaching, so no tick stays pending for a detached view.
        stopLoop();
        super.onDetachedFromWindow();
    }
}
