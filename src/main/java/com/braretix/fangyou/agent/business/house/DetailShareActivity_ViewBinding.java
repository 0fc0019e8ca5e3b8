/*
 * Binds DetailShareActivity's layout. The constructor finds each view by id under a root view,
 * checks its type and stores it on the activity, and for three views also installs a debouncing
 * click listener that calls back into the activity. Those three views are kept in this object so
 * unbind can remove their listeners after nulling every activity field it set. The binding must be
 * created once the activity's content view exists, and unbind can run only once, since it clears
 * target and throws on a second call.
 */
package com.braretix.fangyou.agent.business.house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class DetailShareActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which is how a repeated unbind is detected.
   */
  private DetailShareActivity target;

  /**
   * Views carrying click listeners, held so unbind can detach them. Each is the same view object
   * stored in the matching activity field.
   */
  private View llBackView;
  private View llFollowView;
  private View lianXiYeZhuView;

  public DetailShareActivity_ViewBinding(DetailShareActivity target) {
    // The root is the decor view, so lookups span the whole window. Calling this before the layout
    // is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DetailShareActivity_ViewBinding(final DetailShareActivity target, View source) {
    this.target = target;

    // Every required lookup throws IllegalStateException with the quoted field name if the id is
    // missing. The typed variants also throw if the view is not of the requested class, so layout
    // mismatches show up at bind time.
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", NestedScrollView.class);
    target.shouJia = Utils.findRequiredViewAsType(source, R.id.shouJia, "field 'shouJia'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.llType, "field 'llType'", LinearLayout.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The field is app_bar but the id is appBar; renaming either one means updating this line.
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'app_bar'", AppBarLayout.class);
    View view;
    // Found once and reused for the field, the listener reference and setOnClickListener, so
    // unbind clears the same view it attached to.
    view = Utils.findRequiredView(source, R.id.llBack, "field 'llBack' and method 'clickBack'");
    target.llBack = Utils.castView(view, R.id.llBack, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener ignores taps that arrive before it is re-enabled on the main thread,
    // so a double tap calls clickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.rLayoutTop = Utils.findRequiredViewAsType(source, R.id.rLayoutTop, "field 'rLayoutTop'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvCountPic = Utils.findRequiredViewAsType(source, R.id.tvCountPic, "field 'tvCountPic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFollow, "field 'llFollow' and method 'clickFollow'");
    target.llFollow = Utils.castView(view, R.id.llFollow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFollow();
      }
    });
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.ivFollow, "field 'ivFollow'", ImageView.class);
    // The description names both the field and clickLianXiYeZhu, so a missing id reports both uses
    // in the exception.
    view = Utils.findRequiredView(source, R.id.lianXiYeZhu, "field 'lianXiYeZhu' and method 'clickLianXiYeZhu'");
    target.lianXiYeZhu = Utils.castView(view, R.id.lianXiYeZhu, "field 'lianXiYeZhu'", TextView.class);
    lianXiYeZhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLianXiYeZhu();
      }
    });
    target.llMaiMaiZuiLin = Utils.findRequiredViewAsType(source, R.id.llMaiMaiZuiLin, "field 'llMaiMaiZuiLin'", LinearLayout.class);
    target.tvHuXing = Utils.findRequiredViewAsType(source, R.id.tvHuXing, "field 'tvHuXing'", TextView.class);
    target.ivPriceChange = Utils.findRequiredViewAsType(source, R.id.ivPriceChange, "field 'ivPriceChange'", ImageView.class);
    target.llBottomAll = Utils.findRequiredViewAsType(source, R.id.llBottomAll, "field 'llBottomAll'", LinearLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tvUpdateTime, "field 'tvUpdateTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tvCreateTime, "field 'tvCreateTime'", TextView.class);
    // The id is ivHead while the field is roundImageView. The view must be the app's
    // RoundImageView class or the type check fails.
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'roundImageView'", RoundImageView.class);
    target.llBottomBtn1 = Utils.findRequiredViewAsType(source, R.id.llBottomBtn1, "field 'llBottomBtn1'", LinearLayout.class);
    target.rlBottomBtn2 = Utils.findRequiredViewAsType(source, R.id.rlBottomBtn2, "field 'rlBottomBtn2'", RelativeLayout.class);
    // line is bound with findRequiredView and no class argument, so it accepts any View type
    // without a cast check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    DetailShareActivity target = this.target;
    // Throws on a second call rather than silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no view references after unbinding.
    target.sv = null;
    target.shouJia = null;
    target.tvPrice = null;
    target.tvType = null;
    target.llType = null;
    target.tvArea = null;
    target.collapsingToolbar = null;
    target.app_bar = null;
    target.llBack = null;
    target.rLayoutTop = null;
    target.mViewPager = null;
    target.tvCountPic = null;
    target.llFollow = null;
    target.ivFollow = null;
    target.lianXiYeZhu = null;
    target.llMaiMaiZuiLin = null;
    target.tvHuXing = null;
    target.ivPriceChange = null;
    target.llBottomAll = null;
    target.rl = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvDepartment = null;
    target.tvUpdateTime = null;
    target.tvCreateTime = null;
    target.roundImageView = null;
    target.llBottomBtn1 = null;
    target.rlBottomBtn2 = null;
    target.line = null;

    // Detaching the listeners removes the link from each view to its anonymous listener, which
    // captures target. The held view references are then dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    lianXiYeZhuView.setOnClickListener(null);
    lianXiYeZhuView = null;
  }
}
