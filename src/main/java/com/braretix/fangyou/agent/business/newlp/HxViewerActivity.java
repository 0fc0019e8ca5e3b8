/*
 * Shows a swipeable pager of zoomable images under a styled toolbar, together with description,
 * orientation and area text, all taken from the launching intent. initView runs the steps in
 * order: it styles the toolbar, then runs initData to read the extras and fill the text views,
 * then runs initPager. That order means imageUrls and pos are already set when the adapter is
 * attached. Tapping any image leaves the screen through the back action.
 */
package com.braretix.fangyou.agent.business.newlp;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.prinolia.basemode.base.MBaseActivity;
import com.prinolia.basemode.utils.Param;
import com.braretix.fangyou.agent.R;
import com.braretix.fangyou.agent.widget.ExtendedViewPager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;

import java.util.ArrayList;

public class HxViewerActivity extends MBaseActivity {

    String title;

    @BindView(R.id.hxDes)
    TextView hxDesTv;
    @BindView(R.id.toward)
    TextView toward;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.viewPager)
    ExtendedViewPager viewPager;
    private int pos;

    private String hxDes = "";
    private String hxLabel = "";
    private String hxToward = "";
    private String hxArea = "";


    /**
     * initData replaces this list with the intent's list. It becomes null when that extra is
     * missing, which is why initPager and getCount check for null.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();//图片集合


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        title = intent.getStringExtra(Param.TITLE);
        imageUrls = intent.getStringArrayListExtra("imageUrls");
        // Falls back to the first page when no position was passed.
        pos = intent.getIntExtra("pos", 0);
        hxDes = intent.getStringExtra("hxDes");
        hxDesTv.setText(hxDes);

        hxLabel = intent.getStringExtra("hxLabel");

        hxToward = intent.getStringExtra("hxToward");
        toward.setText(hxToward);


        hxArea = intent.getStringExtra("hxArea");
        area.setText(hxArea);


    }

    @Override
    public void initView() {
        initAct();
    }

    void initAct() {

        setWhiteToolbar(title);
        toolbarBack.setImageResource(R.drawable.ic_back_white);
        toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.color_of_ffffff));
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.black66));
        // Runs before initPager so that the adapter and setCurrentItem see the intent's image list
        // and start position.
        initData();
        initPager();
    }

    public void initPager() {

        viewPager.setAdapter(new TouchImageAdapter());
        // Passes the toolbar title view and the page count, using 0 when no list was given.
        viewPager.setPageCount(toolbarTitle, imageUrls == null ? 0 : imageUrls.size(), null, null, null);

        viewPager.setCurrentItem(pos);

    }

    private class TouchImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            // Inflates a new page for every position, adds it to the container and returns it as
            // the page key. isViewFromObject can therefore compare by identity, and destroyItem
            // removes that same view.
            View view = View.inflate(container.getContext(), R.layout.item_pics, null);
            view.setTag(position);
            container.addView(view);
            PhotoView photoView = view.findViewById(R.id.imageView);
            photoView.enable();
            // Shows the default detail picture resource in the PhotoView while the URL loads, or
            // if it does not load.
            ImageLoader.loadImage(container.getContext(), imageUrls.get(position), R.mipmap.def_pic_detail, photoView);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Tapping the image closes the viewer through the normal back handling.
                    HxViewerActivity.this.onBackPressed();
                }
            });

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }
    }

    @Override
    public int getLayoutById() {
        return R.layout.activity_hx_viewer;
    }
}
