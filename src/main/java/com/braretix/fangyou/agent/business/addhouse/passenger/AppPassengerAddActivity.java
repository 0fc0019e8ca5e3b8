/*
 * Runs the screen for entering a new buy or rent customer. The business type from the intent picks
 * the titles and the demand-item creator, and two singleton helpers build the basic and demand
 * items inside their parent views. configRequiredInfor, finishSuccess and jump2More are the view
 * callbacks this activity implements for its presenter; they set remark bounds and rebuild demand
 * items, close the screen after saving, and open the optional-details screen. On the next button
 * the form is validated top to bottom and pending image uploads are resolved. The collected fields
 * then go to the presenter's creatPassenger.
 */
package com.braretix.fangyou.agent.business.addhouse.passenger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.event.BaseEvent;
import com.prinolia.basemode.utils.ArouterUtils;
import com.prinolia.basemode.utils.BCParamGIO;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.GIOUtils;
import com.prinolia.basemode.utils.HouseUIHelper;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.TypeUtils;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.utils.househelper.control.ItemNotifyCompleteControl;
import com.prinolia.basemode.utils.househelper.mode.HouseItemInforBean;
import com.prinolia.basemode.utils.househelper.mode.PassengerInforBean;
import com.prinolia.basemode.utils.image.ImageHelper;
import com.prinolia.basemode.utils.image.ImageUpHelper;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.item.ItemPhoneInfor;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.prinolia.basemode.widget.keyboard.KeyboardTopPopuWindow;
import com.prinolia.basemode.widget.mdialog.CenterDialog;
import com.prinolia.basemode.widget.mdialog.DialogFactory;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.control.AppAddPassengerControl;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.ke.KePermissionBean;
import com.braretix.fangyou.agent.business.addhouse.passenger.presenter.AppAddPassengerPresenter;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.AppPassengerBasicHelper;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.basicinfor.AppPassengerBasicInforCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.demand.AppPassengerDamandInforCreater;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.demand.AppPassengerDamendHelper;
import com.braretix.fangyou.agent.business.addhouse.passenger.utils.demand.AppPassengerRentDamandInforCreater;
import com.braretix.fangyou.agent.entity.AppDemandHosueInfor;
import com.braretix.fangyou.agent.entity.PointBean;
import com.braretix.fangyou.agent.utils.CUtils;
import com.melbetor.library.util.JLog;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppPassengerAddActivity extends ModuleBaseActivity implements ItemControl.OnItemViewChangeListener, View.OnClickListener, ItemNotifyCompleteControl.ItemNotifyCompleteListener, AppAddPassengerControl.IAppAddPassengerView {
    private Button btNext;
    private ItemPhoneInfor itemPhoneInfor;
    private ItemView itemProperty;
    private ViewGroup basicView;
    private ViewGroup damentView;
    /**
     * 业务类型（0x40 位表示租赁）
     */
    private int STATE;
    NestedScrollView scrollView;
    private TextView tvBasic;
    private TextView tvDemant;
    /**
     * Stays 0 until configRequiredInfor sees the trace rule on, and at 0 the length test in check
     * can never fail, because no non-empty length is below 0.
     */
    int minTraceWords;
    private View llMore;

    private EditText etRemark;

    /**
     * Extra requirement text returned by the optional screen in onActivityResult; null until then,
     * and passed to creatPassenger separately from the text typed into etRemark.
     */
    private String remark;

    AppPassengerBasicHelper basicHelper;
    AppPassengerDamendHelper demantHelper;
    private ImageUpHelper fileHelper;
    private AppAddPassengerControl.IAppAddPassengerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_passenger);
        presenter=new AppAddPassengerPresenter(this);

        // Read before initView because the rent bit selects the demand creator there; a missing
        // extra gives 0, which has no rent bit and so counts as buy.
        STATE = getIntent().getIntExtra(Param.BUSINESSTYPE, 0);
        TypeUtils.checkBuyOrRent(STATE);

        // A bit test rather than equality, so a type carrying the rent bit together with other
        // bits still counts as rent.
        if ((STATE & Param.TYPERENT) == Param.TYPERENT) {
            GIOUtils.setPageName(this, "新增租房客源");
            setWhiteToolbar("新增租房客");
        } else {
            GIOUtils.setPageName(this, "新增买卖客源");
            setWhiteToolbar("新增买房客");
        }
        CUtils.getKeDelegation();
        // Views and helpers are set up before the presenter starts, since the presenter callbacks
        // write to etRemark and demantHelper.
        initView();
        initDate();
        initListener();

       presenter.initDate(STATE,this);


    }

    @Override
    public void initView() {
        btNext = (Button) findViewById(R.id.bt_next);
        itemPhoneInfor = (ItemPhoneInfor) findViewById(R.id.item_contact);
        itemProperty = (ItemView) findViewById(R.id.item_prope);
        basicView = (ViewGroup) findViewById(R.id.ll_basic_infor);
        damentView = (ViewGroup) findViewById(R.id.ll_dament_infor);
        tvBasic = (TextView) findViewById(R.id.tv_basic);
        tvDemant = (TextView) findViewById(R.id.tv_dament);
        llMore = findViewById(R.id.ll_more);
        etRemark = (EditText) findViewById(R.id.et_remark);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        new KeyboardTopPopuWindow(this).attchView(scrollView);

        // The helpers are shared singletons, so each opening of this screen reconfigures them with
        // its own creator, parent and listeners; setProperty("住宅") starts them on the residential
        // property, matching the default text set in initDate.
        basicHelper = AppPassengerBasicHelper.getInstance();
        basicHelper.configCreater(new AppPassengerBasicInforCreater(mContext)).
                configQuiredParent(basicView).
                setOnItemViewChangeListener(this).
                configNotifyComplet(this).
                flush().
                setProperty("住宅");
        // The completion listener was registered with configNotifyComplet, and notifyComplete
        // tells the two parents apart by view id.
        basicHelper.notifyRequiredItem();

        demantHelper = AppPassengerDamendHelper.getInstance();
        // Rent and buy use different demand creators, so the set of demand items follows the rent
        // bit of STATE.
        if ((STATE & Param.TYPERENT) == Param.TYPERENT) {
            demantHelper.configCreater(new AppPassengerRentDamandInforCreater(mContext));
        } else {
            demantHelper.configCreater(new AppPassengerDamandInforCreater(mContext));
        }
        demantHelper.configQuiredParent(damentView).
                configNotifyComplet(this).
                flush().
                setOnItemViewChangeListener(this).
                setProperty("住宅");
        demantHelper.notifyRequiredItem();
    }

    @Override
    public void initDate() {
        super.initDate();
        // Created here and used on submission both to check upload status and to collect the image
        // list.
        fileHelper = ImageHelper.getInstance().creatHelper(mContext).getHelper();
        itemProperty.setTextCenter("住宅");

    }

    @Override
    public void initListener() {
        super.initListener();
        itemProperty.setItemChangeListener(this);
        itemProperty.setOnClickListener(this);
        llMore.setOnClickListener(this);
        btNext.setOnClickListener(this);
    }

    /**
     * Set by any item change and never cleared; once true, back asks for confirmation before
     * discarding the entry.
     */
    private boolean change;

    @Override
    public void onBackPressed() {
        if (change) {
            String title = getString(R.string.ke_entry_give_up);
            BaseUtils.creatCenterDialog(mContext, title, new CenterDialog.OnButtonRightClickListener() {
                @Override
                public void onRightClick(View v, Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            }).show();
        } else {
            finish();
        }
    }


    @Override
    public void onItemChanger(View v, String value) {
        change = true;
    }

    @Override
    public void onClick(View v) {
        // Property picker: a checked choice sets both the shown text and the demand helper's
        // property, an unchecked one clears both, and the demand helper's required items are then
        // recomputed for the new property.
        if (v.getId() == R.id.item_prope) {
            ItemView view = (ItemView) v;
            FitDialog fitDialog = HouseUIHelper.getInstance(DataBaseType.APP).creatDialog(mContext, view, true, null);
            fitDialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int position, boolean check, String value) {
                    if (check) {
                        itemProperty.setTextCenter(value);
                        demantHelper.setProperty(value);
                    } else {
                        itemProperty.setTextCenter("");
                        demantHelper.setProperty("");
                    }
                    demantHelper.notifyRequiredItem();
                    fitDialog.dimiss();
                    // Validation pass with showToast false, so no toast or scroll; its result is
                    // not used here.
                    AppPassengerAddActivity.this.check(false);
                }

                @Override
                public void onCancleClick() {
                }

                @Override
                public void onEntry(int position, String value) {

                }
            });
            fitDialog.setCanEmpty(false);
            fitDialog.show();
        } else if (v.getId() == R.id.ll_more) {
            presenter.jump2More();
        } else if (v.getId() == R.id.bt_next) {
            // Validation runs first with toasts and scrolling, and only a fully valid form reaches
            // the upload check.
            if (!check(true)) return;
            //如果有图片在上传，检查上传结果
            int num = fileHelper.isFinish();
            // isFinish result: 0 submits at once, a negative value is negated into a failure count
            // for the dialog (e.g. -2 reports 2 failed files), and a positive value is the number
            // still uploading.
            if (num == 0) {
                giveUp();
            } else if (num < 0) {
                showErrorImageDialog(mContext, -num);
            } else {
                showImageDialog(mContext, num);
            }

        }
    }

    /**
     * Shown when some uploads failed: the entry action submits with the images as they stand,
     * while the cancel action passes the helper's image list back to upDates and keeps the user on
     * the form.
     */
    public void showErrorImageDialog(Context context, int num) {
        DialogFactory.getInstance().creatDialog(1).setBtnInfor("放弃上传", "重新上传").
                setMsg("您有" + num + "张文件资料上传失败!").
                setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogFactory.getInstance().dimiss();
                        giveUp();
                    }
                }).
                setCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogFactory.getInstance().dimiss();
                        fileHelper.upDates(fileHelper.getImages());
                    }
                }).
                show(context);
    }

    /**
     * Shown while uploads are still running: the entry action submits without waiting, and the
     * cancel action only closes the dialog, so the user can press next again later.
     */
    public void showImageDialog(Context context, int num) {
        DialogFactory.getInstance().creatDialog(1).setBtnInfor("放弃上传", "继续上传").
                setMsg("您有" + num + "张文件资料正在上传!").
                setEntryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogFactory.getInstance().dimiss();
                        giveUp();
                    }
                }).
                setCancleClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogFactory.getInstance().dimiss();
                    }
                }).
                show(context);
    }

    /**
     * Submits the entry: both helpers write their fields into one PassengerInforBean, the property
     * row is mapped to a stored code, and everything goes to the presenter with the contact name,
     * phones, typed remark, optional-screen remark and images.
     */
    private void giveUp() {
        PassengerInforBean houseInforBean = new PassengerInforBean();
        basicHelper.getResultHouseInfor(houseInforBean);
        demantHelper.getResultHouseInfor(houseInforBean);
        String text = itemProperty.getLeftText();
        // The lookup uses the row's left label together with the selected center text, such as 住宅,
        // and stores the resulting value as propertyManagerType.
        houseInforBean.propertyManagerType = DatabaseUtils.getInstance(DataBaseType.APP).getValueByName(text, itemProperty.getCenterText());
         itemPhoneInfor.getName();

        presenter.creatPassenger(this,itemPhoneInfor.getName(),itemPhoneInfor.getPhones(),etRemark.getText().toString(),remark,fileHelper.getImages(),houseInforBean);



    }

    /**
     * 校验联系人、物业类型、基本信息和需求信息
     */
    private boolean check(boolean showToast) {

        // Checks run in screen order and stop at the first failure, so at most one item is
        // scrolled to. The contact check adds only a scroll here and passes showToast into the
        // item's own check.
        if (!itemPhoneInfor.check(showToast)) {
            if (showToast) {
                scrollView.scrollTo(0, itemPhoneInfor.getTop());
            }
            return false;
        }
        if (!itemProperty.check(showToast)) {
            if (showToast) {
                ToastUtil.showTextToast(itemProperty.getCenterHintText() + itemProperty.getLeftText());
                scrollView.scrollTo(0, itemPhoneInfor.getTop());
            }
            return false;
        }
        // Only ItemView children are validated; any other child views are skipped.
        for (int i = 0; i < basicView.getChildCount(); i++) {
            View view = basicView.getChildAt(i);
            if (view instanceof ItemView) {
                // This local shadows the basicView field, which is why the scroll offset below
                // reads this.basicView.
                ItemView basicView = (ItemView) view;
                if (!basicView.check(showToast)) {
                    if (showToast) {
                        ToastUtil.showTextToast(basicView.getCenterHintText() + basicView.getLeftText());
                        // A child's top is measured from its parent, so the parent's top is added,
                        // e.g. a parent at 400 and a child at 120 scroll to 520.
                        scrollView.scrollTo(0, view.getTop() + this.basicView.getTop());
                    }
                    return false;
                }

            }
        }

        for (int i = 0; i < damentView.getChildCount(); i++) {
            View view = damentView.getChildAt(i);
            if (view instanceof ItemView) {
                ItemView demantView = (ItemView) view;
                if (!demantView.check(showToast)) {
                    if (showToast) {
                        ToastUtil.showTextToast(demantView.getCenterHintText() + demantView.getLeftText());
                        scrollView.scrollTo(0, view.getTop() + this.damentView.getTop());

                    }
                    return false;
                }

            }
        }
        // An empty remark always passes; a non-empty one shorter than minTraceWords fails, e.g.
        // with a minimum of 10, 5 characters fail while 0 or 10 pass.
        if (etRemark.getText().length() > 0 && etRemark.getText().length() < minTraceWords) {
            if (showToast) {
                ToastUtil.showTextToast("跟进内容不能少于" + minTraceWords + "字");
            }
            return false;
        }
        return true;
    }

    @Override
    public void notifyComplete(View rootView) {
        JLog.i("必填项刷新完成");
        if (rootView != null) {
            if (basicView.getId() == rootView.getId()) {
                // The basic section title is hidden when the helper created no basic items.
                tvBasic.setVisibility(basicView.getChildCount() == 0 ? View.GONE : View.VISIBLE);
            } else if (damentView.getId() == rootView.getId()) {
                tvDemant.setVisibility(View.VISIBLE);
                List<HouseItemInforBean> items = demantHelper.getAllItems();
                for (HouseItemInforBean bean : items) {
                    // The delegation-source item is found by its left label and gets its choices
                    // from CUtils.getKeDelegation; an empty list leaves the item's existing
                    // choices alone.
                    if (getString(R.string.add_per_delegate_sour).equals(bean.getTextLeft())) {
                        List<ZiKeys> list = CUtils.getKeDelegation();
                        if (!BaseUtils.isCollectionsEmpty(list)) {
                            bean.setSelects(list);
                        }
                    }
                }
            }
        }

    }

    @Override
    public void configRequiredInfor(KePermissionBean.ConfigDataDTOBean configDataDTOBean) {
        if(configDataDTOBean.getEnableTraceRule() == 1){
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(configDataDTOBean.getMaxTraceWords());
            // setFilters replaces any filters already on etRemark, leaving just this
            // maximum-length cap.
            etRemark.setFilters(new InputFilter[]{lengthFilter});
            minTraceWords = configDataDTOBean.getMinTraceWords();
            // With min 10 and max 200 the hint ends in "10-200字以内", matching the cap and the
            // minimum enforced in check.
            etRemark.setHint("请填写跟进内容，"+configDataDTOBean.getMinTraceWords()+"-"+configDataDTOBean.getMaxTraceWords()+"字以内");
        }

        Map<String, Integer> map = new HashMap<>();
        map.put("inputBuyPrice",configDataDTOBean.isInputBuyPrice() ? 1 : 0);
        map.put("inputDemandSource", configDataDTOBean.isInputDemandSource()? 1 : 0);
        map.put("inputLevel", configDataDTOBean.isInputLevel()? 1 : 0);
        map.put("inputRentPrice", configDataDTOBean.isInputRentPrice() ? 1 : 0);
        map.put("inputRooms", configDataDTOBean.isInputRooms() ? 1 : 0);
        map.put("inputSquare", configDataDTOBean.isInputSquare() ? 1 : 0);
        map.put("inputUrgency", configDataDTOBean.isInputUrgency() ? 1 : 0);
        // Rebuilds with the residential property, as in the first setup in initView.
        demantHelper.configRequire(map).flush().setProperty("住宅");
        demantHelper.notifyRequiredItem();

    }



    @Override
    public void finishSuccess(PointBean bean,boolean b) {
        GIOUtils.setTrack(b ? BCParamGIO.新增客源_买卖_Andriod : BCParamGIO.新增客源_租赁_Andriod);
        CUtils.activityToast(bean.getPoint(), "成功新增客源");
        BusFactory.getBus().post(new BaseEvent.RefreshGuestListEvent());
        AppPassengerAddActivity.this.finish();
    }

    @Override
    public void jump2More(String tran, ArrayList<AppDemandHosueInfor> esFate) {
        ArouterUtils.getInstance().build("/app/activity_app_passenger_optional")
                .withString(Param.TRANPARAMS,tran).withParcelableArrayList(Param.ESTATE, esFate).navigation((Activity) mContext,1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 0) {//返回
            remark = data.getStringExtra(Param.TRANPARAMS);
            ArrayList<AppDemandHosueInfor> arrayList = data.getParcelableArrayListExtra(Param.ESTATE);
            presenter.saveDemandInfor(remark,arrayList);

        }
    }
}
