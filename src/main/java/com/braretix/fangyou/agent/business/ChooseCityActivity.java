/*
 * Shows a city picker with a domestic list and an overseas list. Each list is loaded from the API
 * service, given a placeholder row for the current city, and decorated with floating section
 * titles keyed by list position. Tab clicks choose which list is visible and start its load, and
 * onErrorClick reloads whichever tab typeClick records. A location presenter is created once in
 * loadData and is started, stopped and destroyed with the activity lifecycle. It reports an
 * address through addressBack, which fills the first domestic row. Picking a city goes through
 * toClick, which saves it to preferences, returns it as a result, or saves it and finishes,
 * depending on the launch extras.
 */
package com.braretix.fangyou.agent.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.http.BaseObserver;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.widget.MRecyclerView;
import com.prinolia.basemode.widget.TabSildeBar;
import com.prinolia.basemode.widget.adapter.BaseRecyclerAdapter;
import com.prinolia.basemode.widget.adapter.BaseViewHolder;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.clock.presenter.OutListPresenter;
import com.braretix.fangyou.agent.business.http.HttpCall;
import com.braretix.fangyou.agent.business.model.ILoc;
import com.braretix.fangyou.agent.entity.CitiesBean;
import com.braretix.fangyou.agent.entity.CityNewBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.OrderCity;
import com.braretix.fangyou.agent.widget.FloatingItemDecorationCity;
import com.braretix.fangyou.agent.widget.WaveSideBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.util.UIUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ChooseCityActivity extends MBaseActivity implements ILoc {
	
	/**
	 * Ordinals serve as adapter view types: 0 is the location row, 1 the hot-city row and 2 an
	 * ordinary city row.
	 */
	public enum ITEM_TYPE {
		ITEM_TYPE_LOC, ITEM_TYPE_HOT, ITEM_TYPE_ALL
	}

	@BindView(R.id.rvGuoNei)
	MRecyclerView rvGuoNei;
	@BindView(R.id.rvGuoWai)
	MRecyclerView rvGuoWai;
	@BindView(R.id.waveSideBar)
	WaveSideBar waveSideBar;
	@BindView(R.id.tabSildeBar)
	TabSildeBar tabSildeBar;
	@BindView(R.id.rlGuoNei)
	RelativeLayout rlGuoNei;
	@BindView(R.id.rlGuoWai)
	RelativeLayout rlGuoWai;
	@BindView(R.id.rl)
	RelativeLayout rl;
	
	private FloatingItemDecorationCity fCityGuoNei;
	private FloatingItemDecorationCity fCityGuoWai;
	private BaseRecyclerAdapter adapterGuoNei;
	private BaseRecyclerAdapter adapterGuoWai;
	private BaseRecyclerAdapter adapterHot;
	private String typeClick;//国内国外

	private List<CityNewBean.HotRegionBean> hotRegionBeans;
	/**
	 * These map a list position to a section title, which FloatingItemDecorationCity draws above
	 * the row at that key; keysGuoNei is also searched by the wave side bar to find where a letter
	 * starts.
	 */
	private HashMap<Integer, String> keysGuoNei = new HashMap();
	private HashMap<Integer, String> keysGuoWai = new HashMap();
	 /**
	  * Holds the first letter of the previous region while keys are built; a title key is added
	  * only when a region's first letter differs from it.
	  */
	 private String titleLast = "";
	 private boolean unLogin = false;
	 private boolean isResult = false;//是否是需要获取返回值的打开页面
	 private OutListPresenter outListPresenter;
	private String address;


	@Override
	public void addressBack(String province, String address, double latitude, double longitude) {
		// An empty address is ignored, so an earlier non-empty one stays shown. If the city list
		// has not loaded yet there is no adapter, and the stored address is used when the rows are
		// first bound.
		if (!TextUtils.isEmpty(address)){
			this.address=address;	
			if (adapterGuoNei != null) {
				adapterGuoNei.notifyDataSetChanged();
			}
		}
	}

	@Override
	public int getLayoutById() {
		return R.layout.activity_choose_city;
	}

	@Override
	public void initData() {
		initAct();
	}

	@Override
	public void initListener() {
		
	}

	@Override
	public void initView() {
		
	}

	void initAct(){
		isResult=getIntent().getBooleanExtra("isResult",false);
		unLogin=getIntent().getBooleanExtra(Param.UNLOGIN,false);
		setWhiteToolbar("选择城市");
		showTitleBottonLine();
		initTabSildeBar();
		// If either launch flag is set, the domestic/overseas tabs are hidden.
		if (unLogin||isResult){
			tabSildeBar.setVisibility(View.GONE);
		}
		typeClick= Param.GUO_NEI;
		
		waveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
			@Override
			public void onSelectIndexItem(String index) {
				// "#" and "热" scroll to the top
				Integer hotKey = 0;
				// Both markers map to position 0. Any other letter is looked up in keysGuoNei, and
				// a letter with no section gives null, so nothing scrolls.
				if (TextUtils.equals("#", index)||TextUtils.equals("热", index)) {
				} else {
					
					hotKey = getKeyList(keysGuoNei, index);
				}
				if (hotKey == null) {
					return;
				}
				rvGuoNei.smoothScrollToPosition(hotKey);
			}
		});
	}
	
	
	private void dataGuoNei() {
		HttpCall.getApiService().cities()
		.compose(RxUtils.schedulersTransformer)
		.subscribe(new BaseObserver<CityNewBean>(this, adapterGuoNei==null) {

			@Override
			public void onFailure(int errorCode, String msg) {
				super.onFailure(errorCode, msg);
				showNetError(errorCode, rl);
			}

			@Override
			public void onSuccess(CityNewBean t) {
				layoutEx.hideEx();
				if (t==null) {
					return;
				}
				List<CityNewBean.AllRegionBean> allRegion = t.getAllRegion();
				hotRegionBeans = t.getHotRegion();
				if (allRegion==null) {
					return;
				}
				// Sorting must come before the keys are built, because a title is recorded each
				// time a region's first letter changes from the previous one's.
				Collections.sort(allRegion,new OrderCity());
				
				//如果是无登陆状态
				keysGuoNei.clear();
				// Keys are offset by the header rows placed at the front of the list: one header
				// key normally, two when the unLogin extra is set.
				if (!unLogin)
				keysGuoNei.put(0, "当前地区");
				else {
					keysGuoNei.put(0, "");
					keysGuoNei.put(1, "热门城市");
				}
				// Example, logged in: sorted regions A1, A2, B1 give lenIndex 1 and keys {0: 当前地区,
				// 1: A, 3: B}. After the placeholder is inserted these match positions 0
				// placeholder, 1 A1, 2 A2, 3 B1.
				int lenIndex=keysGuoNei.size();
				
				for (int i = 0; i < allRegion.size(); i++) {
					CityNewBean.AllRegionBean cityNewBean = allRegion.get(i);
					String firstChar = cityNewBean.getFirstChar();
					if (!titleLast.equals(firstChar)) {
						titleLast = firstChar;
						keysGuoNei.put(i+lenIndex, firstChar);
					}
				}
				CityNewBean.AllRegionBean allRegionBean = new CityNewBean.AllRegionBean();

				// When CUtils.unLogin() is true, the same placeholder object is inserted twice,
				// filling positions 0 and 1. With the unLogin extra those positions render as the
				// location and hot-city rows. Otherwise only one placeholder is inserted.
				if (CUtils.unLogin()) {
					allRegionBean.setName(SharedPreferencesUtil.getString(Param.CITY_NEW_HOUSE));
					allRegionBean.setId(SharedPreferencesUtil.getString(Param.CITY_NEW_HOUSE_ID));
					allRegion.add(0, allRegionBean);
				} else {
					allRegionBean.setName(SharedPreferencesUtil.getString(Param.CITY_NAME));
					allRegionBean.setId(SharedPreferencesUtil.getString(Param.CITY_ID));
				}
				allRegion.add(0, allRegionBean);
				
				initAdapterGuoNei(allRegion);
			}
		});
	}
	
	private void dataGuoWai() {
		HttpCall.getApiService().countries(Param.COUNTRIES_VER)
		.compose(RxUtils.schedulersTransformer)
		.subscribe(new BaseObserver<CitiesBean>(this, adapterGuoWai==null) {

			@Override
			public void onFailure(int errorCode, String msg) {
				super.onFailure(errorCode, msg);
				showNetError(errorCode, rl);
			}

			@Override
			public void onSuccess(CitiesBean t) {
				layoutEx.hideEx();
				if (t==null) {
					return;
				}
				List<CitiesBean.ResultBean> result = t.getResult();
				if (result==null) {
					return;
				}
				
				// Overseas keys are fixed: a title over the placeholder at 0 and a single 国家 title
				// over position 1, where the countries begin. No per-letter titles are built.
				keysGuoWai.clear();
				keysGuoWai.put(0, "当前地区");
				keysGuoWai.put(1, "国家");
				CitiesBean.ResultBean allRegionBean = new CitiesBean.ResultBean();
				if (CUtils.unLogin()) {
					allRegionBean.setName(SharedPreferencesUtil.getString(Param.CITY_NEW_HOUSE));
					allRegionBean.setId(SharedPreferencesUtil.getString(Param.CITY_NEW_HOUSE_ID));
				} else {
					allRegionBean.setName(SharedPreferencesUtil.getString(Param.CITY_NAME));
					allRegionBean.setId(SharedPreferencesUtil.getString(Param.CITY_ID));
				}
				
				result.add(0, allRegionBean);
				initAdapterGuoWai(result);
			}
		});
	}
	

	private void initAdapterGuoNei(List<CityNewBean.AllRegionBean> list) {
		// The adapter and its floating decoration are created once. Later loads only replace the
		// list and the keys, so the decoration is added to the RecyclerView just once.
		if (adapterGuoNei == null) {
			adapterGuoNei = new BaseRecyclerAdapter<CityNewBean.AllRegionBean>(mContext) {
				
				@Override
				public int getItemViewType(int position) {
					// Special row types exist only when the unLogin extra is set; otherwise every
					// row, including the placeholder, is a plain city item.
					if (unLogin){
						switch (position){
							case 0:{
								return ITEM_TYPE.ITEM_TYPE_LOC.ordinal();
							}
							case 1:{
								return ITEM_TYPE.ITEM_TYPE_HOT.ordinal();
							}
							default:{
								return ITEM_TYPE.ITEM_TYPE_ALL.ordinal();
							}
						}	
					}else
						return ITEM_TYPE.ITEM_TYPE_ALL.ordinal();
						

				}

				@Override
				public int onCreateViewLayoutID(int viewType) {
					if (viewType==ITEM_TYPE.ITEM_TYPE_HOT.ordinal()&&unLogin){
						return R.layout.layout_city_hot;
					}else if (viewType==ITEM_TYPE.ITEM_TYPE_LOC.ordinal()&&unLogin){
						return R.layout.layout_loc;
					}else {
						return R.layout.layout_item_choose_city;
					}
				}
				
				@Override
				public void onBindViewHolder(BaseViewHolder holder, int position) {
					// Position 0 shows the located address only after addressBack has stored a
					// non-empty one.
					if (position==0&&unLogin){
						
						if (!TextUtils.isEmpty(address)){
							holder.get(R.id.llLoc).setVisibility(View.VISIBLE);
							holder.get(R.id.tvLoc).setVisibility(View.VISIBLE);
							holder.setText(R.id.tvLoc,address);
							holder.setText(R.id.tvHint,"GPS定位");
						}
						
					}else if (position==1&&unLogin){
						// The nested hot-city adapter is built and filled only on the first bind
						// of row 1, so it shows hotRegionBeans as they were at that moment. Later
						// binds leave it unchanged.
						if (adapterHot==null){
							adapterHot=new BaseRecyclerAdapter<CityNewBean.HotRegionBean>(mContext) {
								@Override
								public int onCreateViewLayoutID(int viewType) {
									return R.layout.layout_item_choose_city_hot;
								}

								@Override
								public void onBindViewHolder(BaseViewHolder holder, int position) {
									CityNewBean.HotRegionBean bean=mList.get(position);
									holder.setText(R.id.tvStr, bean.getName());
									holder.get(R.id.tvStr).setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											VdsAgent.onClick(this, v);
											toClick(bean.getId(), bean.getName());
											GIOUtils.setTrack(BCParamGIO.登录_新房分销项目_选择城市_热门城市选项_0828_安卓);
										}
									});
								}
							};
							MRecyclerView mRecyclerView=(MRecyclerView) holder.get(R.id.rv);
							mRecyclerView.setAdapter(adapterHot);	
							adapterHot.replaceList(hotRegionBeans);
						}
							
						
					}else {
						// Ordinary rows, including the logged-in placeholder at position 0, pass
						// the bean's id and name to toClick.
						CityNewBean.AllRegionBean bean = mList.get(position);
						holder.setText(R.id.tvStr, bean.getName());
						holder.get(R.id.tvStr).setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								VdsAgent.onClick(this, v);
								toClick(bean.getId(), bean.getName());
								GIOUtils.setTrack(BCParamGIO.登录_新房分销项目_选择城市_城市列表选项_0828_安卓);
							}
						});
					}
					
				}
			};
			rvGuoNei.setAdapter(adapterGuoNei);
			
			// The decoration gets the divider colour, the full window width and 1F, and its
			// section titles are 35dp tall.
			fCityGuoNei = new FloatingItemDecorationCity(this, ContextCompat.getColor(mContext, R.color.color_of_e5e5e5), BaseUtils.getWindowSize(this).x, 1F);
			fCityGuoNei.setmTitleHeight(UIUtil.dip2px(mContext, 35));
			rvGuoNei.addItemDecoration(fCityGuoNei);
		}
		adapterGuoNei.replaceList(list);
		fCityGuoNei.setKeys(keysGuoNei);
	}
	
	private void initAdapterGuoWai(List<CitiesBean.ResultBean> list) {
		if (adapterGuoWai == null) {
			adapterGuoWai = new BaseRecyclerAdapter<CitiesBean.ResultBean>(mContext) {
				
				@Override
				public int onCreateViewLayoutID(int viewType) {
					return R.layout.layout_item_choose_city;
				}
				
				@Override
				public void onBindViewHolder(BaseViewHolder holder, int position) {
					CitiesBean.ResultBean bean = mList.get(position);
					holder.setText(R.id.tvStr, bean.getName());
					holder.get(R.id.tvStr).setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							VdsAgent.onClick(this, v);
							toClick(bean.getId(), bean.getName());
						}
					});
				}
			};
			rvGuoWai.setAdapter(adapterGuoWai);
			
			fCityGuoWai = new FloatingItemDecorationCity(this, ContextCompat.getColor(mContext, R.color.color_of_e5e5e5), BaseUtils.getWindowSize(this).x, 1F);
			fCityGuoWai.setmTitleHeight(UIUtil.dip2px(mContext, 35));
			rvGuoWai.addItemDecoration(fCityGuoWai);
		}
		adapterGuoWai.replaceList(list);
		fCityGuoWai.setKeys(keysGuoWai);
	}
	
	private void initTabSildeBar() {
		TabSildeBar.with(this)
		.setSelectedIndex(0)
		.setBgColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
		.setTextFocusColor(ContextCompat.getColor(mContext, R.color.color_of_ea4e4e))
		.setTextColor(ContextCompat.getColor(mContext, R.color.color_of_333333))
		.setSplitLineColor(ContextCompat.getColor(mContext, R.color.tra))
		.setSliderLineColor(ContextCompat.getColor(mContext, R.color.color_of_ffffff))
		.setLineBgColor(R.color.color_of_ffffff)
		.addTab("国内")
		.addTab("海外")
		.setOnItemClickListener(new TabSildeBar.OnItemClickListener() {
			@Override
			public void onItemClick(TabSildeBar tabSildeBar, TabSildeBar.BaseTabBarItem child, int position) {
				// Each tab click records the tab in typeClick and in preferences, swaps the
				// visible container and reloads that tab's data, even if it was already loaded.
				switch (position) {
				case 0:
					typeClick=Param.GUO_NEI;
					SharedPreferencesUtil.putString(Param.CITY_TYPE, typeClick);
					
					rlGuoNei.setVisibility(View.VISIBLE);
					rlGuoWai.setVisibility(View.GONE);
					dataGuoNei();
					break;
				case 1:
					typeClick=Param.GUO_WAI;
					SharedPreferencesUtil.putString(Param.CITY_TYPE, typeClick);
					
					rlGuoNei.setVisibility(View.GONE);
					rlGuoWai.setVisibility(View.VISIBLE);
					dataGuoWai();
					break;
				}
			}
		})
		.setLineWidth(UIUtil.getWindowWidth(this))
		.into(tabSildeBar);
	}
	
	/**
	 * Searches the map for a key whose title equals value and returns null when none does. HashMap
	 * order is unspecified, so if titles repeat, any matching key may come back.
	 */
	private Integer getKeyList(HashMap<Integer, String> maps, String value) {
		for (Integer getKey: maps.keySet()){
			if (maps.get(getKey).equals(value)){
				return getKey;
			}
		}
		return null;
	}
	
	/**
	 * There are three outcomes. With the unLogin extra, the choice is written to four preference
	 * keys and the activity stays open. With isResult, it is returned in the result intent without
	 * touching preferences. Otherwise it is saved under the not-logged-in or new-city keys, chosen
	 * by CUtils.unLogin(), and an empty RESULT_OK is returned.
	 */
	private void toClick(String cityId, String cityName) {
		if (unLogin) {
			SharedPreferencesUtil.putString(Param.CITY_NEW_HOUSE, cityName);
			SharedPreferencesUtil.putString(Param.CITY_NEW_HOUSE_ID, cityId);
			SharedPreferencesUtil.putString(Param.CITY_ID_NULOGIN, cityId);
			SharedPreferencesUtil.putString(Param.CITY_NAME_NULOGIN, cityName);
		}else {
			if (isResult) {
				Intent intent=new Intent();
				intent.putExtra(Param.CITY_ID,cityId);
				intent.putExtra(Param.CITY_NAME,cityName);
				setResult(RESULT_OK,intent);
				finish();
			}else {
				if (CUtils.unLogin()) {
					SharedPreferencesUtil.putString(Param.CITY_ID_NULOGIN, cityId);
					SharedPreferencesUtil.putString(Param.CITY_NAME_NULOGIN, cityName);
				} else {
					SharedPreferencesUtil.putString(Param.CITY_ID_NEW, cityId);
					SharedPreferencesUtil.putString(Param.CITY_NAME_NEW, cityName);
				}
				setResult(RESULT_OK, new Intent());
				finish();	
			}
		}
	}

	@Override
	protected void onErrorClick() {
		// Any typeClick other than GUO_NEI retries the overseas load.
		if (TextUtils.equals(typeClick, Param.GUO_NEI)) {
			dataGuoNei();
		}else {
			dataGuoWai();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the initLocation done once in loadData.
		outListPresenter.destroyLocation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Location stops while the activity is paused and restarts in onResume.
		outListPresenter.stopLocation();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startLocation();
	}


	@Override
	public void loadData() {
		super.loadData();
		// The presenter is created and initialised only once, while startLocation runs on every
		// loadData call.
		if (outListPresenter == null) {
			outListPresenter = new OutListPresenter(this, this);
			outListPresenter.initLocation();
		}
		startLocation();
	}

	public void startLocation() {
		// Does nothing until loadData has created the presenter.
		if (outListPresenter != null) {
			outListPresenter.startLocation();
		}
	}
}
