/*
 * Keeps the list of HouseItemInforBean items produced by a delegate HouseCreatControl and renders
 * them as ItemView rows into a required parent and an optional parent. It also writes the entered
 * values back into a result object by reflection. The expected order is init, the config calls,
 * setProperty to fill allItems, one of the notify methods to render, then getResultHouseInfor.
 * Rendering maps each item to a view through RxUtils' schedulers transformer into HelperObservice,
 * which clears the target group, appends each row and then fires the configured listeners. The dis
 * and unRequiredDis fields hold the current render subscriptions, so a new render cancels the one
 * before it.
 */
package com.prinolia.basemode.utils.househelper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.RxUtils;
import com.prinolia.basemode.utils.househelper.control.HouseCreatControl;
import com.prinolia.basemode.utils.househelper.control.ItemLayoutControl;
import com.prinolia.basemode.utils.househelper.control.ItemNotifyCompleteControl;
import com.prinolia.basemode.utils.househelper.control.OnCreaterItemClickListener;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseLayoutHelper<T> implements ItemLayoutControl<T, HouseCreatControl>, HouseCreatControl<T>, OnCreaterItemClickListener {
	/**
	 * Delegate that builds the items; while it is null, the forwarding config methods do nothing
	 * and each creat method returns a new empty list.
	 */
	protected HouseCreatControl<T> creater;
	protected ViewGroup parent;
	/**
	 * Current items, refilled by setProperty and cleared by init; getAllItems hands out this same
	 * list.
	 */
	protected List<HouseItemInforBean> allItems = new ArrayList<>();
	protected Context context;
	protected View rootView;
	/**
	 * Shared by notifyAllItem and notifyRequiredItem, since both render into parent, so starting
	 * either one cancels the other's running render.
	 */
	protected Disposable dis;
	/**
	 * Render subscription for unRequiredParent, kept apart from dis so both parents can be filled
	 * at the same time.
	 */
	protected Disposable unRequiredDis;
	protected ViewGroup unRequiredParent;
	protected ItemNotifyCompleteControl.ItemNotifyCompleteListener notifyCompleteListener;
	protected ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener itemNotifyUnRequitedCompleteListener;
	private ItemNotifyCompleteControl.ItemNotifyErrorListener notifyErrorListener;
	/**
	 * Both listeners are read in creatItemView when each row is built, so they must be set before
	 * a notify call to reach the new rows.
	 */
	OnCreaterItemClickListener clickListener;
	ItemControl.OnItemViewChangeListener changeListener;

	//初始化
	@Override
	public void init(Context context) {
		// Clearing here drops items from an earlier setProperty; rows already in the parents stay
		// until the next render.
		this.context = context;
		allItems.clear();
	}

	//配置生成器
	@Override
	public BaseLayoutHelper configCreater(HouseCreatControl creater) {
		this.creater = creater;
		return this;
	}

	//配置必填父布局
	@Override
	public BaseLayoutHelper configQuiredParent(ViewGroup viewGroup) {
		this.parent = viewGroup;
		return this;
	}

	@Override
	public ViewGroup getRuiredParent() {
		return parent;
	}

	//选填的父布局
	@Override
	public BaseLayoutHelper configUnQuiredParent(ViewGroup viewGroup) {
		this.unRequiredParent = viewGroup;
		return this;
	}

	@Override
	public ViewGroup getUnRuiredParent() {
		return unRequiredParent;
	}

	//点击的监听
	@Override
	public ItemLayoutControl configItemClickListener(OnCreaterItemClickListener listener) {
		this.clickListener = listener;
		return this;
	}

	//配置完成之后的监听
	@Override
	public BaseLayoutHelper configNotifyComplet(ItemNotifyCompleteControl.ItemNotifyCompleteListener listener) {
		this.notifyCompleteListener = listener;
		return this;
	}

	//配置刷新非必填项数据的回调
	@Override
	public BaseLayoutHelper configNotifyUnRequitedComplet(ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener listener) {
		this.itemNotifyUnRequitedCompleteListener = listener;
		return this;
	}

	@Override
	public BaseLayoutHelper configNotifyErrorListener(ItemNotifyCompleteControl.ItemNotifyErrorListener listener) {
		this.notifyErrorListener = listener;
		return this;
	}

	@Override
	public void notifyAllItem() {
		// The previous render is disposed first so it stops adding rows to parent.
		if (dis != null && !dis.isDisposed()) {
			dis.dispose();
		}
		// All items, required or not, go into parent.
		Observable.fromIterable(allItems)
				.map(new Function<HouseItemInforBean, ItemView>() {
					@Override
					public ItemView apply(HouseItemInforBean houseItemInforBean) throws Exception {
						return creatItemView(parent.getContext(), houseItemInforBean);
					}
				})
				.compose(RxUtils.getInstance().getSchedulersTransformer())
				.subscribe(new HelperObservice(null, parent) {
					@Override
					public void onSubscribe(Disposable disposable) {
						super.onSubscribe(disposable);
						if (BaseLayoutHelper.this.dis != null && !BaseLayoutHelper.this.dis.isDisposed()) {
							BaseLayoutHelper.this.dis.dispose();
						}
						// Stored so the next notify call can cancel this render.
						BaseLayoutHelper.this.dis = disposable;
					}
				}.setNotifyCompleteListener(notifyCompleteListener)
						.setNotifyErrorListener(notifyErrorListener));
	}

	@Override
	public void notifyUnRequiredItem() {
		if (unRequiredDis != null && !unRequiredDis.isDisposed()) {
			unRequiredDis.dispose();
		}
		// Only items whose isRequired is false, rendered into unRequiredParent and reported to the
		// unrequired-complete listener.
		Observable.fromIterable(allItems)
				.filter(new Predicate<HouseItemInforBean>() {
					@Override
					public boolean test(HouseItemInforBean housCreaterBean) throws Exception {
						return !housCreaterBean.isRequired();
					}
				})
				.map(new Function<HouseItemInforBean, ItemView>() {
					@Override
					public ItemView apply(HouseItemInforBean houseItemInforBean) throws Exception {
						return creatItemView(unRequiredParent.getContext(), houseItemInforBean);
					}
				})
				.compose(RxUtils.getInstance().getSchedulersTransformer())
				.subscribe(new HelperObservice(null, unRequiredParent) {
					@Override
					public void onSubscribe(Disposable disposable) {
						super.onSubscribe(disposable);
						if (BaseLayoutHelper.this.unRequiredDis != null && !BaseLayoutHelper.this.unRequiredDis.isDisposed()) {
							BaseLayoutHelper.this.unRequiredDis.dispose();
						}
						BaseLayoutHelper.this.unRequiredDis = disposable;
					}
				}.setItemNotifyUnRequitedCompleteListener(itemNotifyUnRequitedCompleteListener)
						.setNotifyErrorListener(notifyErrorListener));
	}

	@Override
	public void notifyRequiredItem() {
		// Only required items go into parent; any earlier render held in dis is cancelled in
		// onSubscribe below.
		Observable.fromIterable(allItems)
				.filter(new Predicate<HouseItemInforBean>() {
					@Override
					public boolean test(HouseItemInforBean housCreaterBean) throws Exception {
						return housCreaterBean.isRequired();
					}
				})
				.map(new Function<HouseItemInforBean, ItemView>() {
					@Override
					public ItemView apply(HouseItemInforBean houseItemInforBean) throws Exception {
						return creatItemView(parent.getContext(), houseItemInforBean);
					}
				})
				.compose(RxUtils.getInstance().getSchedulersTransformer())
				.doFinally(new Action() {
					@Override
					public void run() throws Exception {
						if (dis != null && !dis.isDisposed()) {
							dis.dispose();
						}
					}
				})
				.subscribe(new HelperObservice(null, parent) {
					@Override
					public void onSubscribe(Disposable disposable) {
						super.onSubscribe(disposable);
						if (BaseLayoutHelper.this.dis != null && !BaseLayoutHelper.this.dis.isDisposed()) {
							BaseLayoutHelper.this.dis.dispose();
						}
						BaseLayoutHelper.this.dis = disposable;
					}
				}.setNotifyCompleteListener(notifyCompleteListener).setNotifyErrorListener(notifyErrorListener));
	}

	/**
	 * For each item, it writes getValue into the field of t named by getKeyWord, and getValueRight
	 * into the field named by getKeyWord1. getDeclaredField looks only at t's own class, not its
	 * superclasses. Any failure is printed and skips the rest of that item. The same t is mutated
	 * and returned. It reads a copy of allItems: item views are created on a background thread and
	 * report their first value from there, while the main thread may be rebuilding the list.
	 */
	@Override
	public T getResultHouseInfor(T t) {
		for (HouseItemInforBean bean : new ArrayList<>(allItems)) {
			try {
				Field field = t.getClass().getDeclaredField(bean.getKeyWord());
				field.setAccessible(true);
				field.set(t, bean.getValue());
				if (bean.getKeyWord1() != null) {
					field = t.getClass().getDeclaredField(bean.getKeyWord1());
					field.setAccessible(true);
					field.set(t, bean.getValueRight());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return t;
	}

	@Override
	public List<HouseItemInforBean> getAllItems() {
		// Callers receive the live list, so setProperty and init change what they hold.
		return allItems;
	}

	@Override
	public BaseLayoutHelper setOnItemViewChangeListener(ItemControl.OnItemViewChangeListener listener) {
		this.changeListener = listener;
		return this;
	}

	/**
	 * Rebuilds one ViewGroup per subscription. Both completion listeners fire when set, but each
	 * notify method sets only one of them.
	 */
	private static class HelperObservice extends NetObserver<ItemView> {
		private ItemNotifyCompleteControl.ItemNotifyCompleteListener notifyCompleteListener;
		private ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener itemNotifyUnRequitedCompleteListener;
		private ViewGroup viewGroup;
		private ItemNotifyCompleteControl.ItemNotifyErrorListener notifyErrorListener;

		public HelperObservice(BaseControl.TaskListener taskListener, ViewGroup viewGroup) {
			super(taskListener);
			this.viewGroup = viewGroup;
		}

		public HelperObservice setNotifyCompleteListener(ItemNotifyCompleteControl.ItemNotifyCompleteListener listener) {
			this.notifyCompleteListener = listener;
			return this;
		}

		public HelperObservice setNotifyErrorListener(ItemNotifyCompleteControl.ItemNotifyErrorListener listener) {
			this.notifyErrorListener = listener;
			return this;
		}

		public HelperObservice setItemNotifyUnRequitedCompleteListener(ItemNotifyCompleteControl.ItemNotifyUnRequitedCompleteListener itemNotifyUnRequitedCompleteListener) {
			this.itemNotifyUnRequitedCompleteListener = itemNotifyUnRequitedCompleteListener;
			return this;
		}

		@Override
		public void onSubscribe(Disposable disposable) {
			super.onSubscribe(disposable);
			// Clearing on subscribe makes the group show only rows from this run.
			viewGroup.removeAllViews();
		}

		@Override
		public void onNext(ItemView itemView) {
			super.onNext(itemView);
			// Rows are added in item order, one per emitted view.
			viewGroup.addView(itemView);
		}

		@Override
		public void onComplete() {
			super.onComplete();
			if (notifyCompleteListener != null) {
				notifyCompleteListener.notifyComplete(viewGroup);
			}
			if (itemNotifyUnRequitedCompleteListener != null) {
				itemNotifyUnRequitedCompleteListener.notifyUnRequitedComplete(viewGroup);
			}
			JLog.d("-----------onComplete-------------");
			try {
				// Hides the divider on the last row. With no children the index is -1,
				// ViewGroup.getChildAt returns null for it, and instanceof is false, so nothing
				// changes.
				View child = viewGroup.getChildAt(viewGroup.getChildCount() - 1);
				if (child instanceof ItemView) {
					((ItemView) child).setShowLine(false);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onError(Throwable throwable) {
			// Rows added before the error stay in the group; the error text is shown as a toast
			// and passed to the error listener.
			super.onError(throwable);
			throwable.printStackTrace();
			ToastUtil.showTextToast(throwable.toString());
			if (notifyErrorListener != null) {
				notifyErrorListener.notifyError(viewGroup, throwable);
			}
			JLog.d("-----------onError-------------");
		}
	}

	/**
	 * Builds the row for the bean's item type, giving it the bean and the current click and change
	 * listeners.
	 */
	protected ItemView creatItemView(Context context, HouseItemInforBean bean) {
		return new ItemViewCreater(bean.getItemType())
				.configInfor(bean)
				.setOnClickLictener(clickListener)
				.configOnItemChangeListener(changeListener)
				.creatItemView(context);
	}

	@Override
	public BaseLayoutHelper flush(boolean... flush) {
		if (creater != null) {
			// The varargs array is passed on unchanged.
			creater.flush(flush);
		}
		return this;
	}

	//设置必填信息
	@Override
	public HouseCreatControl configRequire(Map<String, Integer> map) {
		if (creater != null) {
			creater.configRequire(map);
		}
		return this;
	}

	//设置是否可编辑信息
	@Override
	public HouseCreatControl configEnable(Map<String, Integer> map) {
		if (creater != null) {
			creater.configEnable(map);
		}
		return this;
	}

	//设置房屋信息
	@Override
	public HouseCreatControl configHouseInfro(T t) {
		if (creater != null) {
			creater.configHouseInfro(t);
		}
		return this;
	}

	//生成属性
	@Override
	public List<HouseItemInforBean> setProperty(String commercialHousingType) {
		// Clearing first means a null creater leaves allItems empty. The returned list is allItems
		// itself, not a copy.
		allItems.clear();
		if (creater != null) {
			List<HouseItemInforBean> items = creater.setProperty(commercialHousingType);
			allItems.addAll(items);
		}
		return allItems;
	}

	//创建默认属性
	@Override
	public List<HouseItemInforBean> creatDefault() {
		// Unlike setProperty, these creat methods do not touch allItems.
		return creater == null ? new ArrayList<>() : creater.creatDefault();
	}

	//创建公寓属性
	@Override
	public List<HouseItemInforBean> creatApartmeng() {
		return creater == null ? new ArrayList<>() : creater.creatApartmeng();
	}

	//创建住宅属性
	@Override
	public List<HouseItemInforBean> creatResidential() {
		return creater == null ? new ArrayList<>() : creater.creatResidential();
	}

	//创建商铺属性
	@Override
	public List<HouseItemInforBean> creatShop() {
		return creater == null ? new ArrayList<>() : creater.creatShop();
	}

	//创建写字楼属性
	@Override
	public List<HouseItemInforBean> creatOffice() {
		return creater == null ? new ArrayList<>() : creater.creatOffice();
	}

	//创建停车位属性
	@Override
	public List<HouseItemInforBean> creatParking() {
		return creater == null ? new ArrayList<>() : creater.creatParking();
	}

	//创建厂房属性
	@Override
	public List<HouseItemInforBean> creatFactory() {
		return creater == null ? new ArrayList<>() : creater.creatFactory();
	}

	//创建仓库属性
	@Override
	public List<HouseItemInforBean> creatWarehouse() {
		return creater == null ? new ArrayList<>() : creater.creatWarehouse();
	}

	@Override
	public void onCreaterItemClick(ItemView itemView, HouseItemInforBean bean) {
		// Clicks are forwarded to the configured listener, and ignored while none is set.
		if (clickListener != null) {
			clickListener.onCreaterItemClick(itemView, bean);
		}
	}
}
