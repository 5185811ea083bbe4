/*
 * Abstract binding for the fragment_my layout, holding final references to its cards, row
 * containers, text views, avatar image and a list view. Three fields are second names for other
 * views: btnTx is the same view as tvId, tvGold the same as tvIconCounts, and vipCard the same as
 * cdLjcz, so anything done through one name acts on the other. Static inflate and bind factories
 * yield the concrete subclass through the default DataBindingComponent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public abstract class FragmentMyBinding extends ViewDataBinding {

  @NonNull
  public final CardView cdLjcz;

  /**
   * Assigned from cdLjcz in the constructor rather than from a separate view.
   */
  public final CardView vipCard;

  @NonNull
  public final CardView cdvBalance;

  @NonNull
  public final CardView cdvPass;

  @NonNull
  public final ConstraintLayout cltAbout;

  @NonNull
  public final ConstraintLayout cltAdTest;

  @NonNull
  public final ConstraintLayout cltFeedback;

  @NonNull
  public final ConstraintLayout ctlRedeem;

  @NonNull
  public final ConstraintLayout ctlXf;

  @NonNull
  public final ImageView imgAvtar;

  @NonNull
  public final XRecycleView recyclerView;

  @NonNull
  public final TextView tvAdIconCounts;

  @NonNull
  public final TextView tvIconCounts;

  /**
   * Shares its view with tvIconCounts; both are set from the same constructor argument.
   */
  public final TextView tvGold;

  @NonNull
  public final TextView tvId;

  /**
   * Assigned from tvId in the constructor, so it is the id text view under another name.
   */
  public final TextView btnTx;

  @NonNull
  public final TextView tvLjcz;

  @NonNull
  public final TextView tvMoreHis;

  @NonNull
  public final TextView tvRencet;

  @NonNull
  public final View viewAdTest;

  /**
   * The parameter order differs from the field declaration order. The subclass passes arguments by
   * position, so any reordering here must be mirrored in FragmentMyBindingImpl.
   */
  public FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, TextView tvId,
      CardView cdvBalance, CardView cdvPass, ConstraintLayout ctlXf, ConstraintLayout ctlRedeem,
      ConstraintLayout cltFeedback, ConstraintLayout cltAbout, ConstraintLayout cltAdTest,
      ImageView imgAvtar, XRecycleView recyclerView, TextView tvRencet, TextView tvMoreHis,
      TextView tvIconCounts, TextView tvAdIconCounts, View viewAdTest, CardView cdLjcz,
      TextView tvLjcz) {
    // Zero tracked fields, so this binding observes no field changes.
    super((Object) _bindingComponent, _root, 0);
    this.tvId = tvId;
    this.btnTx = tvId;
    this.cdvBalance = cdvBalance;
    this.cdvPass = cdvPass;
    this.ctlXf = ctlXf;
    this.ctlRedeem = ctlRedeem;
    this.cltFeedback = cltFeedback;
    this.cltAbout = cltAbout;
    this.cltAdTest = cltAdTest;
    this.imgAvtar = imgAvtar;
    this.recyclerView = recyclerView;
    this.tvRencet = tvRencet;
    this.tvMoreHis = tvMoreHis;
    this.tvIconCounts = tvIconCounts;
    this.tvGold = tvIconCounts;
    this.tvAdIconCounts = tvAdIconCounts;
    this.viewAdTest = viewAdTest;
    this.cdLjcz = cdLjcz;
    this.vipCard = cdLjcz;
    this.tvLjcz = tvLjcz;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return (FragmentMyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
  }
}
