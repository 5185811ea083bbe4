/*
 * Keeps the live pages in items, each ScrollState pairing an adapter position with the object that
 * instantiateItem returned. Page p is laid out p pager-heights down, and the pager shows a page by
 * scrolling to it. populate is where pages around currentItem are created and far ones destroyed,
 * always between startUpdate and finishUpdate. While a drag is under way, touch moves the scroll
 * directly; on release a target page is chosen and the Scroller animates to it, and the end of
 * that animation posts endScrollRunnable. Saved state holds currentItem and the adapter's state;
 * if no adapter is set yet, it waits in the restored fields until setAdapter.
 */
package com.altavio.bingtian.haokan.app.player;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.core.os.ParcelableCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.task.TaskRunnable;

/**
 * ViewPager that pages vertically: each page fills the pager, the next one lies below. Pages come
 * from a {@link PagerAdapter}; the current page and one on each side are kept. A drag past half a
 * page, or a fling, settles on the neighbour; otherwise the pager springs back.
 */
public class VerticalViewPager extends ViewGroup {
    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SETTLING = 2;
    /**
     * Upper bound in ms for a settle animation; smoothScrollTo also sets a floor of 100 ms.
     */
    private static final int MAX_SETTLE_DURATION = 600;
    /**
     * In dp per second: the constructor scales it by density, so 400 at density 3 becomes 1200
     * px/s.
     */
    private static final int MIN_FLING_VELOCITY = 400;

    public PagerAdapter adapter;
    public int currentItem;

