/*
 * Abstract data binding for fragment_about that exposes the included toolbar binding and five
 * views as final fields, filled in by the constructor. The factories inflate or bind through
 * ViewDataBinding with the default component, which yields the concrete subclass. The super call
 * reserves one observed local field, which the subclass uses for the toolbar.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbar1Binding toolbar;

  @NonNull
  public final LangTextView tvCompanyName;

  @NonNull
  public final LangTextView tvPrivacy;

  @NonNull
  public final LangTextView tvServeAgreement;

  @NonNull
  public final ConstraintLayout tvVersionInfo;

  public final com.altavio.bingtian.haokan.app.widget.LangTextView tvVersion;

  public FragmentAboutBinding(DataBindingComponent _bindingComponent, View _root,
      IncludeToolbar1Binding toolbar, LangTextView tvCompanyName, LangTextView tvPrivacy,
      LangTextView tvServeAgreement, ConstraintLayout tvVersionInfo, com.altavio.bingtian.haokan.app.widget.LangTextView tvVersion) {
    // The 1 is the count of observed local fields; slot 0 is the toolbar binding, matching
    // onFieldChange in the subclass.
    super((Object) _bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvPrivacy = tvPrivacy;
    this.tvServeAgreement = tvServeAgreement;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through to inflateInternal, so root supplies layout params and, when
    // the flag is true, also receives the view.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Resolves view against fragment_about via the default component; the cast relies on that
    // mapping to this type.
    return (FragmentAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
  }
}
