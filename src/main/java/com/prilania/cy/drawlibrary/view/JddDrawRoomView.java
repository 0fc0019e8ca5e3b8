/*
 * Draws one room outline on a one-metre grid and keeps its vertices in a RoomData that taps edit
 * and onDraw renders. The host page must call initJddDrawRoomView before saving, because that call
 * supplies the activity and user id used by both save paths and restores the user's draft from
 * SharedPreferences. saveRoomdata either writes a DrawRoomDataDto draft back under the per-user
 * key, or sends the DTO as JSON to SetRoomInfoActivity. Both paths report to the other drawing
 * pages by posting DrawActionDto JSON on EjuDrawEventCar. setAddOrUpdate, if used, must come
 * before saveRoomdata so its flag and text go into the intent.
 */
package com.prilania.cy.drawlibrary.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.prilania.cy.drawlibrary.activity.SetRoomInfoActivity;
import com.prilania.cy.drawlibrary.bean.DrawActionDto;
import com.prilania.cy.drawlibrary.bean.DrawRoomDataDto;
import com.prilania.cy.drawlibrary.plug.EjuDrawEventCar;
import com.prilania.cy.drawlibrary.plug.JsInterface;
import com.prilania.cy.drawlibrary.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 户型图绘制视图（activity_draw_main 的 jdd_view）。
 * 这是一个简单的替身，不是原来的户型绘制引擎：网格上一格为 1 米，点按依次添加房间的墙角（吸附到格点），
 * 点回第一个墙角即闭合成一个房间，并按多边形计算面积。它提供绘制页用到的全部接口：
 * 判断是否画过（isEmpty）、保存到本地草稿或进入房间信息页保存到网络（saveRoomdata）、
 * 从预览页回来修改（setAddOrUpdate）以及生命周期回调。
 * 绘制数据为 {"points":[[x,y],...],"closed":true}，坐标以米为单位。
 */
public class JddDrawRoomView extends View {

    /**
     * All drafts share one private preferences file with one entry per user. For example, user
     * "42" is stored under "draft_42".
     */
    private static final String PREF_NAME = "jdd_draw_room";
    private static final String KEY_DRAFT = "draft_";

    /**
     * 绘制数据
     */
    static class RoomData {
        /**
         * Each entry is {x, y} in whole grid cells, that is metres. Gson writes it as a two-number
         * array.
         */
        List<int[]> points = new ArrayList<>();
        /**
         * Set when a tap returns to the first vertex. getArea and the network save both require
         * it.
         */
        boolean closed;
    }

    private FragmentActivity activity;
    /**
     * 绘制引擎弹出自身对话框时使用；替身没有自己的对话框
     */
    private FragmentManager fragmentManager;
    private String userId;

    private RoomData roomData = new RoomData();
    /**
     * 户型图编号：第一次保存到网络时生成，之后修改沿用
     */
    private String roomNo;
    /**
     * Passed to SetRoomInfoActivity as IS_UPDATE_ROOM.
     */
    private boolean isUpdate;
    /**
     * roomXq and roomHx stay null until setAddOrUpdate, and null values are not put in the intent.
     */
    private String roomXq;
    private String roomHx;

    /**
     * One metre on screen: 30dp converted to pixels, for example 90px at density 3.
     */
    private final float cellSize;
    /**
     * Largest finger movement that still counts as a tap and not a drag.
     */
    private final int touchSlop;
    private float downX, downY;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JddDrawRoomView(Context context) {
        this(context, null);
    }

