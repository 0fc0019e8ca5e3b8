/*
 * Loads and prepares the detail screen of one rental listing, identified by the id given at
 * construction. getDetailData combines three requests into one result and hands the detail and two
 * counts to the view inside the combining function. Once the combined value reaches the observer,
 * it builds the picture groups and the tag list. The loaded bean, its tags and the image
 * collections are kept in fields that initPagerPic and initLabel read, so those methods depend on
 * a load having run first. The remaining methods confirm and send a share cancellation, map a
 * status code to a screen layout, and inflate two-column key/value rows.
 */
package com.braretix.fangyou.agent.publichouse.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinolia.basemode.base.BaseControl;
import com.prinolia.basemode.entity.ToStringBean;
import com.prinolia.basemode.entity.ViewImageBean;
import com.prinolia.basemode.http.NetObserver;
import com.prinolia.basemode.utils.BCUtils;
import com.prinolia.basemode.utils.FyToast;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.publichouse.R;
import com.braretix.fangyou.agent.publichouse.control.IPHDetailRentView;
import com.braretix.fangyou.agent.publichouse.entity.PHDetailHouseRentBean;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.google.gson.internal.LinkedHashTreeMap;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PHDetailHouseRentPresenter {

    private IPHDetailRentView iView;
    private PHDetailHouseRentBean bean;
    /**
     * Business tags of the last loaded listing, which initLabel appends after the share tags.
     */
    private List<String> bizzTag;
    private PHDetailHouseRentBean.BelongerVoBean belongerVoBean;
    private String id;
    private BaseControl.TaskListener listener;
    /**
     * Working tag list that initLabel rebuilds on each load.
     */
    private List<String> tag = new ArrayList<>();
    /**
     * Image groups keyed by section name; Gson's LinkedHashTreeMap iterates in insertion order, so
     * the view receives the groups in the order initPagerPic adds them.
     */
    private Map<String,List<ViewImageBean>> images = new LinkedHashTreeMap<>();
    /**
     * Flat list of every picture across all groups, filled in the same order as images.
     */
    private ArrayList<ViewImageBean> allImages = new ArrayList<>();
    /**
     * Taken from the view at construction and used for dialogs, toasts, strings and inflation.
     */
    private Context cxt;

    public PHDetailHouseRentPresenter(IPHDetailRentView iView, String id, BaseControl.TaskListener listener) {
        this.id = id;
        this.iView = iView;
        this.listener = listener;
        this.cxt = iView.getCxt();
    }

    public void getDetailData(boolean show) {
        // Observable.zip waits for all three requests and emits once with their values combined;
        // if any request fails, only onError runs. The request with type 2 becomes the guest map,
        // and the one with type 1 becomes the owner map.
        Observable.zip(HttpPublicHouseFactory.rentDetail(id),HttpPublicHouseFactory.queryPhoneOrVisitsCount(id,2),
                HttpPublicHouseFactory.queryPhoneOrVisitsCount(id,1), new Function3<PHDetailHouseRentBean,Map<String, Integer>,Map<String, Integer>, PHDetailHouseRentBean>() {
            @Override
            public PHDetailHouseRentBean apply(PHDetailHouseRentBean detailBean, Map<String, Integer> guest, Map<String, Integer> owner) throws Exception {
                if (detailBean != null) {
                    bean = detailBean;
                    belongerVoBean = bean.getBelongerVo();
                    bizzTag = bean.getBizzTag();
                    // Each count defaults to 0 when its map is null or has no "count" entry.
                    // Checking for null before unboxing keeps a missing key from throwing. For
                    // example, a guest map of {"count": 5} gives a visitcount of 5.
                    int visitcount = 0;
                    int phoneCount = 0;
                    if (guest != null) {
                        if(guest.get("count") != null)
                            visitcount = guest.get("count");
                    }
                    if (owner != null) {
                        if(owner.get("count") != null)
                            phoneCount = owner.get("count");
                    }
                    // initUI runs inside the zip function, so the basic fields are handed to the
                    // view before onNext builds the pictures and labels.
                    iView.initUI(bean, visitcount, phoneCount);
                }
                return detailBean;
            }
        }).subscribe(
                new NetObserver<PHDetailHouseRentBean>(show ? listener : null) {
                    @Override
                    public void onNext(PHDetailHouseRentBean sellBean) {
                        super.onNext(sellBean);
                        // Reads the bean field set in the zip function rather than the emitted
                        // value; here both refer to the same object.
                        initPagerPic(bean);
                        initLabel();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Tells the view the detail load failed, after the base observer's own
                        // error handling.
                        iView.errClickDetailData();
                    }

                });
    }

    /**
     * The cancel request is sent only when the confirm button is clicked, and the view is told
     * only when the request succeeds.
     */
    public void cancelShare(){
        BCUtils.dialogHint(cxt, "确定取消租房共享？", R.string.entry, R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                HttpPublicHouseFactory.cancelShare(id).subscribe(new NetObserver<ToStringBean>(listener) {
                    @Override
                    public void onNext(ToStringBean stringBean) {
                        super.onNext(stringBean);
                        iView.cancelShare();
                    }
                });
            }
        });
    }

    /**
     * 校验房客状态
     */
    private void checkStatus(String status) {
        // Any status other than "1", "2" or "3" shows a toast and then closes the screen after a
        // one-second timer.
        if (!TextUtils.equals(status, "1") && !TextUtils.equals(status, "2")&& !TextUtils.equals(status, "3")) {
            FyToast.showNomal(cxt, cxt.getString(R.string.gai_he_xiao));
            Observable.timer(1, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    iView.exitAct();
                }
            });
        }
    }
    /**
     * Rebuilds both picture collections from scratch on each call. A group is added only when it
     * is non-empty, in the order video, real photos, floor plans. For example, two videos, no
     * photos and three plans give five entries in allImages and two keys in images.
     */
    public void initPagerPic(PHDetailHouseRentBean bean) {
        allImages.clear();
        images.clear();
        List<ViewImageBean> videoImage = bean.videoImage;
        if (!CollectionUtils.isEmpty(videoImage)) {
            for(ViewImageBean video:videoImage) {
                // Sets imgType to 1 on the video beans in place, so the same objects carry the
                // marker in both allImages and images.
                video.imgType=1;
            }
            allImages.addAll(videoImage);
            images.put("视频",videoImage);
        }
        List<ViewImageBean> viewImageBeans = bean.getViewImage();
        if (!CollectionUtils.isEmpty(viewImageBeans)) {
            allImages.addAll(viewImageBeans);
            images.put("实景",viewImageBeans);

        }

        List<ViewImageBean> floorImage = bean.getFloorImage();
        if (!CollectionUtils.isEmpty(floorImage)) {
            allImages.addAll(floorImage);

            // The floor plan beans are tagged after being added to allImages; because both
            // collections hold the same objects, the tag shows in both.
            for (ViewImageBean vi : floorImage) {
                vi.setTag("户型图");
            }

            images.put("户型",floorImage);
        }

        iView.initPicViewPager(allImages,images);
    }

    /**
     * 处理标签
     */
    private void initLabel() {
        // Clearing first keeps a reload from appending a second copy of every tag.
        tag.clear();
        // The share value is turned into a string and mapped to tags by BCUtils.getTag; addTag
        // skips a null result.
        addTag(BCUtils.getTag(bean.getShare() + ""));
        addTag(bizzTag);
        addTag(bean.getPropertyTag());

        List<String> list = new ArrayList<>();
        // Only statuses "8", "9" and "10" add a status tag, and any other value adds nothing.
        // getStatus must not return null here, because a switch on a null String throws
        // NullPointerException.
        switch (bean.getStatus()){
            case "8":
                list.add("有效");
                break;
            case "9":
                list.add("特殊");
                break;
            case "10":
                list.add("预订");
                break;
        }
        addTag(list);

        // 属于 Param.lable 的标签排在前面
        List<String> sortedTags = new ArrayList<>();
        int num = 0;
        // Tags found in Param.lable are inserted at position num, which moves them to the front
        // while keeping their relative order; all other tags are appended. For example, tags A, B,
        // C with only C in Param.lable become C, A, B.
        for (int i = 0;i < tag.size();i++){
            String str = tag.get(i);
            if (Param.lable.contains(str)){
                sortedTags.add(num,str);
                num++;
            }else {
                sortedTags.add(str);
            }
        }

        iView.initLabel(sortedTags);
    }

    /**
     * Null or empty lists are ignored, and duplicate tags are kept.
     */
    private void addTag(List<String> list) {
        if (list != null && list.size() > 0) {
            tag.addAll(list);
        }
    }


    //设置初始界面
    public void setBaseInfo(String status) {
        // Statuses "1" to "3" share one layout. A status outside "1" to "9" leaves the view
        // unchanged, and a null status throws in the switch.
        switch (status) {
            case "1":
            case "2":
            case "3":
                iView.zZUI();
                break;
            case "4":
                iView.sPUI();
                break;
            case "5":
                iView.xZLUI();
                break;
            case "6":
                iView.jDGYUI();
                break;
            case "7":
                iView.cFUI();
                break;
            case "8":
                iView.cKUI();
                break;
            case "9":
                iView.cWUI();
                break;
        }

    }


    /**
     * @param value1
     * @param key1
     * @param key2
     * @param value2
     * @return
     * @des 二合一
     */
    public View addView(String key1, String value1, String key2, String value2) {
        // Inflates one row holding two key/value pairs without a parent, so the caller must add
        // the view to a container. A null key hides that half of the row and its value is ignored;
        // passing null for key2 gives a single-pair row.
        View view = LayoutInflater.from(cxt).inflate(R.layout.layout_item_detail, null);
        if (key1 != null) {
            ((TextView) view.findViewById(R.id.key1)).setText(key1);
            ((TextView) view.findViewById(R.id.value1)).setText(value1);
        }else{
            view.findViewById(R.id.ll1).setVisibility(View.GONE);
        }

        if (key2 != null) {
            ((TextView) view.findViewById(R.id.key2)).setText(key2);
            ((TextView) view.findViewById(R.id.value2)).setText(value2);
        }else{
            view.findViewById(R.id.ll2).setVisibility(View.GONE);
        }
        return view;
    }

    
}
