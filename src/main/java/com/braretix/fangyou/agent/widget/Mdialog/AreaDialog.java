/*
 * A bottom-sheet picker for the plates (areas) within districts of the current city, allowing at
 * most five plates in total. setValues loads the city's area data from shared preferences and
 * keeps only the requested districts, each with its full plate list and its preselected plates. It
 * then opens the first district. The list on the left shows each district with its selected-plate
 * count and highlights the open one. The label group shows the open district's plates, and its
 * changes are written back into that district and into the title. Confirm hands the chosen
 * districts and plates to the entry listener, and cancel dismisses.
 */
package com.braretix.fangyou.agent.widget.Mdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.entity.AreaBean;
import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.Param;
import com.prinolia.basemode.utils.ViewUtils;
import com.prinolia.basemode.widget.LabelGroups;
import com.prinolia.basemode.widget.item.control.ItemControl;
import com.braretix.fangyou.agent.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.util.SharedPreferencesUtil;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 地理位置
 */
public class AreaDialog extends Dialog implements ItemControl.OnItemViewChangeListener, View.OnClickListener, LabelGroups.OnReceiveMaxListener {
    private TextView tv_title;
    private TextView tv_Entry;
    private TextView tv_cancel;
    private LabelGroups lg;
    private RecyclerView rv;
    /**
     * Backing list shared with the adapter. setValues clears and refills this same instance, and
     * the positions used by upSelect and upPlate index into it.
     */
    List<District> districts;
    private XAdapter<District> adapter;
    /**
     * Total plate limit across all districts, used to compute each district's remaining quota.
     */
    private int max = 5;