    public JddDrawRoomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JddDrawRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cellSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gridPaint.setColor(Color.parseColor("#e5e5e5"));
        gridPaint.setStrokeWidth(1);
        wallPaint.setColor(Color.parseColor("#333333"));
        wallPaint.setStyle(Paint.Style.STROKE);
        // Walls are one sixth of a cell thick, for example 15px when a cell is 90px.
        wallPaint.setStrokeWidth(cellSize / 6);
        fillPaint.setColor(Color.parseColor("#fdeeea"));
        fillPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.parseColor("#ea4c40"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    /**
     * 绑定界面和用户，并恢复该用户保存在本地的草稿
     */
    public void initJddDrawRoomView(FragmentActivity activity, FragmentManager fragmentManager, String userId) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.userId = userId;
        // Without a saved draft the view starts empty.
        String draft = getPrefs().getString(KEY_DRAFT + userId, null);
        if (draft != null) {
            DrawRoomDataDto dto = JsonUtils.fromJson(draft, DrawRoomDataDto.class);
            if (dto != null && dto.getData() != null) {
                RoomData data = JsonUtils.fromJson(dto.getData(), RoomData.class);
                // If the nested data does not parse into points, the current empty RoomData is
                // kept.
                if (data != null && data.points != null) {
                    roomData = data;
                }
                // The number is restored even when the points were not, so later network saves
                // reuse it.
                roomNo = dto.getNo();
            }
        }
        invalidate();
    }

    /**
     * 没有画任何墙角时回调 ("退出", "")，否则回调 ("保存", 当前绘制数据)
     */
    public void isEmpty(JsInterface jsInterface) {
        // The test is on vertices, not on closure, so an open outline still asks to save.
        if (roomData.points.isEmpty()) {
            jsInterface.call("退出", "");
        } else {
            jsInterface.call("保存", JsonUtils.toJson(roomData));
        }
    }

    /**
     * type 为 "保存本地"：存为本地草稿后退出绘制页；
     * 其它（保存到网络）：房间须已闭合，打开 SetRoomInfoActivity 填写小区和户型后保存。
     */
    public void saveRoomdata(String type) {
        if ("保存本地".equals(type)) {
            // apply writes in the background. The draft includes roomNo and an area of 0 while the
            // outline is open.
            getPrefs().edit().putString(KEY_DRAFT + userId, JsonUtils.toJson(buildRoomDataDto())).apply();
            Toast.makeText(getContext(), "已保存到本地", Toast.LENGTH_SHORT).show();
            // 10001 tells the drawing pages to exit without saving again.
            postAction(10001);
            return;
        }
        // For an open outline only the back dialog is closed, so the user stays on the page to
        // finish the room.
        if (!roomData.closed) {
            Toast.makeText(getContext(), "请先画出闭合的房间", Toast.LENGTH_SHORT).show();
            postAction(10003);
            return;
        }
        // The number is made once, from the user id, an underscore and the current epoch
        // milliseconds, and reused afterwards.
        if (roomNo == null) {
            roomNo = userId + "_" + System.currentTimeMillis();
        }
        Intent intent = new Intent(activity, SetRoomInfoActivity.class);
        intent.putExtra("JSON_STR", JsonUtils.toJson(buildRoomDataDto()));
        intent.putExtra("IS_UPDATE_ROOM", isUpdate);
        if (roomXq != null) {
            intent.putExtra("ROOM_XQ", roomXq);
        }
        if (roomHx != null) {
            intent.putExtra("ROOM_HX", roomHx);
        }
        activity.startActivity(intent);
        // 关闭绘制页的返回弹窗
        postAction(10003);
    }

    /**
     * 从预览页返回修改：之后的保存按修改处理，并带入原来的小区和户型
     */
    public void setAddOrUpdate(boolean isUpdate, String xq, String hx) {
        // Only stores the values; they take effect at the next network save.
        this.isUpdate = isUpdate;
        this.roomXq = xq;
        this.roomHx = hx;
    }

    /**
     * The only work on resume is a redraw.
     */
    public void onResume() {
        invalidate();
    }

    public void onPause() {
        // 替身没有渲染线程需要暂停
    }

    /**
     * Releases the references to the host screen.
     */
    public void onDestroy() {
        activity = null;
        fragmentManager = null;
    }

    /**
     * The room is stored as JSON text inside the DTO, so it is encoded twice when the DTO is
     * itself turned into JSON.
     */
    private DrawRoomDataDto buildRoomDataDto() {
        DrawRoomDataDto dto = new DrawRoomDataDto();
        dto.setNo(roomNo);
        dto.setData(JsonUtils.toJson(roomData));
        dto.setArea(getArea());
        return dto;
    }

