/*
 * Hosts the drawing-room screen: it styles the status bar, initializes jdd_view with the
 * controller's userId, and forwards resume, pause and destroy to that view. It registers with
 * EjuDrawEventCar in onCreate and unregisters in onDestroy, so update handles JSON actions only
 * while the activity lives. The back button asks jdd_view, through isEmpty, whether to finish at
 * once or to show a DrawBakDialog. That dialog's callbacks close it, finish the activity, or save
 * the room data. The dialog field is shared state that onResume, update and onDestroy dismiss when
 * it is set.
 */
package com.prilania.cy.drawlibrary.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.prilania.cy.drawlibrary.R
import com.prilania.cy.drawlibrary.bean.DrawActionDto
import com.prilania.cy.drawlibrary.bean.RoomInfoDto
import com.prilania.cy.drawlibrary.controller.DrawRoomController
import com.prilania.cy.drawlibrary.dialog.DrawBakDialog
import com.prilania.cy.drawlibrary.plug.BackDialogInterface
import com.prilania.cy.drawlibrary.plug.EjuDrawEventCar
import com.prilania.cy.drawlibrary.plug.EjuDrawObserver
import com.prilania.cy.drawlibrary.plug.JsInterface
import com.prilania.cy.drawlibrary.utils.JsonUtils
import com.gyf.barlibrary.ImmersionBar
import kotlinx.android.synthetic.main.activity_draw_main.*

class DrawMainActivity : FragmentActivity(), EjuDrawObserver {
    // Stays null until the back button first takes the dialog path, and is never cleared
    // afterwards, so later dismiss calls reach the same instance.
    var dialog: DrawBakDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_draw_main)
        ImmersionBar.with(this)
            .statusBarColor(R.color.colorFFFFFF)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
        // 注册事件观察者
        EjuDrawEventCar.getDefault().register(this)
        val instance: DrawRoomController = DrawRoomController.getInstance()

        // The view gets this activity, its fragment manager and the controller's userId; the later
        // jdd_view calls rely on this having run first.
        jdd_view.initJddDrawRoomView(this, supportFragmentManager, instance.userId)
        iv_back.setOnClickListener {
            jdd_view.isEmpty(object : JsInterface {
                override fun call(key: String?, value: String?) {
                        // Kotlin's equals on a nullable String returns false for null, so a null
                        // key also leads to the dialog.
                        if (key.equals("退出")) {
                            finish()
                        } else {
                                dialog = DrawBakDialog(object : BackDialogInterface {
                                    override fun back() {
                                        if (dialog != null) {
                                            dialog!!.dismissAllowingStateLoss()
                                        }
                                    }
                                    override fun dialogFinish() {
                                        finish()
                                    }
                                    override fun saveBd() {
                                        // Passes the local-save label to saveRoomdata; saveNet
                                        // calls the same method with a different argument.
                                        jdd_view.saveRoomdata("保存本地")
                                    }

                                    override fun saveNet() {
                                        jdd_view.saveRoomdata("")
                                    }
                                })
                                dialog!!.show(supportFragmentManager, "show")
                        }
                }
            })
        }
    }
    override fun onResume() {
        super.onResume()
        jdd_view.onResume()
        // Closes a dialog that was left open when the activity comes back to the foreground.
        if (dialog!=null){
            dialog!!.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
        jdd_view.onPause()
    }
    /*界面更新*/
    override fun update(obj: Any?) {
        // Each event's toString is parsed as DrawActionDto JSON; null events are ignored.
        if (obj != null) {
            // 收到对应的指令后
            val drawActionModel: DrawActionDto =
                JsonUtils.fromJson(obj.toString(), DrawActionDto::class.java)
            when (drawActionModel.action) {
                // The nested jsonStr is parsed as RoomInfoDto, and its xq and hx go to
                // setAddOrUpdate with true.
                10000 -> {//去修改当前房间
                    val roomControlDto =
                        JsonUtils.fromJson(drawActionModel.jsonStr, RoomInfoDto::class.java)
                    /*进行房间修改*/
                    jdd_view.setAddOrUpdate(true, roomControlDto.xq, roomControlDto.hx)
                }
                // Codes 10001 and 10002 both finish the activity, 10003 only closes the dialog,
                // and any other code does nothing.
                10001 -> {
                    /*直接退出*/
                    finish()
                }
                10002 -> {
                    /*直接退出*/
                    finish()
                }
                10003->{
                    if (dialog!=null&&supportFragmentManager!=null){
                        dialog!!.dismissAllowingStateLoss()
                    }
                }
                else -> {
                }
            }
        }
    }
    override fun onDestroy() {
        // The dialog is dismissed before super.onDestroy; then the observer is unregistered, and
        // the view is destroyed last.
        if (dialog!=null&&supportFragmentManager!=null){
            dialog!!.dismissAllowingStateLoss()
        }
        super.onDestroy()
        // 注销事件观察者
        EjuDrawEventCar.getDefault().unregister(this)
        jdd_view.onDestroy()
    }
}
