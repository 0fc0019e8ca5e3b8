/*
 * Connects RelationDetailsActivity to its layout. The constructor looks up every annotated view
 * under a root view, casts it and stores it in the activity's fields, and routes taps on five
 * views to onViewClicked. Those five views are also kept in fields of this class so that unbind
 * can detach their listeners after it has nulled the activity's fields. unbind may run only once
 * per instance.
 */
package com.braretix.fangyou.agent.business.relation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolia.basemode.widget.ColorImageView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.MNestedScrollView;

public class RelationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private RelationDetailsActivity target;

  /**
   * Back button view, kept so unbind can clear its listener.
   */
  private View view7f090074;

  /**
   * Pass button view, kept so unbind can clear its listener.
   */
  private View view7f0900c5;

  /**
   * Reject button view, kept so unbind can clear its listener.
   */
  private View view7f0900be;

  /**
   * House-code label view, kept so unbind can clear its listener.
   */
  private View view7f0908c9;

  /**
   * Other-applicants hint row, kept so unbind can clear its listener.
   */
  private View view7f090366;

  public RelationDetailsActivity_ViewBinding(RelationDetailsActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup in this constructor is required, so one missing id stops the binding with an
   * exception; nothing is optional.
   */
  public RelationDetailsActivity_ViewBinding(final RelationDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has the wrong type.
    target.imgBackBtn = Utils.findRequiredViewAsType(source, R.id.img_backBtn, "field 'imgBackBtn'", ColorImageView.class);
    // A clickable view is found once, then cast for the activity field, saved here for unbind, and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", LinearLayout.class);
    view7f090074 = view;
    // The debouncing listener forwards a click to onViewClicked and drops repeat clicks that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Stored as a plain View, so no type check is needed.
    target.toolbarDivide = Utils.findRequiredView(source, R.id.toolbar_divide, "field 'toolbarDivide'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = Utils.castView(view, R.id.btn_enter, "field 'btnEnter'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_code, "field 'tvHouseCode' and method 'onViewClicked'");
    target.tvHouseCode = Utils.castView(view, R.id.tv_house_code, "field 'tvHouseCode'", TextView.class);
    view7f0908c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_head_hint, "field 'layoutHeadHint' and method 'onViewClicked'");
    target.layoutHeadHint = Utils.castView(view, R.id.layout_head_hint, "field 'layoutHeadHint'", LinearLayout.class);
    view7f090366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.tvApplyHint = Utils.findRequiredViewAsType(source, R.id.tv_apply_hint, "field 'tvApplyHint'", TextView.class);
    target.tvApplyPerson = Utils.findRequiredViewAsType(source, R.id.tv_apply_person, "field 'tvApplyPerson'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyRelation = Utils.findRequiredViewAsType(source, R.id.tv_apply_relation, "field 'tvApplyRelation'", TextView.class);
    target.tvApplyRemark = Utils.findRequiredViewAsType(source, R.id.tv_apply_remark, "field 'tvApplyRemark'", TextView.class);
    target.layoutApplyRemark = Utils.findRequiredViewAsType(source, R.id.layout_apply_remark, "field 'layoutApplyRemark'", LinearLayout.class);
    target.layoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'layoutFollow'", LinearLayout.class);
    target.tvAuditPerson = Utils.findRequiredViewAsType(source, R.id.tv_audit_person, "field 'tvAuditPerson'", TextView.class);
    target.tvAuditReason = Utils.findRequiredViewAsType(source, R.id.tv_audit_reason, "field 'tvAuditReason'", TextView.class);
    target.layoutAudit = Utils.findRequiredViewAsType(source, R.id.layout_audit, "field 'layoutAudit'", LinearLayout.class);
    target.edtOpinion = Utils.findRequiredViewAsType(source, R.id.edt_opinion, "field 'edtOpinion'", EditText.class);
    target.layoutOpinion = Utils.findRequiredViewAsType(source, R.id.layout_opinion, "field 'layoutOpinion'", LinearLayout.class);
    // Stored with its custom type so the activity can register itself as its scroll listener.
    target.observaScroll = Utils.findRequiredViewAsType(source, R.id.observa_scroll, "field 'observaScroll'", MNestedScrollView.class);
    target.layoutAuditReason = Utils.findRequiredViewAsType(source, R.id.layout_audit_reason, "field 'layoutAuditReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelationDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the activity no longer holds its view tree, and any activity code that touches
    // these fields would get null.
    target.imgBackBtn = null;
    target.backBtn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.toolbarDivide = null;
    target.toolbar = null;
    target.btnEnter = null;
    target.btnCancel = null;
    target.layoutBottom = null;
    target.tvState = null;
    target.tvType = null;
    target.tvHouse = null;
    target.tvHouseCode = null;
    target.tvHint = null;
    target.layoutHeadHint = null;
    target.layoutTop = null;
    target.tvApplyHint = null;
    target.tvApplyPerson = null;
    target.tvApplyTime = null;
    target.tvApplyRelation = null;
    target.tvApplyRemark = null;
    target.layoutApplyRemark = null;
    target.layoutFollow = null;
    target.tvAuditPerson = null;
    target.tvAuditReason = null;
    target.layoutAudit = null;
    target.edtOpinion = null;
    target.layoutOpinion = null;
    target.observaScroll = null;
    target.layoutAuditReason = null;

    // Listeners are removed through the references kept here, because the activity's fields were
    // already cleared above.
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0908c9.setOnClickListener(null);
    view7f0908c9 = null;
    view7f090366.setOnClickListener(null);
    view7f090366 = null;
  }
}
