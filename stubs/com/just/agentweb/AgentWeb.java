// Stand-in for AgentWeb (com.just.agentweb) AgentWeb: builds a real android.webkit.WebView inside a
// frame added to the given parent, with an optional top progress line in the given colour and an
// optional error page (a layout shown over the page when the main frame fails; a click on it, or on
// the given view in it, reloads). with(...).setAgentWebParent(...)...createAgentWeb().ready().go(url).
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public final class AgentWeb {
    private final Activity mActivity;
    private final ViewGroup mViewGroup;
    private final ViewGroup.LayoutParams mLayoutParams;
    private final boolean mEnableIndicator;
    private final int mIndicatorColor;
    private final int mErrorLayout;
    private final int mReloadId;
    private FrameLayout mWebParentLayout;
    private WebView mWebView;
    private ProgressBar mIndicator;
    private View mErrorView;
    private boolean mMainFrameError;
    private WebCreator mWebCreator;
    private WebLifeCycle mWebLifeCycle;

    private AgentWeb(AgentBuilder builder) {
        mActivity = builder.mActivity;
        mViewGroup = builder.mViewGroup;
        mLayoutParams = builder.mLayoutParams;
        mEnableIndicator = builder.mEnableIndicator;
        mIndicatorColor = builder.mIndicatorColor;
        mErrorLayout = builder.mErrorLayout;
        mReloadId = builder.mReloadId;
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new NullPointerException("activity can not be null .");
        }
        return new AgentBuilder(activity);
    }

    @SuppressLint("SetJavaScriptEnabled")
    AgentWeb ready() {
        if (mWebView != null) {
            return this;
        }
        Context context = mActivity;
        mWebParentLayout = new FrameLayout(context);
        mWebView = new WebView(context);
        // This stub applies only these four WebSettings, unlike the AgentWeb library, which
        // applies its own fuller default settings object (cache mode, zoom support, file access
        // and more) to the WebView before loading.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        mWebParentLayout.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mEnableIndicator) {
            mIndicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            ClipDrawable progress = new ClipDrawable(new ColorDrawable(mIndicatorColor), Gravity.START, ClipDrawable.HORIZONTAL);
            mIndicator.setProgressDrawable(new LayerDrawable(new android.graphics.drawable.Drawable[]{progress}));
            mIndicator.setMax(100);
            int height = (int) (2 * context.getResources().getDisplayMetrics().density + 0.5f);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            lp.gravity = Gravity.TOP;
            mIndicator.setVisibility(View.GONE);
            mWebParentLayout.addView(mIndicator, lp);
        }
        // The stub installs fixed clients that only drive the error page and the progress line,
        // while the library's CommonBuilder also accepts a caller's own WebViewClient and
        // WebChromeClient through setWebViewClient and setWebChromeClient, which this stub's
        // builders do not offer.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mMainFrameError = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    mMainFrameError = true;
                    showErrorPage();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!mMainFrameError) {
                    hideErrorPage();
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator == null) {
                    return;
                }
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        if (mViewGroup != null) {
            if (mLayoutParams != null) {
                mViewGroup.addView(mWebParentLayout, mLayoutParams);
            } else {
                mViewGroup.addView(mWebParentLayout);
            }
        } else {
            mActivity.setContentView(mWebParentLayout);
        }
        final FrameLayout parent = mWebParentLayout;
        final WebView webView = mWebView;
        mWebCreator = new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }

            @Override
            public FrameLayout getWebParentLayout() {
                return parent;
            }
        };
        mWebLifeCycle = new WebLifeCycle() {
            @Override
            public void onResume() {
                if (mWebView != null) {
                    mWebView.onResume();
                    mWebView.resumeTimers();
                }
            }

            @Override
            public void onPause() {
                if (mWebView != null) {
                    mWebView.onPause();
                    mWebView.pauseTimers();
                }
            }

            @Override
            public void onDestroy() {
                if (mWebView == null) {
                    return;
                }
                webView.stopLoading();
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
                mWebView = null;
            }
        };
        return this;
    }

    private void showErrorPage() {
        if (mErrorLayout <= 0 || mWebParentLayout == null) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mWebParentLayout, false);
            View clickView = mReloadId == -1 ? null : mErrorView.findViewById(mReloadId);
            if (clickView == null) {
                clickView = mErrorView;
            }
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mWebView != null) {
                        mWebView.reload();
                    }
                }
            });
            mWebParentLayout.addView(mErrorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    private void hideErrorPage() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    AgentWeb go(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    public void destroy() {
        if (mWebLifeCycle != null) {
            mWebLifeCycle.onDestroy();
        }
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mViewGroup;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mEnableIndicator = true;
        private int mIndicatorColor = 0xFF1AA034;
        private int mErrorLayout = -1;
        private int mReloadId = -1;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            mViewGroup = v;
            mLayoutParams = lp;
            return new IndicatorBuilder(this);
        }
    }

    public static final class IndicatorBuilder {
        private final AgentBuilder mAgentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            mAgentBuilder.mEnableIndicator = true;
            mAgentBuilder.mIndicatorColor = color;
            return new CommonBuilder(mAgentBuilder);
        }

        public CommonBuilder useDefaultIndicator() {
            mAgentBuilder.mEnableIndicator = true;
            return new CommonBuilder(mAgentBuilder);
        }

        public CommonBuilder closeIndicator() {
            mAgentBuilder.mEnableIndicator = false;
            return new CommonBuilder(mAgentBuilder);
        }
    }

    public static final class CommonBuilder {
        private final AgentBuilder mAgentBuilder;

        CommonBuilder(AgentBuilder agentBuilder) {
            mAgentBuilder = agentBuilder;
        }

        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            mAgentBuilder.mErrorLayout = errorLayout;
            mAgentBuilder.mReloadId = clickViewId;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mAgentBuilder));
        }
    }
}
