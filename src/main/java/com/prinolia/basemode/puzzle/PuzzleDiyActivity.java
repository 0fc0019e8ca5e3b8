/*
 * Builds a shareable photo collage: photo URLs from the launching intent are loaded as bitmaps
 * into a square puzzle view laid out by a chosen template, shown beside house details, agent
 * details and a QR code made from the share info. Template taps, piece selection and bus events
 * that replace a photo or the share info all clear sharePath. That way the next share captures
 * layoutContent again instead of reusing an older image. Capturing runs on an RxJava io thread and
 * returns to the main thread, which either opens the share popup or reports the save. On leaving,
 * the URLs of the loaded photos are posted back on the bus.
 */
package com.prinolia.basemode.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinolia.basemode.R;
import com.prinolia.basemode.base.ModuleBaseActivity;
import com.prinolia.basemode.share.ShareClient;
import com.prinolia.basemode.utils.BaseUtils;
import com.prinolia.basemode.utils.KeysDB;
import com.prinolia.basemode.utils.ZXingUtils;
import com.prinolia.basemode.utils.image.ImageUtils;
import com.braretix.fangyou.agent.widget.CircleImageView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.melbetor.library.helper.ImageLoader.ImageLoader;
import com.melbetor.library.util.ToastUtil;
import com.melbetor.library.util.event.BusFactory;
import com.melbetor.library.widget.freerecycleview.adapter.XAdapter;
import com.melbetor.library.widget.freerecycleview.holder.BaseHolder;
import com.xiaopo.flying.puzzle.FileUtils;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.puzzle.PuzzlePiece;
import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.puzzle.SquarePuzzleView;
import com.xiaopo.flying.puzzle.layout.PuzzleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuzzleDiyActivity extends ModuleBaseActivity implements View.OnClickListener{

    LinearLayout layoutParent;
    LinearLayout toolbarLayoutBack;
    TextView toolbarTvTitle;
    ImageView toolbarImgShare;
    ImageView toolbarImgDownload;
    ImageView imgQrcode;
    TextView tvHouseName;
    TextView tvHousePrice;
    TextView tvHouseInfo;
    CircleImageView imgHead;
    TextView tvAgentName;
    SquarePuzzleView puzzleView;
    RecyclerView rvTemple;
    LinearLayout layoutHouseCopy;
    LinearLayout layoutHouseEdit;
    TextView tvEditPriceHint;
    View layoutContent;

    /**
     * Popup shown beside a selected piece; its callback with tag 0 opens the picture-replacement
     * screen for that piece's position.
     */
    private PuzzleOperatePopView popView;
    private PuzzleLayout puzzleLayout;
    /**
     * Share info shown in the agent views; a tag-1 bus event replaces it, and openSharePopView
     * creates an empty one if it is still null.
     */
    private ShareInfoBean resp;
    private List<TempleBean> listTemple;
    private XAdapter<TempleBean> adapterTemple;
    /**
     * Index into listTemple of the highlighted template; it starts at 0 because onCreate always
     * opens the first ("_1") template of each photo count.
     */
    private int curTemple=0;

    private List<String> photoUrls;
    /**
     * Bitmaps handed to the puzzle view; they are kept across template switches so switching does
     * not reload images, and they are emptied only to force a reload.
     */
    private List<Bitmap> pieces=new ArrayList<>();
    /**
     * Loaded bitmaps keyed by photo index, filled asynchronously as each load returns; its key set
     * also decides which URLs resetPhotos keeps.
     */
    private Map<Integer,Bitmap> piecesMap=new HashMap<>();
    /**
     * Type of the current template, reused to rebuild the layout when a single photo is replaced.
     */
    private String selecTemple="";
    /**
     * Path of the last captured image; null or empty means the next share must capture first,
     * since TextUtils.isEmpty treats both alike.
     */
    private String sharePath;


    /**
     * Only the first share from this screen saves the item's point value; later shares save "0".
     */
    boolean isFirst = true;
    /**
     * Bus events from other screens: tag 2 carries one replacement URL, and tag 1 carries edited
     * share info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PuzzleMsgBean pb){
        if (pb!=null&&pb.tag==2){
            sharePath="";//用于在截图那里判断是否合成了新的图片
            // Replaces the URL in place, so the list size and template choice stay valid; both
            // caches are then cleared so every piece reloads.
            photoUrls.set(pb.position,pb.newUrl);
            piecesMap.clear();
            pieces.clear();
            resetPuzzleLayout(selecTemple);
        }else if (pb!=null&&pb.tag==1){
            sharePath="";//用于在截图那里判断是否合成了新的图片
            resp=pb.resp;
            initAgentView();
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle_diy);
        findView();
        // Reads the share info and the photo URL list; both stay null when the intent has no
        // extras.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            resp= (ShareInfoBean) bundle.getSerializable("infoBean");
            photoUrls= bundle.getStringArrayList("photo_path");
        }

        initPuzzleView();
        initTempleView();
        initAgentView();

        // Only two, three or four photos get an initial layout; any other count leaves
        // puzzleLayout null.
        if (photoUrls!=null&&photoUrls.size()>0){
            if (photoUrls.size()==2){
                resetPuzzleLayout("2_1");
            }else if (photoUrls.size()==3){
                resetPuzzleLayout("3_1");
            }else if (photoUrls.size()==4){
                resetPuzzleLayout("4_1");
            }
        }
        popView = new PuzzleOperatePopView(mContext, new PuzzleOperatePopView.ICallBack() {
            @Override
            public void onClickOperate(int tag, int position) {//点操作按钮
                if (tag==0){//替换图片
                    Intent intent=new Intent(mContext,PuzzleSelecPicActivity.class);
                    Bundle bundle1=new Bundle();
                    bundle1.putSerializable("infoBean",resp);
                    bundle1.putInt("url_position",position);
                    // The cast holds because photoUrls is only ever assigned an ArrayList, either
                    // from getStringArrayList or from resetPhotos.
                    bundle1.putStringArrayList("urls", (ArrayList<String>) photoUrls);
                    intent.putExtras(bundle1);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void findView() {
        layoutParent=findViewById(R.id.layout_parent);
        toolbarLayoutBack=findViewById(R.id.toolbar_layout_back);
        toolbarTvTitle=findViewById(R.id.toolbar_tv_title);
        toolbarImgShare=findViewById(R.id.toolbar_img_share);
        toolbarImgDownload=findViewById(R.id.toolbar_img_download);
        imgQrcode=findViewById(R.id.img_qrcode);
        tvHouseName=findViewById(R.id.tv_house_name);
        tvHousePrice=findViewById(R.id.tv_house_price);
        tvHouseInfo=findViewById(R.id.tv_house_info);
        imgHead=findViewById(R.id.img_head);
        tvAgentName=findViewById(R.id.tv_agent_name);
        puzzleView=findViewById(R.id.puzzle_view);
        rvTemple=findViewById(R.id.rv_temple);
        layoutHouseCopy=findViewById(R.id.layout_house_copy);
        layoutHouseEdit=findViewById(R.id.layout_house_edit);
        tvEditPriceHint=findViewById(R.id.tv_edit_price_hint);
        layoutContent=findViewById(R.id.layout_content);

        toolbarLayoutBack.setOnClickListener(this);
        toolbarImgShare.setOnClickListener(this);
        toolbarImgDownload.setOnClickListener(this);
        layoutHouseCopy.setOnClickListener(this);
        layoutHouseEdit.setOnClickListener(this);
    }

    /**
     * Fills the house and agent views from resp.getReq(). Example: price 300 for a sale gives
     * "300万", room "3-2" with area "89" gives "3-2 | 89㎡", and with an empty area only the room is
     * shown.
     */
    private void initAgentView() {
        if (resp!=null&&resp.getReq()!=null){
            tvHouseName.setText(resp.getReq().houseName);
            StringBuilder sb=new StringBuilder();
            sb.append(resp.getReq().price);
            if (resp.getReq().isRent){
                // Rent prices take their unit suffix from KeysDB by priceType, and the edit hint
                // switches to rent wording; sale prices get the fixed suffix instead.
                sb.append(KeysDB.getKeysValue("租价单位",resp.getReq().priceType,0));
                tvEditPriceHint.setText("修改分享租价");
            }else {
                sb.append("万");
            }

            tvHousePrice.setText(sb.toString());
            sb.setLength(0);
            sb.append(resp.getReq().room);
            if (!TextUtils.isEmpty(resp.getReq().area)){
                sb.append(" | ");
                sb.append(resp.getReq().area);
                sb.append("㎡");
            }
            tvHouseInfo.setText(sb.toString());
            sb.setLength(0);
            // Names longer than three characters are cut to their first two plus "...", so "ABCDE"
            // shows as "AB..." followed by a space and the phone.
            if (resp.getReq().agentName.length()>3){
                sb.append(resp.getReq().agentName.substring(0,2));
                sb.append("...");
            }else {
                sb.append(resp.getReq().agentName);
            }
            sb.append(" ");
            sb.append(resp.getReq().agentPhone);
            tvAgentName.setText(sb.toString());
            sb.setLength(0);
            ImageLoader.loadImage(this, resp.getReq().agentAvatar, R.mipmap.base_def_pic_head, imgHead);
            // The QR code encodes the share's H5 URL.
            imgQrcode.setImageBitmap(ZXingUtils.createQRCode(resp.getH5Url()));
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id=v.getId();
        if (id==R.id.toolbar_layout_back){
            finishView();
        }else if (id==R.id.toolbar_img_share){
            // Reuses the last captured image unless something has cleared sharePath since;
            // otherwise it captures first, and the capture then opens the share popup.
            if (TextUtils.isEmpty(sharePath)){//截图
                downLongPic(true);
            }else {
                openSharePopView();
            }
        }else if (id==R.id.toolbar_img_download){
            downLongPic(false);
        }else if (id==R.id.layout_house_copy){
            ShareDocPopView copyPopView= new ShareDocPopView(mContext);
            copyPopView.showPopView(v,resp);
        }else if (id==R.id.layout_house_edit){
            SharePricePopView pricePopView=new SharePricePopView(mContext);
            pricePopView.showPopView(v,resp);
        }
    }

    /**
     * 初始化拼图基础View
     */
    private void initPuzzleView() {
        // Enables touch on pieces; selecting one anchors the operation popup to it and marks any
        // earlier capture as stale.
        puzzleView.setTouchEnable(true);
        puzzleView.setOnPieceSelectedListener(new PuzzleView.OnPieceSelectedListener() {
            @Override
            public void onPieceSelected(PuzzlePiece piece, int position) {
                // The popup sits at the piece's right edge, and its top is offset by the puzzle
                // view's top so it lines up inside layoutParent.
                int x= (int) piece.getArea().right();
                int y= (int) piece.getArea().top()+puzzleView.getTop();
                popView.showSinglePopView(layoutParent,x,y,position);
                sharePath="";//用于在截图那里判断是否合成了新的图片
            }

            @Override
            public void onSingleClick(boolean selec) {
                // A tap that leaves nothing selected dismisses the popup.
                if (!selec)
                    popView.dismiss();
            }
        });
    }

    /**
     * Loads bitmaps only when the cache is empty; otherwise the cached pieces are re-added to the
     * newly set layout.
     */
    private void loadPhotoFromRes() {
        if (pieces.size()==0){
            int count;
            // Loads at most as many photos as the layout has areas; for example, 4 URLs on a
            // 3-area layout load indices 0 to 2.
            if (photoUrls.size()>puzzleLayout.getAreaCount()){
                count=puzzleLayout.getAreaCount();
            }else {
                count=photoUrls.size();
            }

            if (photoUrls!=null&&photoUrls.size()>0){
                for (int i = 0; i <count ; i++) {
                    int index=i;
                    int finalCount = count;
                    ImageLoader.loadImage(this, photoUrls.get(i), R.mipmap.fangyou_logo, R.mipmap.fangyou_logo, new ImageLoader.LoadImageCallBack() {
                                @Override
                                public void onBitmap(Bitmap bitmap) {
                                    // Bitmaps arrive in any order, so each is keyed by its photo
                                    // index. Pieces are only handed to the view once all
                                    // finalCount loads have returned. A failed load counts with
                                    // its error image.
                                    piecesMap.put(index,bitmap);
                                    // finalCount is copied per iteration because the callback is
                                    // an anonymous class and needs an effectively final value.
                                    if (piecesMap.size()== finalCount){
                                        for (Integer key:piecesMap.keySet()) {
                                            pieces.add(piecesMap.get(key));
                                        }
                                        puzzleView.addPieces(pieces);
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    ToastUtil.showTextToast("图片加载失败");
                                    if (errorDrawable instanceof BitmapDrawable) onBitmap(((BitmapDrawable) errorDrawable).getBitmap());
                                }
                            });
                }
            }
        }else puzzleView.addPieces(pieces);

    }

    /**
     * 初始化模板列表
     */
    private void initTempleView() {
        // Offers two templates per photo count, and the first matches onCreate's initial layout so
        // curTemple 0 highlights the right item; other counts leave the list empty.
        listTemple=new ArrayList<>();
        if (photoUrls.size()==2){
            TempleBean temple1=new TempleBean("2_1",R.mipmap.share_temple_2_1);
            TempleBean temple2=new TempleBean("2_2",R.mipmap.share_temple_2_2);
            listTemple.add(temple1);
            listTemple.add(temple2);
        }else if (photoUrls.size()==3){
            TempleBean temple1=new TempleBean("3_1",R.mipmap.share_temple_3_1);
            TempleBean temple2=new TempleBean("3_2",R.mipmap.share_temple_3_2);
            listTemple.add(temple1);
            listTemple.add(temple2);
        }else if (photoUrls.size()==4){
            TempleBean temple1=new TempleBean("4_1",R.mipmap.share_temple_4_1);
            TempleBean temple2=new TempleBean("4_2",R.mipmap.share_temple_4_2);
            listTemple.add(temple1);
            listTemple.add(temple2);
        }

        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rvTemple.setLayoutManager(manager);
        adapterTemple=new XAdapter<TempleBean>(mContext, listTemple) {
            @Override
            public BaseHolder<TempleBean> initHolder(ViewGroup parent, int viewType) {
                return new BaseHolder<TempleBean>(mContext,parent, R.layout.item_share_temple) {
                    @Override
                    public void initView(View convertView, int position, TempleBean data) {
                        super.initView(convertView, position, data);
                        View layout=convertView.findViewById(R.id.layout);
                        ImageView img=convertView.findViewById(R.id.img);
                        ImageLoader.loadImage(mContext,data.getResId(),img);
                        // Selection state is redrawn from curTemple each time a holder is bound.
                        layout.setSelected(curTemple==position);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Tapping the already selected template does nothing; otherwise
                                // the popup is closed, the highlight moves through a full rebind,
                                // and the layout is rebuilt.
                                if (curTemple!=position){
                                    sharePath="";//用于在截图那里判断是否合成了新的图片
                                    popView.dismiss();
                                    curTemple=position;
                                    adapterTemple.notifyDataSetChanged();

                                    resetPuzzleLayout(data.getType());
                                }
                            }
                        });
                    }
                };
            }
        };
        rvTemple.setAdapter(adapterTemple);
    }

    /**
     * Maps a template type to the arguments passed to PuzzleUtils.getPuzzleLayout and applies the
     * result. For example, "3_2" gives getPuzzleLayout(1, 3, 5), and "2_2" leaves themeCount at 0.
     */
    private void resetPuzzleLayout(String type){
        selecTemple=type;//记录当前所选的模板布局
        int themeNum=0;
        int themeCount=0;
        if (type.equals("2_1")){
            themeNum=2;
            themeCount=1;
        }else
        if (type.equals("2_2")){
            themeNum=2;
        }else
        if (type.equals("3_1")){
            themeNum=3;
            themeCount=3;
        }else
        if (type.equals("3_2")){
            themeNum=3;
            themeCount=5;
        }else
        if (type.equals("4_1")){
            themeNum=4;
            themeCount=2;
        }else
        if (type.equals("4_2")){
            themeNum=4;
            themeCount=6;
        }
        puzzleLayout=PuzzleUtils.getPuzzleLayout(1,themeNum,themeCount);
        puzzleView.setPuzzleLayout(puzzleLayout);
        // Must run after setPuzzleLayout because the load count reads the new layout's area count.
        loadPhotoFromRes();
    }

    /**
     * @param share true分享；false保存
     */
    private void downLongPic(boolean share){
        // Hides the selection highlight and the popup so neither is drawn into the captured image.
        puzzleView.setHideSelect(true);
        popView.dismiss();
        showLoad();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The path lives in a one-element array so the anonymous callback can blank it; an
                // empty string tells the subscriber the capture failed.
                String[] comBit={""};
                // Each capture writes a new file under the "Puzzle" name, and its path is what
                // gets emitted.
                File comFile=FileUtils.getNewFile(mContext, "Puzzle");
                comBit[0]=comFile.getPath();
                ImageUtils.viewSaveToImage(layoutContent, null, comFile, new ImageUtils.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onFailed() {
                        comBit[0] ="";
                    }
                });

                emitter.onNext(comBit[0]);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String imgPath) {
                        hideLoad();
                        // For sharing, a non-empty path is kept in sharePath so repeat shares skip
                        // capturing until something clears it.
                        if (share){
                            if (!TextUtils.isEmpty(imgPath)){
                                sharePath=imgPath;
                                openSharePopView();
                            }else {
                                ToastUtil.showTextToast("图片获取失败");
                            }
                        }else {
                            if (!TextUtils.isEmpty(imgPath)){
                                ToastUtil.showTextToast("保存成功");
                            }else {
                                ToastUtil.showTextToast("保存失败");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        hideLoad();
                        ToastUtil.showTextToast(share ? "图片获取失败" : "保存失败");
                    }
                });

    }

    /**
     * Attaches the current sharePath to the share info and opens the platform chooser anchored on
     * the share icon.
     */
    private void openSharePopView(){
        if (resp==null){
            resp=new ShareInfoBean();
        }
        ShareHousePopView shareHousePopView=new ShareHousePopView(this);
        resp.setSharePath(sharePath);
        shareHousePopView.setPuzzleShare(resp);
        shareHousePopView.setShareListener(new ShareHousePopView.ShareListener() {
            @Override
            public void onShare(PopupWindow popupWindow,int plateform,int shareType,ShareInfoBean item) {
                // The chooser can return no item, and then nothing is shared or saved.
                if (item==null){
                    return;
                }
                if (isFirst){
                    BaseUtils.saveSharePoint(item.getPoint()+"");
                }else{
                    BaseUtils.saveSharePoint("0");
                }
                isFirst = false;

                ShareClient client=new ShareClient(plateform);
                client.shareType(shareType);
                client.setTitle(item.getTitle());
                client.setContent(item.getContent());
                client.setShareText(item.getShareContent());
                client.setUrl(item.getH5Url());
                client.setH5ImagePath(item.getPictureUrl());
                // Only an item with an image path is sent, as a big-image share through the chosen
                // platform.
                if (!TextUtils.isEmpty(item.getSharePath())){
                    client.setBigImagePath(item.getSharePath());
                    client.shareImage((Activity) mContext);
                }
            }
        });
        shareHousePopView.showPopView(toolbarImgShare,true);
    }

    /**
     * Rebuilds the URL list from the keys of piecesMap, keeping only photos whose bitmaps came
     * back; if piecesMap is empty, the result is an empty list.
     */
    private void resetPhotos(){
        List<String> newPhotos=new ArrayList<>();
        for (Integer key:piecesMap.keySet()) {
            newPhotos.add(photoUrls.get(key));
        }
        photoUrls=newPhotos;
    }

    /**
     * Trims the URLs to the loaded photos, posts them on the bus, then closes, so listeners
     * receive the list before this screen finishes.
     */
    private void finishView(){
        resetPhotos();
        BusFactory.getBus().post(new PuzzleMsgBean(photoUrls));
        finish();
    }
}
