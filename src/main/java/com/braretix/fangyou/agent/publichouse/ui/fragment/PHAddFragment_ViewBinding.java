/*
 * Binds PHAddFragment's views from a source view into the fragment's fields, sends clicks on four
 * of those views to the fragment's onViewClicked, and undoes all of this in unbind. The
 * constructor must have run before unbind is called. The four click views are also kept in this
 * object, so unbind can still remove their listeners after it has nulled the fragment's fields.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braretix.fangyou.agent.publichouse.R;

public class PHAddFragment_ViewBinding implements Unbinder
{
	private PHAddFragment target;

	/**
	 * These click-bound views are held here, apart from the fragment's fields, so unbind can reach
	 * them to detach listeners after those fields are set to null.
	 */
	private View viewUsedHouse;
	private View viewMfk;
	private View viewTab3;
	private View viewAddSelecet;

	public PHAddFragment_ViewBinding(final PHAddFragment target, View source)
	{
		this.target = target;

		View view;
		target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
		// findRequiredView throws when the id is not found under source, and the description
		// string names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.lilayout_used_house, "field 'lilayoutUsedHouse' and method 'onViewClicked'");
		target.lilayoutUsedHouse = Utils.castView(view, R.id.lilayout_used_house, "field 'lilayoutUsedHouse'", LinearLayout.class);
		viewUsedHouse = view;
		// DebouncingOnClickListener ignores further clicks until the current click has been
		// handled, so a quick double tap calls onViewClicked only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.lilayout_mfk, "field 'lilayoutMfk' and method 'onViewClicked'");
		target.lilayoutMfk = Utils.castView(view, R.id.lilayout_mfk, "field 'lilayoutMfk'", LinearLayout.class);
		viewMfk = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		// Views with no click handler are found and cast in a single call.
		target.lilayoutTop = Utils.findRequiredViewAsType(source, R.id.lilayout_top, "field 'lilayoutTop'", LinearLayout.class);
		target.lilayoutSelecet = Utils.findRequiredViewAsType(source, R.id.lilayout_selecet, "field 'lilayoutSelecet'", LinearLayout.class);
		target.imgTab3 = Utils.findRequiredViewAsType(source, R.id.img_tab_3, "field 'imgTab3'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.lilayout_tab_3, "field 'lilayoutTab3' and method 'onViewClicked'");
		target.lilayoutTab3 = Utils.castView(view, R.id.lilayout_tab_3, "field 'lilayoutTab3'", LinearLayout.class);
		viewTab3 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.relayout_add_selecet, "field 'relayoutAddSelecet' and method 'onViewClicked'");
		target.relayoutAddSelecet = Utils.castView(view, R.id.relayout_add_selecet, "field 'relayoutAddSelecet'", RelativeLayout.class);
		viewAddSelecet = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clicked)
			{
				target.onViewClicked(clicked);
			}
		});
	}

	@Override
	public void unbind()
	{
		PHAddFragment target = this.target;
		// A second call to unbind throws here, because the first call already set target to null.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvSelectType = null;
		target.lilayoutUsedHouse = null;
		target.lilayoutMfk = null;
		target.lilayoutTop = null;
		target.lilayoutSelecet = null;
		target.imgTab3 = null;
		target.lilayoutTab3 = null;
		target.relayoutAddSelecet = null;

		// Clearing the listeners stops the views from holding the anonymous listeners, and those
		// listeners reference the fragment.
		viewUsedHouse.setOnClickListener(null);
		viewUsedHouse = null;
		viewMfk.setOnClickListener(null);
		viewMfk = null;
		viewTab3.setOnClickListener(null);
		viewTab3 = null;
		viewAddSelecet.setOnClickListener(null);
		viewAddSelecet = null;

	}
}
