/*
 * Shows a paged, pull-to-refresh list of appeal records with two drop-down filters: appeal state
 * and correction type. Each filter choice is stored as an index into stateList or typeList.
 * getReqBean turns those indices, plus the "fromRent" argument, into a request, and getDataApi
 * loads one page into the shared lists that back the adapter. Both filters share one popup, and
 * currentPullTab records which tab opened it so clickPopupView updates the right index. initData
 * and initListener use the views found in initView; initListener starts the first load, and an
 * EventBus "appeal" notification reloads from page 1.
 */
package com.braretix.fangyou.agent.publichouse.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.base.ModuleBaseFragment;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.DeviceUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.widget.BaseRefreshLayout;
import com.prinolia.basemode.widget.CustomDecoration;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplaiListReqBean;
import com.braretix.fangyou.agent.publichouse.model.entity.ComplainListRespBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PHComplainListPopupBean;
import com.braretix.fangyou.agent.publichouse.model.entity.PageBean;
import com.braretix.fangyou.agent.publichouse.ui.widget.ComplainSelectPopup;
import com.braretix.fangyou.agent.publichouse.ui.widget.PHBaseEmptyView;
import com.braretix.fangyou.agent.publichouse.utils.PHJsonUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PHAppealListFragment extends ModuleBaseFragment implements View.OnClickListener, ComplainSelectPopup.IHideCallBack, ComplainSelectPopup.IPopupClickCallBack, OnLoadMoreListener, OnRefreshListener
{
	RecyclerView                          rv;
	View                                  divide;
	View                                  layoutPullState;
	TextView                              tvPullState;
	ImageView                             ivArrowState;
	View                                  layoutPullType;
	TextView                              tvPullType;
	ImageView                             ivArrowType;
	BaseRefreshLayout                     refreshLayout;
	PHBaseEmptyView emptyHolder;
	/**
	 * This is the adapter's backing list. getDataApi clears and fills it in place, so it must not
	 * be replaced once the adapter exists.
	 */
	List<ComplainListRespBean>  lists;
	XAdapter<ComplainListRespBean> adapter;
	private Context     mContext;
	ComplainSelectPopup popup;

	List<PHComplainListPopupBean> stateList;      //状态筛选集合
	List<PHComplainListPopupBean> typeList;       //类型筛选集合
	//筛选条件 初始筛选项
	private int                         currentState   = 0;
	/**
	 * currentState and currentType are positions in stateList and typeList, where 0 means no
	 * filter. Their meaning depends on the order of the entries in initPopupData.
	 */
	private int                         currentType    = 0;
	private int                         currentPullTab = 0;       //0 代表点击的申诉状态筛选 1代表申诉类型筛选

	/**
	 * This is the 1-based number of the page last requested. getDataApi resets or increments it
	 * before each request, and onError undoes a failed increment.
	 */
	private int page = 1;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshNoAppealCount(BaseEvent.NotifyUpdate event)
	{
		// Only "appeal" notifications cause a reload. The reload starts again at page 1 and keeps
		// the current filters.
		if (event != null && event.msg.equals("appeal"))
		{
			getDataApi(true);
		}
	}

	@Override
	public boolean useEventBus()
	{
		return true;
	}

	@Override
	protected View initView(LayoutInflater inflater)
	{
		mContext = inflater.getContext();
		View rootView = inflater.inflate(R.layout.fragment_complain_list, null);
		divide = rootView.findViewById(R.id.view_divide);
		layoutPullState = rootView.findViewById(R.id.layout_pull_down_state);
		// Both pull-down layouts use the same ids, btn and ivArrow, so each lookup is done inside
		// its own layout rather than from rootView.
		tvPullState = layoutPullState.findViewById(R.id.btn);
		ivArrowState = layoutPullState.findViewById(R.id.ivArrow);
		layoutPullType = rootView.findViewById(R.id.layout_pull_down_type);
		tvPullType = layoutPullType.findViewById(R.id.btn);
		ivArrowType = layoutPullType.findViewById(R.id.ivArrow);
		rv = rootView.findViewById(R.id.rv);
		refreshLayout = rootView.findViewById(R.id.refreshLayout);
		tvPullState.setText("申诉状态");
		tvPullType.setText("纠错类型");

		// The popup is created once. This fragment acts as both its hide callback and its
		// item-click callback.
		popup = new ComplainSelectPopup(mContext, this, this);
		return rootView;
	}

	@Override
	protected void initData()
	{
		super.initData();
		initPopupData();
		lists = new ArrayList<>();
		adapter = new XAdapter<ComplainListRespBean>(mContext, lists)
		{
			@Override
			public BaseHolder<ComplainListRespBean> initHolder(ViewGroup parent, int viewType)
			{
				return new BaseHolder<ComplainListRespBean>(mContext, parent, R.layout.item_list_public_credit)
				{
					@Override
					public void initView(View contentView, int position, final ComplainListRespBean data)
					{
						super.initView(contentView, position, data);
						TextView tvContent = contentView.findViewById(R.id.tv_content);
						TextView tvTime = contentView.findViewById(R.id.tv_time);
						TextView tvSum = contentView.findViewById(R.id.tv_sum);
						ImageView imgGo = contentView.findViewById(R.id.img_go);

						// Example: task type "A" with estate "B" and no delegation number gives "A
						// - B". A null estate name or a null delegation number is left out.
						StringBuilder contentText = new StringBuilder();
						contentText.append(data.getTaskType());
						if (data.getEstateName() != null)
						{
							contentText.append(" - ");
							contentText.append(data.getEstateName());
						}
						if (data.getDelegationNo() != null)
						{
							contentText.append(", 房源编号");
							contentText.append(data.getDelegationNo());
						}
						tvContent.setText(contentText.toString());
						tvTime.setText(data.getCreateTime());
						tvSum.setText(PHJsonUtils.getStatusSs(data.getStatus(), data.getAppeal()));

						final String appeal = data.getAppeal();
						final String id = data.getId();
						// Rows whose id is null show no arrow and get no click action.
						if (id != null)
						{
							imgGo.setVisibility(View.VISIBLE);
							contentView.setOnClickListener(new View.OnClickListener()
							{
								@Override
								public void onClick(View view)
								{
									VdsAgent.onClick(this, view);
									// Opens the appeal details screen. It passes the rent share
									// type, the appeal value under Param.COUNT, and the row id
									// under "DELEGATIONID".
									ArouterUtils.getInstance()
									      .build("/publichouse/complain_details")
									      .withInt("rentsharetype", data.getRentShareType())
									      .withInt(Param.PH_COMPLAIN_TYPE,
									            Param.PH_APPEAL_DETAILS)
									      .withString(Param.COUNT, appeal)
									      .withString("DELEGATIONID", id)
									      .navigation(PHAppealListFragment.this.getContext());
								}
							});
						} else
						{
							imgGo.setVisibility(View.INVISIBLE);
							contentView.setOnClickListener(null);
						}
					}
				};
			}
		};
		rv.setAdapter(adapter);
		rv.setLayoutManager(new LinearLayoutManager(mContext));
		rv.addItemDecoration(new CustomDecoration(mContext, 1, R.drawable.divider_shape, DeviceUtils.dip2px(mContext, 16.0F)));

		emptyHolder = new PHBaseEmptyView(mContext, rv);
	}

	@Override
	protected void initListener()
	{
		super.initListener();
		layoutPullState.setOnClickListener(this);
		layoutPullType.setOnClickListener(this);
		refreshLayout.setOnLoadMoreListener(this);
		refreshLayout.setOnRefreshListener(this);
		// The first load runs here, after the refresh listeners are attached.
		getDataApi(true);
	}

	void initPopupData()
	{
		stateList = new ArrayList<>();
		PHComplainListPopupBean complainPopupBean1 = new PHComplainListPopupBean("0", "全部");
		PHComplainListPopupBean complainPopupBean2 = new PHComplainListPopupBean("0", "待申诉");
		PHComplainListPopupBean complainPopupBean3 = new PHComplainListPopupBean("1", "待审批");
		PHComplainListPopupBean complainPopupBean4 = new PHComplainListPopupBean("1", "申诉成功");
		PHComplainListPopupBean complainPopupBean5 = new PHComplainListPopupBean("1", "申诉失败");
		PHComplainListPopupBean complainPopupBean6 = new PHComplainListPopupBean("0", "未申诉");
		stateList.add(complainPopupBean1);
		stateList.add(complainPopupBean2);
		stateList.add(complainPopupBean3);
		stateList.add(complainPopupBean4);
		stateList.add(complainPopupBean5);
		stateList.add(complainPopupBean6);

		typeList = new ArrayList<>();
		PHComplainListPopupBean complainPopupBean7 = new PHComplainListPopupBean("0", "全部");
		PHComplainListPopupBean complainPopupBean8 = new PHComplainListPopupBean("3", "委托无效纠错");
		PHComplainListPopupBean complainPopupBean9 = new PHComplainListPopupBean("4", "地址无效纠错");
		PHComplainListPopupBean complainPopupBean10 = new PHComplainListPopupBean("5", "实勘无效纠错");
		PHComplainListPopupBean complainPopupBean11 = new PHComplainListPopupBean("6", "钥匙无效纠错");
		typeList.add(complainPopupBean7);
		typeList.add(complainPopupBean8);
		typeList.add(complainPopupBean9);
		typeList.add(complainPopupBean10);
		typeList.add(complainPopupBean11);

		// Bundle.getInt returns 0 when "fromRent" is missing, so the two extra types are added
		// unless fromRent is 1. That makes 7 entries instead of 5, and a list position must stay
		// in line with the task type getReqBean derives from it.
		if (getArguments().getInt("fromRent") != 1)
		{
			PHComplainListPopupBean complainPopupBean12 = new PHComplainListPopupBean("7", "独家无效纠错");
			PHComplainListPopupBean complainPopupBean13 = new PHComplainListPopupBean("8", "跟进无效纠错");
			typeList.add(complainPopupBean12);
			typeList.add(complainPopupBean13);
		}
	}

	@Override
	public void onClick(View v)
	{
		VdsAgent.onClick(this, v);
		// The two pull-down layouts are told apart by reference.
		if (v == layoutPullState)
		{
			showPopupView(0);
		} else if (v == layoutPullType)
		{
			showPopupView(1);
		}
	}

	void showPopupView(int index)
	{
		// Tapping the open tab again closes the popup. Tapping the other tab refills the popup
		// with that tab's list and keeps it shown.
		if (popup.isShowing() && currentPullTab == index)
		{
			popup.dismiss();
		} else
		{
			currentPullTab = index;
			changeTabState(true);
			if (currentPullTab == 0)
			{
				// Marks the current choice in the list before it is handed to the popup.
				stateList.get(currentState).setSelect(true);
				popup.setData(stateList);
			} else
			{
				typeList.get(currentType).setSelect(true);
				popup.setData(typeList);
			}
			// The drop-down is anchored just below the divide view.
			popup.showAsDropDown(popup, divide, 0, 0);
		}
	}

	//改变顶部tab样式
	void changeTabState(boolean isShow)
	{
		// Both tabs are first reset to the default arrow and text colour, and then the active tab
		// is highlighted.
		ivArrowState.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow);
		ivArrowType.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow);
		tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_333333));
		tvPullType.setTextColor(mContext.getResources().getColor(R.color.color_of_333333));
		//如果按钮处于被点击状态 即展示列表
		if (currentPullTab == 0 && isShow)
		{
			ivArrowState.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow_e84d46);
			tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
		} else if (currentPullTab == 1 && isShow)
		{
			ivArrowType.setBackgroundResource(com.prinolia.basemode.R.mipmap.icon_arrow_e84d46);
			tvPullType.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
		}
		//已选择筛选项时，显示选择的文字
		if (currentState == 0)
		{
			tvPullState.setText("申诉状态");
		} else
		{
			// When a filter is chosen, its tab stays red even if isShow is false and the popup is
			// closed, and it shows the chosen item's name.
			tvPullState.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
			tvPullState.setText(stateList.get(currentState).getName());
		}
		if (currentType == 0)
		{
			tvPullType.setText("纠错类型");
		} else
		{
			tvPullType.setTextColor(mContext.getResources().getColor(R.color.color_of_ea4c40));
			tvPullType.setText(typeList.get(currentType).getName());
		}
	}

	@Override
	public void isPopViewHide()
	{
		// Called when the popup hides. The arrows return to default, but active filters stay
		// highlighted.
		changeTabState(false);

	}

	@Override
	public void onPause()
	{
		super.onPause();
		// The popup is dismissed when the fragment pauses. It is also dismissed when the fragment
		// becomes invisible in a pager; the null check covers the case where that happens before
		// initView has created the popup.
		popup.dismiss();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);
		if (!isVisibleToUser)
		{
			if (popup != null)
			{
				popup.dismiss();
			}
		}
	}

	@Override
	public void clickPopupView(int pos)
	{
		// pos is written to the index that belongs to the tab that opened the popup.
		if (currentPullTab == 0)
		{
			currentState = pos;
		} else
		{
			currentType = pos;
		}
		changeTabState(false);
		getDataApi(true);
	}

	private ComplaiListReqBean getReqBean()
	{
		ComplaiListReqBean reqBean = new ComplaiListReqBean();        //请求数据
		ArrayList<Integer> statusList = new ArrayList<>();            //申诉状态表
		ArrayList<Integer> complainList = new ArrayList<>();          //纠错类型状态表
		reqBean.setUseAppeal(true);
		// Maps a state index to request fields. Index 0 turns off the appeal filter. Index 1 gives
		// appeal 0 with status [1,2]. Index 2 gives appeal 1 with status [2]. Index 3 gives appeal
		// 1 with [4]. Index 4 gives appeal 1 with [3]. Index 5 gives appeal 0 with no status.
		if (currentState == 0)
		{
			reqBean.setUseAppeal(false);

		} else if (currentState == 1)
		{
			reqBean.setAppeal(0);
			statusList.add(1);
			statusList.add(2);
		} else if (currentState == 2)
		{
			reqBean.setAppeal(1);
			statusList.add(2);
		} else if (currentState == 3)
		{
			reqBean.setAppeal(1);
			statusList.add(4);
		} else if (currentState == 4)
		{
			reqBean.setAppeal(1);
			statusList.add(3);
		} else if (currentState == 5)
		{
			reqBean.setAppeal(0);
		}

		if (currentType != 0)
		{
			// Type indices 1 to 6 become task types 3 to 8, which match the ids of the popup
			// entries. For example, index 2 gives 4.
			complainList.add(currentType + 2);
		}
		reqBean.setOrder("1");
		reqBean.setStatus(statusList);
		reqBean.setTaskType(complainList);
		// dealType is 1 when fromRent is missing or 0, and 2 when fromRent is 1.
		reqBean.setDealType(getArguments().getInt("fromRent") + 1);
		return reqBean;
	}

	private void getDataApi(final boolean isRefresh)
	{
		// A refresh goes back to page 1, turns load-more on again, and clears any earlier "no more
		// data" state.
		if (isRefresh)
		{
			page = 1;
			refreshLayout.setEnableLoadMore(true);
			refreshLayout.loadmoreFinished(false);
		} else
		{
			// The page number is increased before the request is made, so onError decrements it to
			// keep the page of a failed load.
			page++;
		}
		HttpPublicHouseFactory.getAppealList(page, getReqBean())
		                      .subscribe(new NetObserver<PageBean<ComplainListRespBean>>(null)
		                      {
			                      @Override
			                      public void onNext(PageBean<ComplainListRespBean> recordsBean)
			                      {
				                      super.onNext(recordsBean);
				                      if (isRefresh)
				                      {
					                      // On a refresh, the old rows stay visible until the
					                      // response arrives. The empty-view header is then
					                      // removed before the new rows are added.
					                      lists.clear();
					                      refreshLayout.finishRefresh();
					                      adapter.removeHeard(emptyHolder.getHolderView());
				                      }
				                      if (recordsBean.getResult() != null && recordsBean.getResult().size() > 0)
				                      {
					                      lists.addAll(recordsBean.getResult());
					                      adapter.notifyDataSetChanged();
				                      } else
				                      {
					                      // An empty first page shows the empty header and turns
					                      // off load-more. An empty later page only marks that
					                      // there is no more data.
					                      if (page == 1)
					                      {
						                      // The message depends on whether either filter is
						                      // active.
						                      if (currentState == 0 && currentType == 0)
						                      {
							                      emptyHolder.setEmptyView("暂无申诉", R.mipmap.icon_zwgpjb);
						                      } else
						                      {
							                      emptyHolder.setEmptyView("未找到符合条件的记录", R.mipmap.icon_zwgpjb);
						                      }

						                      adapter.addHeard(emptyHolder.getHolderView());
						                      adapter.notifyDataSetChanged();
						                      refreshLayout.setEnableLoadMore(false);
					                      } else
					                      {
						                      refreshLayout.loadmoreFinished(true);
					                      }
				                      }
				                      // Runs after every successful response, whether it was a
				                      // refresh or a load-more.
				                      refreshLayout.finishLoadMore();
			                      }

			                      @Override
			                      public void onError(Throwable e)
			                      {
				                      // Errors are passed to the base handler only when
				                      // BaseUtils.isGongPanSystem() is true. The spinners are
				                      // always finished and a failed load-more keeps its page.
				                      if (BaseUtils.isGongPanSystem())
				                      {
					                      super.onError(e);
				                      }
				                      if (isRefresh)
				                      {
					                      refreshLayout.finishRefresh();
				                      } else
				                      {
					                      page--;
				                      }
				                      refreshLayout.finishLoadMore();
			                      }
		                      });
	}



	//上拉加载
	@Override
	public void onLoadMore(RefreshLayout refreshLayout)
	{
		getDataApi(false);
	}

	//下拉刷新
	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		getDataApi(true);
	}

}
