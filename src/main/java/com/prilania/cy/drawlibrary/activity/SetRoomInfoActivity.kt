/*
 * Collects a community name and a house-type label for a drawn room, uploads the room drawing to
 * the server, and then opens PreviewActivity with the returned room number. onCreate first wires
 * the views in initView, then initData fills them from intent extras and parses the room JSON into
 * drawRoomDataDto. The confirm button checks that both fields are non-empty before it calls
 * saveRoomData. saveRoomData shows a loading overlay and either saves the drawing alone (update
 * mode) or saves it and then the community name as a room property. Every subscription goes into
 * compositeDisposable, which onDestroy clears.
 */
package com.prilania.cy.drawlibrary.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.prilania.cy.drawlibrary.R
import com.prilania.cy.drawlibrary.bean.DrawRoomDataDto
import com.prilania.cy.drawlibrary.bean.SaveRoomDto
import com.prilania.cy.drawlibrary.net.RetrofitManager
import com.prilania.cy.drawlibrary.utils.JsonUtils
import com.prilania.cy.drawlibrary.utils.ParameterUtils
import com.prilania.cy.drawlibrary.view.wheeldialog.WheelDialog
import com.gyf.barlibrary.ImmersionBar

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SetRoomInfoActivity : Activity() {
    /**
     * Parsed from the JSON_STR extra. saveRoomData reads its no, data and area with !!, so the
     * save path expects this to be set.
     */
    var drawRoomDataDto: DrawRoomDataDto? = null
    /**
     * Selects the branch in saveRoomData: true sends one drawing request, and false chains a
     * property request after it.
     */
    var isUpdateRoom = false

    /**
     * Holds each request's Disposable from onSubscribe so onDestroy can cancel them together.
     */
    var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_room_info)
        // setContentView must come first because both init methods look up views by id, and
        // initData overwrites field text that initView does not set.
        initView()
        initData()
    }

    private fun initData() {
        drawRoomDataDto = JsonUtils.fromJson(intent.getStringExtra("JSON_STR"), DrawRoomDataDto::class.java)
        // Only a non-null parse result updates the area label; otherwise it keeps its layout text.
        if (drawRoomDataDto != null) {
            val tvAreaCount = findViewById<TextView>(R.id.tv_area_count)
            tvAreaCount.text = drawRoomDataDto!!.area.toString()
        }
        // A missing extra falls back to false, which takes the new-room branch.
        isUpdateRoom = intent.getBooleanExtra("IS_UPDATE_ROOM", false)
        val roomXq = intent.getStringExtra("ROOM_XQ")
        val roomHx = intent.getStringExtra("ROOM_HX")
        // The text fields are prefilled only when the caller passed earlier values, so a fresh
        // room starts with them empty.
        if (roomXq != null) {
            val edCommiunity = findViewById<EditText>(R.id.ed_commiunity)
            edCommiunity.setText("" + roomXq)
        }
        if (roomHx != null) {
            val edHx = findViewById<TextView>(R.id.ed_hx)
            edHx.text = "" + roomHx
        }
    }

    private fun initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorFFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
        val mTvComplete = findViewById<TextView>(R.id.toolbar_right)
        mTvComplete.text = "确定"
        val mIvBack = findViewById<AppCompatImageView>(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
        // The checks run in order and return on the first empty field, so a tap shows at most one
        // toast. For example, with both fields empty only the community prompt appears.
        mTvComplete.setOnClickListener {
            val edCommiunity = findViewById<EditText>(R.id.ed_commiunity)
            val length = edCommiunity.text.toString().length
            if (length == 0) {
                ToastUtils.showLong("请输入小区名称")
                return@setOnClickListener
            }
            val edHx = findViewById<TextView>(R.id.ed_hx)
            val length2 = edHx.text.toString().length
            if (length2 == 0) {
                ToastUtils.showLong("请输入户型")
                return@setOnClickListener
            }
            // The soft keyboard is closed before the loading overlay appears.
            KeyboardUtils.hideSoftInput(this@SetRoomInfoActivity)
            saveRoomData()
        }
        val rl_body = findViewById<RelativeLayout>(R.id.rl_body)
        // A tap anywhere on the body closes the soft keyboard.
        rl_body.setOnClickListener { KeyboardUtils.hideSoftInput(this@SetRoomInfoActivity) }
        val ed_hx = findViewById<TextView>(R.id.ed_hx)
        // The house-type field is filled through a picker: each tap builds the five labels and a
        // new WheelDialog.
        ed_hx.setOnClickListener {
            val allNums = ArrayList<String>()
            allNums.add("一室")
            allNums.add("二室")
            allNums.add("三室")
            allNums.add("四室")
            allNums.add("四室及以上")
            val wheelDialog = WheelDialog(this@SetRoomInfoActivity)
            wheelDialog.setLabels(allNums)
            wheelDialog.setOnWheelSelectListener(object : WheelDialog.OnWheelSelectListener {
                // The index is ignored; the chosen label text is written straight into ed_hx, and
                // that makes the non-empty check on the confirm button pass.
                override fun onClickOk(index: Int, selectLabel: String) {
                    val edHx = findViewById<TextView>(R.id.ed_hx)
                    edHx.text = selectLabel + ""
                }
            })
            wheelDialog.show()
        }

    }

    private fun saveRoomData() {
        val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
        // The overlay stays visible until a terminal callback of the chosen branch hides it again.
        rl_av_load.visibility = View.VISIBLE
        val clientApi = RetrofitManager.getDefault().provideClientApi(this)
        if (isUpdateRoom) {
            ToastUtils.showLong("修改户型")
            // Both branches send the same three form parts, and area is turned into text before it
            // is wrapped.
            val roomNo = ParameterUtils.prepareFormData(drawRoomDataDto!!.no)
            val data = ParameterUtils.prepareFormData(drawRoomDataDto!!.data)
            val area = ParameterUtils.prepareFormData(drawRoomDataDto!!.area.toString() + "")
            clientApi.saveDrawingRoom(roomNo!!, data!!, area!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<SaveRoomDto> {
                        override fun onNext(result: SaveRoomDto) {
                            // Only code "0" or "10000" counts as success. A result with code
                            // "10000" opens the preview with result.data.no and the two field
                            // texts, while any other code shows result.msg and stays on this
                            // screen.
                            if ("0" == result.code || "10000" == result.code) {
                                ToastUtils.showShort("修改成功")
                                val intent = Intent(this@SetRoomInfoActivity, PreviewActivity::class.java)
                                val saveRoomData = result.data
                                intent.putExtra("room_no", saveRoomData.no)
                                val edCommiunity = findViewById<EditText>(R.id.ed_commiunity)
                                intent.putExtra("ROOM_XQ", edCommiunity.text.toString())
                                val edHx = findViewById<TextView>(R.id.ed_hx)
                                intent.putExtra("ROOM_HX", edHx.text.toString())
                                startActivity(intent)
                                finish()
                            } else {
                                ToastUtils.showShort(result.msg)
                            }
                            // The overlay is hidden on both outcomes, so after a server-side
                            // failure the user can edit and confirm again.
                            val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
                            rl_av_load.visibility = View.GONE
                        }

                        // Adding the subscription lets onDestroy dispose it if the screen closes
                        // while the request is pending.
                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }

                        // A transport or parsing failure shows a fixed retry message instead of a
                        // server message.
                        override fun onError(e: Throwable) {
                            ToastUtils.showShort("修改户型失败，请稍后再试")
                            val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
                            rl_av_load.visibility = View.GONE
                        }

                        // This repeats the hide from onNext so the overlay also goes away if the
                        // stream completes without emitting.
                        override fun onComplete() {
                            val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
                            rl_av_load.visibility = View.GONE
                        }
                    })
        } else {
            val roomNo = ParameterUtils.prepareFormData(drawRoomDataDto!!.no)
            val data = ParameterUtils.prepareFormData(drawRoomDataDto!!.data)
            val area = ParameterUtils.prepareFormData(drawRoomDataDto!!.area.toString() + "")
            // After the drawing is saved, the community name is saved as a room property
            clientApi.saveDrawingRoom(roomNo!!, data!!, area!!)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .flatMap {
                        // A failed drawing save skips the property request, and its own result
                        // goes downstream so the subscriber shows its msg.
                        if ("0" != it.code && "10000" != it.code) return@flatMap Observable.just(it)
                        val roomNo1 = ParameterUtils.prepareFormData(drawRoomDataDto!!.no)
                        val edCommiunity = findViewById<EditText>(R.id.ed_commiunity)
                        val communityName = ParameterUtils.prepareFormData(edCommiunity.text.toString())
                        // On success, the property request's response replaces the drawing
                        // response, so the room number given to PreviewActivity comes from this
                        // second call.
                        clientApi.saveDrawingRoomProperty(roomNo1!!, communityName!!)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<SaveRoomDto> {
                        override fun onNext(t: SaveRoomDto) {
                            LogUtils.w("onNext" + t.code + "\n" + t.msg)
                            // The same success rule applies to whichever response reached here.
                            // For example, a drawing code "0" followed by a property code "5"
                            // toasts the property msg and stays.
                            if ("0" == t.code || "10000" == t.code) {
                                ToastUtils.showLong("保存成功")
                                val intent = Intent(this@SetRoomInfoActivity, PreviewActivity::class.java)
                                val saveRoomData = t.data
                                intent.putExtra("room_no", saveRoomData.no)
                                val edCommiunity = findViewById<EditText>(R.id.ed_commiunity)
                                intent.putExtra("ROOM_XQ", edCommiunity.text.toString())
                                val edHx = findViewById<TextView>(R.id.ed_hx)
                                intent.putExtra("ROOM_HX", edHx.text.toString())
                                startActivity(intent)
                                finish()
                            } else {
                                ToastUtils.showShort(t.msg)
                            }
                            val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
                            rl_av_load.visibility = View.GONE
                        }

                        // An error from either chained request ends here, and the stream stops.
                        override fun onError(e: Throwable) {
                            ToastUtils.showShort("保存失败，请稍后再试")
                            val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
                            rl_av_load.visibility = View.GONE
                        }

                        override fun onComplete() {
                            val rl_av_load = findViewById<RelativeLayout>(R.id.rl_av_load)
                            rl_av_load.visibility = View.GONE
                        }

                        override fun onSubscribe(d: Disposable) {
                            compositeDisposable.add(d)
                        }
                    })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes the pending requests, so their callbacks do not run against this
        // destroyed activity's views.
        compositeDisposable.clear()
    }
}
