/*
 * Shows building images for a poster in a grid, grouped into sections by tag, with span sizes from
 * SectionedSpanSizeLookup. The poster model arrives as a Parcelable intent extra read in initData.
 * initView turns its parallel tag and URL lists into one TagsEntity per tag and hands them to
 * HaiBaoAdapter.
 */
package com.braretix.fangyou.agent.business;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.widget.MRecyclerView;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.business.adapter.HaiBaoAdapter;
import com.braretix.fangyou.agent.business.poster.bean.PosterModelBean;
import com.braretix.fangyou.agent.entity.HaibaoEntity;
import com.braretix.fangyou.agent.utils.CUtils;
import com.braretix.fangyou.agent.utils.SectionedSpanSizeLookup;

import java.util.ArrayList;

public class ChooseHaiBaoPicActivity extends MBaseActivity {


    @BindView(R.id.rv)
    MRecyclerView rv;

    private HaiBaoAdapter adapter;
    private PosterModelBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the rv field to its view in this activity's layout.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_choose_haibao_pic;
    }

    @Override
    public void initData() {
        bean = CUtils.getParcelable(getIntent(), new PosterModelBean());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        setWhiteToolbar("选择楼盘图片");
        initAdapter();
    }

    private void initAdapter() {
        adapter = new HaiBaoAdapter(this);
        // Without a model, tags or image tags, no data is set and the grid stays empty.
        if (bean != null && bean.getTags() != null && bean.getImgTags() != null) {
            ArrayList<HaibaoEntity.TagsEntity> entityList = new ArrayList<>();
            ArrayList<String> tags = bean.getTags();
            int tagTypeSize = tags.size();
            // For each tag, collects the URLs whose entry at the same index in ImgTags equals it,
            // so imgUrls needs an entry at every index of ImgTags. Example: tags [A, B], image
            // tags [A, B, A] and URLs [u1, u2, u3] give A: [u1, u3] and B: [u2]. A tag with no
            // images gives an empty section, and a repeated tag gives a repeated section.
            for (int j = 0; j < tagTypeSize; j++) {
                String tagName = tags.get(j);
                ArrayList<String> ImgTags = bean.getImgTags();
                ArrayList<String> imgUrls = bean.getImgUrls();
                HaibaoEntity.TagsEntity tagsBean = new HaibaoEntity.TagsEntity();
                tagsBean.setTagsName(tagName);
                ArrayList<String> urlsArray = new ArrayList<>();
                int imgTagsLen =ImgTags.size();
                for (int i = 0; i < imgTagsLen; i++) {
                    String itemType =ImgTags.get(i);
                    if (TextUtils.equals(tagName, itemType)) {
                        urlsArray.add(imgUrls.get(i));
                    }
                }
                tagsBean.setTagInfoList(urlsArray);
                entityList.add(tagsBean);
            }
            adapter.setData(entityList);
        }
        // The cast relies on the layout giving rv a GridLayoutManager. The span lookup is built
        // from the adapter and that manager before the adapter is attached.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) rv.getLayoutManager();
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(adapter, gridLayoutManager));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(adapter);
    }

}