    public AreaDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        initView(context);
    }

    private void initView(final Context context) {
        // Window size, position and animation are set before the content view.
        initDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.area_dialog, null);
        setContentView(view);
        tv_title = view.findViewById(R.id.tv_title);
        tv_Entry = view.findViewById(R.id.tv_entry);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_Entry.setOnClickListener(this);
        lg = view.findViewById(R.id.lg);
        rv = view.findViewById(R.id.rv);
        // Allows an empty multi-selection. Toggles go to onItemChanger, and hits on the limit go
        // to onReceiveMax.
        lg.setCanEmapty(true);
        lg.isSingleCheck(false);
        lg.setItemChangeListener(this);
        lg.setOnReceiveMaxListener(this);
        districts = new ArrayList<>();
        adapter = new XAdapter<District>(context, districts) {
            @Override
            public BaseHolder<District> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<District>(context, parent, R.layout.item_dialog_area) {
                    @Override
                    public void initView(View root, final int position, District item) {
                        super.initView(root, position, item);
                        TextView tv_title = root.findViewById(R.id.tv_title);
                        TextView tv_count = root.findViewById(R.id.tv_count);
                        ViewUtils.setText(tv_title, item.districts.name);
                        // The count badge is hidden when the district has no selected plate.
                        ViewUtils.setText(tv_count, item.select.size() + "");
                        tv_count.setVisibility(BaseUtils.isCollectionsEmpty(item.select) ? View.GONE : View.VISIBLE);
                        // The open district is drawn white, and the others light gray.
                        root.setBackgroundColor(context.getResources().getColor(item.check ? R.color.white : R.color.color_of_f6f6f6));
                        root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                VdsAgent.onClick(this, view);
                                // The open district is marked first and then its plates are loaded
                                // into the label group.
                                upSelect(position);
                                upPlate(position);
                            }
                        });
                    }
                };
            }
        };
        rv.setAdapter(adapter);
    }


    /**
     * Fills the screen width with a height of four fifths of the width, so a 1080 px wide display
     * gives an 864 px tall sheet anchored at the bottom. The decor padding is cleared so the sheet
     * reaches the edges. Without a window, nothing is configured.
     */
    private void initDialog(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth(); //设置宽度
        lp.height = display.getWidth() * 4 / 5; //设置高度
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
    }

    /**
     * Returns this so the call can be chained.
     */
    public AreaDialog setOnReceiveMaxListener(LabelGroups.OnReceiveMaxListener onReceiveMaxListener) {
        this.onReceiveMaxListener = onReceiveMaxListener;
        return this;
    }

    /**
     * Rebuilds the label group in plate-list order and restores the district's selections by plate
     * name. That order is what lets onItemChanger map label positions back to plates.
     */
    private void upPlate(int position) {
        District district = districts.get(position);
        List<String> values = new ArrayList<>();
        for (ZiKeys key : district.plates) {
            values.add(key.name);
        }
        List<String> select = new ArrayList<>();
        for (ZiKeys key : district.select) {
            select.add(key.name);
        }
        lg.addViews(values);
        lg.setSelects(select);
        // This district may keep its own selections plus the remaining quota. With max 5, 3 plates
        // selected overall and 1 of them here, the limit becomes 3.
        lg.setMaxSelect(max - getCount() + district.select.size());
    }

    /**
     * Marks exactly one district as open. A position outside the list leaves every district
     * unmarked.
     */
    private void upSelect(int position) {
        for (int i = 0; i < districts.size(); i++) {
            districts.get(i).check = i == position;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The city id keys the cached area JSON. Malformed JSON deletes that cache entry and leaves
     * areaBean null, which yields no districts.
     */
    public void setValues(List<String> districtValue, List<String> plateValue) {
        String cityId = SharedPreferencesUtil.getString(Param.CITY_ID);
        String areaJson = SharedPreferencesUtil.getString(cityId);
        AreaBean areaBean = null;
        try {
            areaBean = new Gson().fromJson(areaJson, AreaBean.class);
        } catch (JsonSyntaxException e) {
            SharedPreferencesUtil.removeByKey(cityId);
            e.printStackTrace();
        }
        districts.clear();
        districts.addAll(getDistrictByValue(areaBean, districtValue, plateValue));
        // The title reflects the preselected total before any district is opened.
        uptitle(getCount());
        adapter.notifyDataSetChanged();
        // With no districts, the label group keeps whatever it showed before.
        if (!districts.isEmpty()) {
            upSelect(0);
            upPlate(0);
        }
    }

    /**
     * Total number of selected plates over every district.
     */
    private int getCount() {
        int count = 0;
        for (District district : districts) {
            count += district.select.size();
        }
        return count;
    }

    /**
     * Districts keep the order of the area data, not the order of districtValue. For example, with
     * districtValue [d1] and plateValue [p2], where d1 holds p1 and p2, the result is d1 with
     * plates [p1, p2] and select [p2].
     */
    private List<District> getDistrictByValue(AreaBean areaBean, List<String> districtValue, List<String> plateValue) {
        List<District> districts = new ArrayList<>();
        if (areaBean != null && areaBean.getResult() != null) {
            for (AreaBean.ResultBean data : areaBean.getResult()) {
                // An empty districtValue skips every entry, so the result is empty.
                if (BaseUtils.isCollectionsEmpty(districtValue)) {
                    continue;
                }
                if (!districtValue.contains(data.getId())) {
                    continue;
                }
                ZiKeys key = new ZiKeys(data.getId(), data.getName());
                District district = new District();
                district.districts = key;
                district.plates = new ArrayList<>();
                district.select = new ArrayList<>();
                if (data.getAreas() != null) {
                    for (AreaBean.ResultBean.AreasBean plate : data.getAreas()) {
                        ZiKeys plateKey = new ZiKeys(plate.getId(), plate.getName());
                        district.plates.add(plateKey);
                        if (BaseUtils.isCollectionsEmpty(plateValue)) {
                            continue;
                        }
                        if (!plateValue.contains(plate.getId())) {
                            continue;
                        }
                        // The selected entry is a separate ZiKeys instance from the matching one
                        // in plates.
                        ZiKeys key2 = new ZiKeys(plate.getId(), plate.getName());
                        district.select.add(key2);
                    }
                }
                districts.add(district);
            }
        }
        return districts;
    }

    @Override
    public void onItemChanger(View v, String key) {
        // Label positions match plate indexes, because upPlate added the labels in plates order.
        List<Integer> indexs = lg.getSelectPositions();
        int count = 0;
        for (District district : districts) {
            // Only the open district's selection is replaced, while the others are only counted.
            // For example, positions [0, 2] select that district's first and third plates.
            if (district.check) {
                district.select.clear();
                if (!indexs.isEmpty()) {
                    for (int i = 0; i < district.plates.size(); i++) {
                        if (indexs.contains(i)) {
                            district.select.add(district.plates.get(i));
                        }
                    }
                }
            }
            count += district.select.size();
        }
        uptitle(count);
        adapter.notifyDataSetChanged();
    }

    private void uptitle(int count) {
        if (tv_title != null) {
            // With nothing selected, the bare title is shown.
            if (count == 0) {
                tv_title.setText("意向板块");
            } else {
                tv_title.setText(String.format("意向板块(%d/5)", count));
            }
        }
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (view.getId() == R.id.tv_entry) {
            if (areaEntryListener != null) {
                List<ZiKeys> ds = new ArrayList<>();
                List<ZiKeys> ps = new ArrayList<>();
                for (District di : districts) {
                    // Only districts with at least one plate are reported. Their plates are
                    // flattened in district order.
                    if (!BaseUtils.isCollectionsEmpty(di.select)) {
                        ps.addAll(di.select);
                        ds.add(di.districts);
                    }
                }
                areaEntryListener.onEntryArea(this, ds, ps);
            }
        }
    }

    /**
     * Per-district state: its key, all of its plates, the chosen subset, and whether it is the
     * district currently open.
     */
    private class District {
        private ZiKeys districts;
        private List<ZiKeys> plates;
        private List<ZiKeys> select;
        private boolean check;
    }

    @Override
    public void onReceiveMax(int max, View v) {
        if (onReceiveMaxListener != null) {
            onReceiveMaxListener.onReceiveMax(max, v);
        }
    }

    private LabelGroups.OnReceiveMaxListener onReceiveMaxListener;

    public interface AreaEntryListener {
        void onEntryArea(Dialog dialog, List<ZiKeys> ds, List<ZiKeys> ps);
    }

    AreaEntryListener areaEntryListener;

    public void setAreaEntryListener(AreaEntryListener areaEntryListener) {
        this.areaEntryListener = areaEntryListener;
    }
}
