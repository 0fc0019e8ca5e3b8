/*
 * Binds a single free-text remark field to a HouseItemBean, writing what the user types into the
 * first entry of selectData. On each bind the previous watcher is detached, the field is cleared,
 * a fresh watcher for the new data is attached, and the field is then filled from the first entry
 * of selects if that has a non-empty name.
 */
package com.braretix.fangyou.agent.business.addhouse.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.prinolia.basemode.entity.ZiKeys;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.addhouse.mode.bean.HouseItemBean;

public class KeAndDetaiRemarklHolder extends BaseHolder<HouseItemBean<ZiKeys>> {
    EditText etRemark;
    /**
     * Stored so the next bind can detach it; without that, a recycled holder would keep writing
     * into the previous item's data.
     */
    private TextWatcher remarkWatcher;
    public KeAndDetaiRemarklHolder(View itemView) {
        super(itemView);
    }
    public KeAndDetaiRemarklHolder(Context context, ViewGroup parent) {
        this(LayoutInflater.from(context).inflate(R.layout.item_remark, parent, false));
    }
    @Override
    public void initView(View itemView, int position, HouseItemBean<ZiKeys> data) {
        etRemark= itemView.findViewById(R.id.et_remark);
        if(remarkWatcher!=null){
            etRemark.removeTextChangedListener(remarkWatcher);
        }
        // Cleared while no watcher is attached, so the clear does not write an empty name into
        // either item.
        etRemark.setText("");
        remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The first edit creates a ZiKeys with key "0" holding the text; later edits only
                // rename that same entry, so selectData holds at most one entry from this field.
                if(data.selectData.isEmpty()){
                    ZiKeys ziKeys=new ZiKeys("0", s.toString());
                    data.selectData.add(ziKeys);
                }else{
                    ZiKeys ziKeys=data.selectData.get(0);
                    ziKeys.setName(s.toString());
                }
            }
        };
        etRemark.addTextChangedListener(remarkWatcher);
        // Runs after the watcher is attached, so the prefilled text is also copied into
        // selectData; if selects is empty or its first name is empty, selectData stays untouched
        // until the user types.
        if(!BaseUtils.isCollectionsEmpty(data.selects)&& !TextUtils.isEmpty(data.selects.get(0).getName())){
            etRemark.setText(data.selects.get(0).getName());
        }
    }
}
