/*
 * Shows a preview image of a room plan and reports the user's choice through the EjuDrawEventCar
 * bus. onCreate fills the community and layout labels from intent extras, then requests the plan
 * for room_no with fixed render parameters. A successful reply loads the image and stores its url
 * in roomUrl. Each of the three buttons and the back key posts a DrawActionDto serialized to JSON
 * and then finishes the activity, so whatever listens on the bus acts on the result.
 */
package com.prilania.cy.drawlibrary.activity

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.prilania.cy.drawlibrary.R
import com.prilania.cy.drawlibrary.bean.DrawActionDto
import com.prilania.cy.drawlibrary.bean.ParametersDto
import com.prilania.cy.drawlibrary.bean.PlanDto
import com.prilania.cy.drawlibrary.bean.ResultDto
import com.prilania.cy.drawlibrary.bean.RoomInfoDto
import com.prilania.cy.drawlibrary.net.RetrofitManager
import com.prilania.cy.drawlibrary.plug.EjuDrawEventCar
import com.prilania.cy.drawlibrary.utils.JsonUtils
import com.prilania.cy.drawlibrary.utils.ParameterUtils
import com.gyf.barlibrary.ImmersionBar

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PreviewActivity : Activity() {
    /**
     * Stays empty until getPlan receives an ok reply with a url, and the save button checks it to
     * decide between posting and showing a toast.
     */
    var roomUrl: String = ""
    /**
     * Holds the plan request's subscription so that onDestroy can dispose it.
     */
    var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview)

        initView()
        initData()
    }

    private fun initView() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.colorFFFFFF)
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .init()
        // The back icon posts action 10001 with an empty payload, which is the same event
        // onKeyDown sends for the back key.
        findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            val actionDto = DrawActionDto()
            actionDto.action = 10001
            actionDto.jsonStr = ""

            val eventStr = JsonUtils.toJson(actionDto)
            EjuDrawEventCar.getDefault().post(eventStr)
            this.finish()

        }

        findViewById<TextView>(R.id.tv_update).setOnClickListener {
            val actionDto = DrawActionDto()
            actionDto.action = 10000
            val roomInfo = RoomInfoDto()
            // Strips the label prefix that initData added, so the payload carries only the value.
            // If the extra was missing, the label reads the prefix plus null, and the value
            // becomes the text null.
            roomInfo.hx = findViewById<TextView>(R.id.tv_hx).text.toString().replace("户型：", "")
            roomInfo.xq = findViewById<TextView>(R.id.tv_community).text.toString().replace("小区：", "")
            actionDto.jsonStr = JsonUtils.toJson(roomInfo)

            val eventStr = JsonUtils.toJson(actionDto)
            EjuDrawEventCar.getDefault().post(eventStr)
            this.finish()

        }
        findViewById<TextView>(R.id.tv_save).setOnClickListener {

            // An empty roomUrl means no plan image has arrived yet or the request failed, so
            // nothing is posted and the activity stays open.
            if (roomUrl.isNotEmpty()) {
                val actionDto = DrawActionDto()
                actionDto.action = 10002
                actionDto.jsonStr = roomUrl
                val eventStr = JsonUtils.toJson(actionDto)
                EjuDrawEventCar.getDefault().post(eventStr)
                this.finish()

            } else {
                ToastUtils.showShort("户型图渲染失败，请稍后再试")
            }
        }


    }

    private fun initData() {
        val xq = intent.getStringExtra("ROOM_XQ")
        val hx = intent.getStringExtra("ROOM_HX")
        findViewById<TextView>(R.id.tv_community).text = "小区：" + xq
        findViewById<TextView>(R.id.tv_hx).text = "户型：" + hx
        LogUtils.w("小区-----------------" + xq + "户型" + hx)
        // A missing room_no is sent as an empty string.
        getPlan(intent.getStringExtra("room_no") ?: "")


    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops onNext or onError from touching the views of a destroyed activity
        // if the request is still running.
        compositeDisposable.clear()
    }

    private fun getPlan(no: String) {
        // The loading overlay stays visible until onNext or onError hides it.
        findViewById<RelativeLayout>(R.id.rl_av_load).visibility = View.VISIBLE
        val parametersDto = ParametersDto()
        parametersDto.beauty = 0
        parametersDto.color_mode = 1
        parametersDto.ruler_mode = 1
        parametersDto.with_model = 1
        parametersDto.with_tag = 1
        parametersDto.height = 800
        parametersDto.width = 800

        val paramStr = JsonUtils.toJson(parametersDto)

        val clientApi = RetrofitManager.getDefault().provideClientApi(this)

        val paramRequest = ParameterUtils.prepareFormData(no)!!
        val parameters = ParameterUtils.prepareFormData(paramStr)!!
        clientApi.getPlan(paramRequest, parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ResultDto<PlanDto>> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // Hides the overlay for any reply. Only an ok result with non-null data and a
                    // non-null url shows the image and sets roomUrl. Otherwise the preview stays
                    // blank and save keeps showing the toast.
                    override fun onNext(t: ResultDto<PlanDto>) {
                        findViewById<RelativeLayout>(R.id.rl_av_load).visibility = View.GONE
                        LogUtils.w(t.toString())
                        if (t.isOk) {
                            if (t.data != null) {
                                if (t.data!!.url != null) {
                                    Glide.with(this@PreviewActivity)
                                            .load(t.data!!.url!!)
                                            .into(findViewById<AppCompatImageView>(R.id.iv_preview))
                                    roomUrl = t.data!!.url!!
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        findViewById<RelativeLayout>(R.id.rl_av_load).visibility = View.GONE
                    }
                })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Handles back here by posting action 10001 and finishing, so super.onKeyDown is reached
        // only for other keys.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val actionDto = DrawActionDto()
            actionDto.action = 10001
            actionDto.jsonStr = ""

            val eventStr = JsonUtils.toJson(actionDto)
            EjuDrawEventCar.getDefault().post(eventStr)
            this.finish()
            return false
        }
        return super.onKeyDown(keyCode, event)

    }

}
