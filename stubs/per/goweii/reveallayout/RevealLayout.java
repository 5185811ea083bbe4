// Stand-in for RevealLayout (per.goweii:reveallayout) RevealLayout: holds a checked and an unchecked
// layout and switches between them on a tap with a circular reveal spreading from the touch point.
// Subclasses set it up in initAttr(), which runs from the constructor before the two views are made.
package per.goweii.reveallayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

public class RevealLayout extends FrameLayout {
    private View mCheckedView;
    private View mUncheckedView;
    private int mCheckedLayoutId;
    private int mUncheckedLayoutId;
    private boolean mChecked;
    private long mAnimDuration = 500;
    private boolean mCheckWithExpand = true;
    private boolean mUncheckWithExpand = false;
    private boolean mAllowRevert = false;
    private float mCenterX;
    private float mCenterY;
    private float mRevealRadius = 0;
    private final Path mPath = new Path();
    private ValueAnimator mAnimator;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public RevealLayout(Context context) {
        this(context, null);
    }

    public RevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The base initAttr in this stub reads nothing from attrs, so layout settings given in XML
        // have no effect unless a subclass sets them itself. The library's initAttr reads the
        // layout's styled attributes at this point.
        initAttr(attrs);
        initView();
    }

    /** Reads the layout's settings; subclasses override it to set them in code. */
    protected void initAttr(AttributeSet attrs) {
    }

    private void initView() {
        removeAllViews();
        mCheckedView = createView(mCheckedLayoutId);
        mUncheckedView = createView(mUncheckedLayoutId);
        addView(mCheckedView, getDefaultLayoutParams());
        addView(mUncheckedView, getDefaultLayoutParams());
        showCurrent();
    }

    private View createView(int layoutId) {
        return layoutId > 0 ? inflate(getContext(), layoutId, null) : new View(getContext());
    }

    private LayoutParams getDefaultLayoutParams() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        return params;
    }

    private void showCurrent() {
        if (mCheckedView == null || mUncheckedView == null) {
            return;
        }
        if (mChecked) {
            mCheckedView.bringToFront();
        } else {
            mUncheckedView.bringToFront();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return isValidClick(event.getX(), event.getY());
            case MotionEvent.ACTION_UP:
                if (!isValidClick(event.getX(), event.getY())) {
                    return false;
                }
                if (mAnimator != null && !mAllowRevert) {
                    return false;
                }
                mCenterX = event.getX();
                mCenterY = event.getY();
                toggle();
                return true;
            default:
                return false;
        }
    }

    private boolean isValidClick(float x, float y) {
        return x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight();
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        boolean changed = mChecked != checked;
        mChecked = checked;
        showCurrent();
        if (changed && mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    public void toggle() {
        mChecked = !mChecked;
        if (mAnimator != null) {
            mAnimator.reverse();
        } else {
            createRevealAnim();
        }
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    private void createRevealAnim() {
        float maxRadius = (float) Math.hypot(Math.max(mCenterX, getWidth() - mCenterX),
                Math.max(mCenterY, getHeight() - mCenterY));
        boolean expand = mChecked ? mCheckWithExpand : mUncheckWithExpand;
        float from = expand ? 0 : maxRadius;
        float to = expand ? maxRadius : 0;
        if (expand) {
            // the new view grows from the touch point on top of the old one
            (mChecked ? mCheckedView : mUncheckedView).bringToFront();
        }
        mRevealRadius = from;
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.setDuration(mAnimDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRevealRadius = (float) animation.getAnimatedValue();
                mPath.reset();
                mPath.addCircle(mCenterX, mCenterY, mRevealRadius, Path.Direction.CW);
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                showCurrent();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if (mAnimator == null || getChildAt(0) == child) {
            return super.drawChild(canvas, child, drawingTime);
        }
        canvas.save();
        canvas.clipPath(mPath);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return result;
    }

    public void setCheckedLayoutId(int checkedLayoutId) {
        mCheckedLayoutId = checkedLayoutId;
        if (mCheckedView != null) {
            initView();
        }
    }

    public void setUncheckedLayoutId(int uncheckedLayoutId) {
        mUncheckedLayoutId = uncheckedLayoutId;
        if (mUncheckedView != null) {
            initView();
        }
    }

    public View getCheckedView() {
        return mCheckedView;
    }

    public View getUncheckedView() {
        return mUncheckedView;
    }

    public void setAnimDuration(long animDuration) {
        mAnimDuration = animDuration;
    }

    public void setCheckWithExpand(boolean checkWithExpand) {
        mCheckWithExpand = checkWithExpand;
    }

    public void setUncheckWithExpand(boolean uncheckWithExpand) {
        mUncheckWithExpand = uncheckWithExpand;
    }

    public void setAllowRevert(boolean allowRevert) {
        mAllowRevert = allowRevert;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(RevealLayout revealLayout, boolean isChecked);
    }
}
