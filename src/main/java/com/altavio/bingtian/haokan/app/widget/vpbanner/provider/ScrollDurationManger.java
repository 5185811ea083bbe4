/*
 * Serves as a LinearLayoutManager for a ViewPager2 that copies its orientation from a delegate
 * LinearLayoutManager, with reverse layout always off. Extra layout space and accessibility calls
 * are handed to that delegate. Requests to scroll a child rectangle onto the screen are declined.
 * Smooth scrolls run through a PositionSmoothScroller built on this manager. The ViewPager2 is
 * used only for its Context, and the delegate must not be null because its orientation is read
 * during construction.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.provider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.altavio.bingtian.haokan.app.widget.vpbanner.provider.PositionSmoothScroller;

public class ScrollDurationManger extends LinearLayoutManager {

    public final int scrollDuration;
    /**
     * Layout manager that extra layout space and accessibility calls are forwarded to; its
     * orientation is copied once at construction, so later changes to it are not mirrored here.
     */
    public final LinearLayoutManager delegate;

    public ScrollDurationManger(ViewPager2 viewPager, int scrollDuration, LinearLayoutManager delegate) {
        super(viewPager.getContext(), delegate.getOrientation(), false);
        this.scrollDuration = scrollDuration;
        this.delegate = delegate;
    }

    @Override
    public void calculateExtraLayoutSpace(@NonNull RecyclerView.State state, @NonNull int[] extraLayoutSpace) {
        Method method;
        try {
            // The method is looked up on the delegate's runtime class with the runtime classes of
            // both arguments, and getDeclaredMethod finds only methods declared on that exact
            // class; if it is absent, NoSuchMethodException is caught and extraLayoutSpace keeps
            // the values it came in with.
            method = delegate.getClass().getDeclaredMethod("calculateExtraLayoutSpace",
                    state.getClass(), extraLayoutSpace.getClass());
            // setAccessible lets the invoke below reach the method even where normal Java access
            // rules would block it.
            method.setAccessible(true);
            // The delegate writes into the same extraLayoutSpace array the caller passed, so its
            // result becomes this manager's result.
            method.invoke(delegate, state, extraLayoutSpace);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Any failure, including an exception thrown inside the delegate's method and wrapped
            // as InvocationTargetException, is only printed, and layout carries on.
            e.printStackTrace();
            e.getMessage();
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(RecyclerView.Recycler recycler, RecyclerView.State state, AccessibilityNodeInfoCompat info) {
        delegate.onInitializeAccessibilityNodeInfo(recycler,state,info);
    }

    @Override
    public boolean performAccessibilityAction(RecyclerView.Recycler recycler, RecyclerView.State state, int action, Bundle args) {
        return delegate.performAccessibilityAction(recycler,state,action,args);
    }

    @Override
    public boolean requestChildRectangleOnScreen(@NonNull RecyclerView parent, @NonNull View child, @NonNull Rect rect, boolean immediate, boolean focusedChildVisible) {
        // Returning false means this manager never scrolls to bring a requested or focused child
        // rectangle into view.
        return false;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The scroller is given this manager, and the position is set as its target before
        // startSmoothScroll begins the scroll.
        RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(this, recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