    /**
     * Pages that exist now, normally currentItem and up to two neighbours; the list is not kept
     * sorted by position, so lookups scan it.
     */
    private final ArrayList<ScrollState> items = new ArrayList<>();
    private final Scroller scroller;
    /**
     * Posted once each settle ends, whether it finished or was skipped.
     */
    private final Runnable endScrollRunnable = new TaskRunnable(this, 5);
    private PagerDataObserver observer;
    /**
     * IDLE, DRAGGING or SETTLING; only SETTLING changes behaviour, in populate and at touch down.
     */
    private int scrollState = SCROLL_STATE_IDLE;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private float initialY;
    private float lastY;
    private float initialX;
    private boolean dragging;
    /**
     * -1 means nothing to restore; otherwise these fields hold a restore that arrived before any
     * adapter.
     */
    private int restoredCurItem = -1;
    private Parcelable restoredAdapterState;
    private ClassLoader restoredClassLoader;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setFocusable(true);
        // computeScroll reads this scroller on every frame; the quint-out curve slows the settle
        // near its end.
        scroller = new Scroller(context, new QuintOutInterpolator());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Distance the finger must move before a gesture counts as a drag.
        touchSlop = configuration.getScaledPagingTouchSlop();
        minFlingVelocity = (int) (MIN_FLING_VELOCITY * context.getResources().getDisplayMetrics().density);
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        ViewCompat.setAccessibilityDelegate(this, new VerticalPagerAccessibilityDelegate(this));
    }

    /** Ends a settle: the pager is idle again and the next populate may drop far pages. */
    public static void resetScrollState(VerticalViewPager pager) {
        pager.scrollState = SCROLL_STATE_IDLE;
    }

    public void setAdapter(PagerAdapter newAdapter) {
        // Destroys the old adapter's pages inside one update pair, then resets to page 0 at scroll
        // 0 before the new adapter is attached.
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (ScrollState info : items) {
                adapter.destroyItem(this, info.position, info.tag);
            }
            adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
            currentItem = 0;
            scrollTo(0, 0);
        }
        adapter = newAdapter;
        if (adapter != null) {
            // One observer is reused across adapters and is registered only on the newest one.
            if (observer == null) {
                observer = new PagerDataObserver(this, 0);
            }
            adapter.registerDataSetObserver(observer);
            // A pending restore is applied to the first adapter that is set and then cleared, so
            // later adapters do not get it.
            if (restoredCurItem >= 0) {
                adapter.restoreState(restoredAdapterState, restoredClassLoader);
                currentItem = restoredCurItem;
                restoredCurItem = -1;
                restoredAdapterState = null;
                restoredClassLoader = null;
            }
            populate();
        }
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        // Out-of-range requests are clamped: with 5 pages, 7 becomes 4 and -2 becomes 0.
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        currentItem = item;
        // Populating before scrolling makes sure the target page exists for the animation to
        // reveal.
        populate();
        int destY = item * getHeight();
        // Before the first layout the height is 0, so the jump branch runs, and onSizeChanged
        // later moves the scroll to currentItem.
        if (smoothScroll && getHeight() > 0) {
            smoothScrollTo(destY, 0);
        } else {
            scroller.abortAnimation();
            scrollTo(0, destY);
            populate();
        }
    }

    /** Whether a page lies in direction (negative up, positive down) of the current one. */
    public boolean canScrollPage(int direction) {
        if (adapter == null) {
            return false;
        }
        // With 3 pages at item 2, up is true and down is false; a direction of 0 counts as down.
        return direction < 0 ? currentItem > 0 : currentItem < adapter.getCount() - 1;
    }

    /** The adapter's data changed: pages it no longer has are dropped and the rest re-laid. */
    public void dataSetChanged() {
        // Needs an adapter: with none set, the first call here throws.
        int count = adapter.getCount();
        boolean changed = false;
        adapter.startUpdate(this);
        // Walks backwards so that removing an entry does not shift the entries still to be
        // visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            ScrollState info = items.get(i);
            int newPos = adapter.getItemPosition(info.tag);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            // POSITION_NONE destroys the page; any other value moves it to the new position, which
            // changes where onLayout places it.
            if (newPos == PagerAdapter.POSITION_NONE) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.tag);
            } else {
                info.position = newPos;
            }
            changed = true;
        }
        adapter.finishUpdate(this);
        // If the current page is gone, it is clamped: current 6 with 4 pages left becomes 3, and
        // with 0 pages it becomes 0.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
            changed = true;
        }
        if (changed) {
            // Scrolls again so the current page stays in view after positions have moved.
            scrollTo(0, currentItem * getHeight());
            requestLayout();
        }
        populate();
    }

    /** Makes the current page and its neighbours exist and drops the others (unless settling). */
    public void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        // The window is currentItem ±1, clipped to the adapter: item 0 of 5 keeps pages 0 to 1,
        // and item 2 keeps 1 to 3. With 0 pages, end is -1 and nothing is created.
        int start = Math.max(0, currentItem - 1);
        int end = Math.min(count - 1, currentItem + 1);
        adapter.startUpdate(this);
        // During a settle, pages outside the window are kept so a page the animation passes over
        // is not destroyed; the first populate after going idle drops them.
        if (scrollState != SCROLL_STATE_SETTLING) {
            for (int i = items.size() - 1; i >= 0; i--) {
                ScrollState info = items.get(i);
                if (info.position < start || info.position > end) {
                    items.remove(i);
                    adapter.destroyItem(this, info.position, info.tag);
                }
            }
        }
        for (int pos = start; pos <= end; pos++) {
            if (findInfo(pos) == null) {
                ScrollState info = new ScrollState();
                info.position = pos;
                info.tag = adapter.instantiateItem(this, pos);
                info.offsetX = adapter.getPageWidth(pos);
                info.offsetY = pos;
                items.add(info);
            }
        }
        ScrollState current = findInfo(currentItem);
        // Tells the adapter which object is primary; this is null when the current page was not
        // created, as with an empty adapter.
        adapter.setPrimaryItem(this, currentItem, current == null ? null : current.tag);
        adapter.finishUpdate(this);
        requestLayout();
    }

    private ScrollState findInfo(int position) {
        for (ScrollState info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    /**
     * Maps a child back to its page through isViewFromObject; children with no match are not laid
     * out.
     */
    private ScrollState infoForChild(View child) {
        for (ScrollState info : items) {
            if (adapter.isViewFromObject(child, info.tag)) {
                return info;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured to exactly the pager's size inside the padding, so each page
        // fills one pager screen.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A height change changes every page's offset, so any settle is cancelled and the scroll
        // jumps to currentItem*h.
        if (h != oldh) {
            scroller.abortAnimation();
            scrollTo(0, currentItem * h);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ScrollState info = adapter == null ? null : infoForChild(child);
            if (info != null) {
                // Page p's top is p heights down: with a height of 1000, page 2 sits at 2000 plus
                // padding, and scrollY decides which page shows.
                int top = getPaddingTop() + info.position * height;
                child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(),
                        top + child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new VerticalLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new VerticalLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new VerticalLayoutParams(p.width, p.height);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Children that come with other params are converted through
        // generateLayoutParams(LayoutParams) when added.
        return p instanceof VerticalLayoutParams;
    }

    private void smoothScrollTo(int y, int velocity) {
        int dy = y - getScrollY();
        // If the pager is already at the target, there is no animation, but completeScroll still
        // posts the end task so the settle is closed.
        if (dy == 0) {
            completeScroll();
            return;
        }
        scrollState = SCROLL_STATE_SETTLING;
        // The duration is 4000 ms per page of distance, divided by 1 plus the speed in thousands
        // of px/s, then kept between 100 and 600. Half a page at rest gives 2000, which is capped
        // to 600; one page at 9000 px/s gives 4000/10 = 400.
        int duration = Math.min(MAX_SETTLE_DURATION,
                (int) (4 * 1000 * Math.abs((float) dy / Math.max(1, getHeight())) / Math.max(1, Math.abs(velocity) / 1000f + 1)));
        scroller.startScroll(0, getScrollY(), 0, dy, Math.max(100, duration));
        // Starts the frame loop that computeScroll keeps going.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void completeScroll() {
        scroller.abortAnimation();
        // Ends the settle from a later message on the UI thread rather than inside the current
        // call.
        post(endScrollRunnable);
    }

    @Override
    public void computeScroll() {
        // On each frame, moves to the scroller's position and asks for another frame; when the
        // scroller finishes, it ends the settle once.
        if (!scroller.isFinished() && scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            if (scroller.isFinished()) {
                completeScroll();
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialX = ev.getX();
                initialY = lastY = ev.getY();
                // A touch during a settle catches the page: the animation stops and the gesture is
                // taken at once as a drag.
                dragging = scrollState == SCROLL_STATE_SETTLING;
                if (dragging) {
                    scroller.abortAnimation();
                    scrollState = SCROLL_STATE_DRAGGING;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - initialY);
                float dx = Math.abs(ev.getX() - initialX);
                // Takes the gesture only for clearly vertical moves, past the slop and more than
                // twice the sideways distance; for example, dy 40 needs dx under 20.
                if (dy > touchSlop && dy * 0.5f > dx) {
                    dragging = true;
                    scrollState = SCROLL_STATE_DRAGGING;
                    lastY = ev.getY();
                    // Keeps ancestors from taking over the rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no pages, nothing is consumed, so touches pass on to the views below.
        if (adapter == null || adapter.getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // Every event feeds the tracker, which is recycled at each up or cancel.
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.abortAnimation();
                initialY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag can also begin here, for events that reach this method without being
                // intercepted first.
                if (!dragging && Math.abs(ev.getY() - initialY) > touchSlop) {
                    dragging = true;
                    scrollState = SCROLL_STATE_DRAGGING;
                }
                if (dragging) {
                    // The scroll follows the finger: moving up by 30 px scrolls down 30, clamped
                    // between 0 and the last page's top.
                    float deltaY = lastY - ev.getY();
                    lastY = ev.getY();
                    int maxY = (adapter.getCount() - 1) * getHeight();
                    int target = (int) Math.max(0, Math.min(maxY, getScrollY() + deltaY));
                    scrollTo(0, target);
                    // page is the page whose top is at or above scrollY. currentItem changes only
                    // when it is neither that page nor the one below it; with a height of 1000 and
                    // current 2, scrollY 1500 keeps 2, while 900 moves to 0.
                    int page = getHeight() == 0 ? 0 : getScrollY() / getHeight();
                    if (page != currentItem && page + 1 != currentItem) {
                        currentItem = Math.max(0, Math.min(adapter.getCount() - 1, page));
                        populate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Velocity is in px/s, capped at the system maximum; a negative value means
                    // the finger moved up.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    int height = Math.max(1, getHeight());
                    float pageOffset = (float) getScrollY() / height;
                    int page = (int) pageOffset;
                    float fraction = pageOffset - page;
                    int next;
                    // A fling above minFlingVelocity decides by direction alone: upward goes to
                    // the lower page, downward stays on the top one. Otherwise the nearer page
                    // wins: scrollY 1600 with 1000-high pages gives page 1 and fraction 0.6, so
                    // the target is page 2.
                    if (Math.abs(velocity) > minFlingVelocity) {
                        next = velocity < 0 ? page + 1 : page;
                    } else {
                        next = fraction > 0.5f ? page + 1 : page;
                    }
                    // Clamped so an upward fling on the last page stays on that page.
                    next = Math.max(0, Math.min(adapter.getCount() - 1, next));
                    currentItem = next;
                    populate();
                    smoothScrollTo(next * getHeight(), velocity);
                }
                dragging = false;
                velocityTracker.recycle();
                velocityTracker = null;
                break;
        }
        // Once pages exist, every event is consumed, so the rest of the gesture keeps arriving
        // here.
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.position = currentItem;
        if (adapter != null) {
            state.adapterState = adapter.saveState();
        }
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // State from any other class goes to the superclass unchanged.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState saved = (SavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        if (adapter != null) {
            // With an adapter present, the restore is applied at once and jumps to the page
            // without animation.
            adapter.restoreState(saved.adapterState, saved.loader);
            setCurrentItem(saved.position, false);
        } else {
            restoredCurItem = saved.position;
            restoredAdapterState = saved.adapterState;
            restoredClassLoader = saved.loader;
        }
    }

    /** Saved page and adapter state; read back by {@link SavedStateCreator}. */
    public static class SavedState extends AbsSavedState {
        public int position;
        public Parcelable adapterState;
        public ClassLoader loader;

        /**
         * The framework uses CREATOR to rebuild this state from a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR =
                ParcelableCompat.newCreator(new SavedStateCreator());

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            // Reads only the superclass state; position and adapterState keep their default values
            // here.
            super(in, null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Written in the order position, then adapterState, and any reader must follow that
            // order; loader is not written.
            out.writeInt(position);
            out.writeParcelable(adapterState, flags);
        }
    }
}