    /**
     * 闭合房间的面积（平方米，鞋带公式）；未闭合为 0
     */
    private double getArea() {
        // An open outline, or one with fewer than three points, has no area.
        if (!roomData.closed || roomData.points.size() < 3) {
            return 0;
        }
        // The products are widened to long so that large coordinates cannot overflow int before
        // they are summed.
        long sum = 0;
        int n = roomData.points.size();
        for (int i = 0; i < n; i++) {
            int[] a = roomData.points.get(i);
            int[] b = roomData.points.get((i + 1) % n);
            // Shoelace terms for the 3-by-2 rectangle (0,0),(3,0),(3,2),(0,2) are 0, 6, 6 and 0,
            // so the sum is 12 and the area is 6.
            sum += (long) a[0] * b[1] - (long) b[0] * a[1];
        }
        // The sign of the sum depends on whether the points were tapped clockwise, so only its
        // size is used.
        return Math.abs(sum) / 2.0;
    }

    private void postAction(int action) {
        DrawActionDto actionDto = new DrawActionDto();
        actionDto.setAction(action);
        // None of the actions posted here carries a payload, so jsonStr is always empty.
        actionDto.setJsonStr("");
        EjuDrawEventCar.getDefault().post(JsonUtils.toJson(actionDto));
    }

    private SharedPreferences getPrefs() {
        return getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true on DOWN claims the gesture, so the matching UP is delivered here.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // 只处理点按，拖动不加墙角
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    // Snaps to the nearest grid point. With 60px cells, a tap at x 95 gives 95 /
                    // 60 ≈ 1.58, which rounds to 2.
                    addPoint(Math.round(event.getX() / cellSize), Math.round(event.getY() / cellSize));
                    // Reports the tap as a click, as Android expects of views that handle touches.
                    performClick();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 闭合后再点按开始画新的房间；点回第一个墙角（且已有三个以上）闭合；与上一个墙角重合的点忽略
     */
    private void addPoint(int x, int y) {
        // A tap after closing discards the finished outline. Only a saved draft or a network save
        // keeps it.
        if (roomData.closed) {
            roomData = new RoomData();
        }
        List<int[]> points = roomData.points;
        if (!points.isEmpty()) {
            int[] last = points.get(points.size() - 1);
            // A repeated tap on the same grid point would add a zero-length wall, so it is
            // dropped.
            if (last[0] == x && last[1] == y) {
                return;
            }
            int[] first = points.get(0);
            // Closing does not add the first point again. path.close draws the last wall back to
            // it.
            if (points.size() >= 3 && first[0] == x && first[1] == y) {
                roomData.closed = true;
                invalidate();
                return;
            }
        }
        points.add(new int[]{x, y});
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        // Grid lines start at 0 and step by cellSize, so they pass through exactly the points that
        // taps snap to.
        for (float x = 0; x <= getWidth(); x += cellSize) {
            canvas.drawLine(x, 0, x, getHeight(), gridPaint);
        }
        for (float y = 0; y <= getHeight(); y += cellSize) {
            canvas.drawLine(0, y, getWidth(), y, gridPaint);
        }
        List<int[]> points = roomData.points;
        if (points.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float px = points.get(i)[0] * cellSize;
            float py = points.get(i)[1] * cellSize;
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        if (roomData.closed) {
            path.close();
            // The fill is drawn before the stroke so the walls sit on top of it.
            canvas.drawPath(path, fillPaint);
        }
        canvas.drawPath(path, wallPaint);
        for (int[] p : points) {
            // Vertex dots have a radius of one fifth of a cell.
            canvas.drawCircle(p[0] * cellSize, p[1] * cellSize, cellSize / 5, pointPaint);
        }
        if (roomData.closed) {
            // The label sits at the average of the vertices. For the 3-by-2 rectangle that is
            // (1.5, 1) metres, scaled to pixels.
            float cx = 0, cy = 0;
            for (int[] p : points) {
                cx += p[0];
                cy += p[1];
            }
            cx = cx / points.size() * cellSize;
            cy = cy / points.size() * cellSize;
            // Locale.CHINA gives a '.' decimal separator, so the rectangle is labelled 6.0㎡.
            canvas.drawText(String.format(Locale.CHINA, "%.1f㎡", getArea()), cx, cy, textPaint);
        }
    }
}
