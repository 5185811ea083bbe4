// Stand-in for XPopup (com.lxj:xpopup) core.BasePopupView: a popup is a view shown in its own
// FullScreenDialog (or, in view mode, on the activity's decor view). The subclass's getImplLayoutId()
// layout is inflated into the popup's container on first show, then onCreate() runs once,
// doAfterShow() after the show animation, and onDestroy() when it is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupStatus;

import java.util.List;

public abstract class BasePopupView extends FrameLayout implements LifecycleEventObserver, LifecycleOwner {
    private static final int DEFAULT_ANIMATION_DURATION = 300;
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    public FullScreenDialog dialog;
    protected boolean isCreated = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BasePopupView(Context context) {
        super(context);
        if (context == null) {
            return;
        }
        View contentView = createPopupContainer(context);
        contentView.setAlpha(0f);
        addView(contentView);
    }

    /** The container the implementation layout goes into (child 0 of the popup). */
    abstract View createPopupContainer(Context context);

    /** The view group the implementation layout is inflated into. */
    abstract ViewGroup getImplContainer();

    public BasePopupView show() {
        Activity activity = context2Activity(getContext());
        if (activity == null || activity.isFinishing() || popupInfo == null) {
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Dismissing) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        if (!popupInfo.isViewMode && dialog != null && dialog.isShowing()) {
            return this;
        }
        handler.post(attachTask);
        return this;
    }

    private final Runnable attachTask = new Runnable() {
        @Override
        public void run() {
            attachToHost();
            init();
        }
    };

    private void attachToHost() {
        if (getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(this);
        }
        if (popupInfo.isViewMode) {
            ViewGroup decorView = (ViewGroup) context2Activity(getContext()).getWindow().getDecorView();
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            decorView.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (dialog == null) {
                dialog = new FullScreenDialog(getContext()).setContent(this);
            }
            Activity activity = context2Activity(getContext());
            if (activity != null && !activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /** The popup's own lifecycle: CREATED after onCreate(), DESTROYED after onDestroy(). */
    private final androidx.lifecycle.LifecycleRegistry lifecycleRegistry = new androidx.lifecycle.LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected void init() {
        if (!isCreated) {
            initPopupContent();
            isCreated = true;
            // No popupInfo.xPopupCallback hook is called anywhere in this stub, whereas XPopup's
            // BasePopupView calls its onCreated() at this step and its onShow() and onDismiss()
            // when showing and dismissing finish.
            onCreate();
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        handler.post(initTask);
    }

    private final Runnable initTask = new Runnable() {
        @Override
        public void run() {
            if (popupInfo == null) {
                return;
            }
            if (popupInfo.hasShadowBg) {
                // The shadow colour is set at once here and is never faded or cleared on
                // dismissal, whereas XPopup's BasePopupView animates the shadow background in on
                // show and out on dismiss.
                setBackgroundColor(SHADOW_COLOR);
            }
            doShowAnimation();
            doAfterShow();
        }
    };

    /** Inflates the implementation layout into the container; runs once, before onCreate(). */
    protected void initPopupContent() {
        ViewGroup container = getImplContainer();
        if (container.getChildCount() == 0 && getImplLayoutId() > 0) {
            View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
            container.addView(impl);
        }
    }

    protected void doShowAnimation() {
        // This stub only fades the content's alpha, whereas XPopup's BasePopupView runs the
        // PopupAnimator that the popup type or popupInfo.popupAnimation selects, such as scale or
        // translate animations.
        getPopupContentView().animate().alpha(1f).setDuration(getAnimationDuration()).start();
    }

    protected void doDismissAnimation() {
        getPopupContentView().animate().alpha(0f).setDuration(getAnimationDuration()).start();
    }

    protected void doAfterShow() {
        handler.removeCallbacks(doAfterShowTask);
        handler.postDelayed(doAfterShowTask, getAnimationDuration());
    }

    private final Runnable doAfterShowTask = new Runnable() {
        @Override
        public void run() {
            popupStatus = PopupStatus.Show;
            onShow();
        }
    };

    public void dismiss() {
        handler.removeCallbacks(attachTask);
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        clearFocus();
        doDismissAnimation();
        doAfterDismiss();
    }

    protected void doAfterDismiss() {
        handler.removeCallbacks(doAfterDismissTask);
        handler.postDelayed(doAfterDismissTask, getAnimationDuration());
    }

    private final Runnable doAfterDismissTask = new Runnable() {
        @Override
        public void run() {
            detachFromHost();
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
                destroy();
            }
        }
    };

    private void detachFromHost() {
        if (popupInfo != null && popupInfo.isViewMode) {
            ViewGroup decorView = (ViewGroup) getParent();
            if (decorView != null) {
                decorView.removeView(this);
            }
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Ends the popup for good: detaches it, removes its internal fragments, then calls onDestroy(). */
    public void destroy() {
        detachFromHost();
        removeInternalFragments();
        onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
    }

    private void removeInternalFragments() {
        List<String> names = getInternalFragmentNames();
        if (names == null || !(getContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            if (names.contains(fragment.getClass().getSimpleName())) {
                manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            destroy();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null
                && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            View content = getPopupContentView();
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= content.getLeft() + content.getTranslationX()
                    && x <= content.getRight() + content.getTranslationX()
                    && y >= content.getTop() + content.getTranslationY()
                    && y <= content.getBottom() + content.getTranslationY();
            if (!inside) {
                dismiss();
            }
        }
        return true;
    }

    public View getPopupContentView() {
        return getChildAt(0);
    }

    public View getPopupImplView() {
        return getImplContainer().getChildAt(0);
    }

    public Window getHostWindow() {
        if (popupInfo != null && popupInfo.isViewMode) {
            return context2Activity(getContext()).getWindow();
        }
        return dialog == null ? null : dialog.getWindow();
    }

    public int getAnimationDuration() {
        if (popupInfo != null && popupInfo.animationDuration >= 0) {
            return popupInfo.animationDuration;
        }
        return DEFAULT_ANIMATION_DURATION;
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    protected int getImplLayoutId() {
        return -1;
    }

    /** Simple class names of fragments the popup hosts; they are removed when it is destroyed. */
    protected List<String> getInternalFragmentNames() {
        return null;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
        if (getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this);
        }
        handler.removeCallbacksAndMessages(null);
    }

    static Activity context2Activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
