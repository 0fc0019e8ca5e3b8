/*
 * Connects RecommendActivity's annotated fields to views found under a source view, casting each
 * one to its declared type. Clicks on the award-rule row and the share button are both routed to
 * onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners. unbind nulls every bound field and listener and may run only once per binding.
 */
package com.braretix.fangyou.agent.business.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  private View viewAwardRule;

  private View viewFriends;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // The single-argument form searches the activity window's decor view, which covers the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRecommendThisPoint = Utils.findRequiredViewAsType(source, R.id.tv_recommend_this_point, "field 'tvRecommendThisPoint'", TextView.class);
    target.tvRecommendSuccessfulNumber = Utils.findRequiredViewAsType(source, R.id.tv_recommend_successful_number, "field 'tvRecommendSuccessfulNumber'", TextView.class);
    target.liLayoutRecommendSuccessful = Utils.findRequiredViewAsType(source, R.id.li_layout_recommend_successful, "field 'liLayoutRecommendSuccessful'", RelativeLayout.class);
    target.imgRecommendSuccessfulMore = Utils.findRequiredViewAsType(source, R.id.img_recommend_successful_more, "field 'imgRecommendSuccessfulMore'", ImageView.class);
    // Looked up and cast in separate steps because the same view also needs a click listener and
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.li_layout_recommend_award_rule, "field 'liLayoutRecommendAwardRule' and method 'onViewClicked'");
    target.liLayoutRecommendAwardRule = Utils.castView(view, R.id.li_layout_recommend_award_rule, "field 'liLayoutRecommendAwardRule'", LinearLayout.class);
    viewAwardRule = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recommend_friends, "field 'btnRecommendFriends' and method 'onViewClicked'");
    target.btnRecommendFriends = Utils.castView(view, R.id.btn_recommend_friends, "field 'btnRecommendFriends'", Button.class);
    viewFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", MRecyclerView.class);
    target.tvRecommendCanInvite = Utils.findRequiredViewAsType(source, R.id.tv_recommend_can_invite, "field 'tvRecommendCanInvite'", TextView.class);
    target.layoutRecommendParent = Utils.findRequiredViewAsType(source, R.id.layout_recommend_parent, "field 'layoutRecommendParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // A null target means the bindings were already released, so a second call fails instead of
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRecommendThisPoint = null;
    target.tvRecommendSuccessfulNumber = null;
    target.liLayoutRecommendSuccessful = null;
    target.imgRecommendSuccessfulMore = null;
    target.liLayoutRecommendAwardRule = null;
    target.btnRecommendFriends = null;
    target.rv = null;
    target.tvRecommendCanInvite = null;
    target.layoutRecommendParent = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target after unbinding.
    viewAwardRule.setOnClickListener(null);
    viewAwardRule = null;
    viewFriends.setOnClickListener(null);
    viewFriends = null;
  }
}
