/*
 * Opens a pick-one or pick-several option dialog for an ItemView and writes the chosen text back
 * into it. Every showItemDialog overload funnels into the five-argument one, which builds the
 * dialog with creatDialog, attaches a listener and shows it. When no option list is given,
 * creatDialog loads options from DatabaseUtils, using the DataBaseType held here and the
 * ItemView's left text as the key.
 */
package com.prinolia.basemode.utils;

import android.content.Context;

import com.prinolia.basemode.R;
import com.prinolia.basemode.utils.database.DataBaseType;
import com.prinolia.basemode.utils.database.DatabaseUtils;
import com.prinolia.basemode.widget.ItemView;
import com.prinolia.basemode.widget.mdialog.FitDialog;
import com.prinolia.basemode.widget.mdialog.control.OnSheetItemClickListener;

import java.util.List;

public class HouseUIHelper {

    /**
     * Set only through a constructor; getInstance rejects null, while the protected no-argument
     * constructor leaves it null.
     */
    private DataBaseType type;

    protected HouseUIHelper() {
        super();
    }

    protected HouseUIHelper(DataBaseType type){
        super();
        this.type = type;
    }


    public static HouseUIHelper getInstance(DataBaseType type){
        if (type==null)
            throw new NullPointerException("type cannot be null");
        return new HouseUIHelper(type);
    }

    /**
     * Defaults to single selection, options read from the database and the built-in write-back
     * listener.
     */
    public void showItemDialog(final Context context, final ItemView view){
        showItemDialog(context,view,true);
    }

    public void showItemDialog(final Context context, final ItemView view, List<String> list){
        showItemDialog(context,view,true,list,null);
    }

    public void showItemDialog(final Context context, final ItemView view, boolean isSingle){
        showItemDialog(context,view,isSingle,null,null);
    }

    public void showItemDialog(final Context context, final ItemView view, boolean isSingle, OnSheetItemClickListener listener){
        showItemDialog(context, view,isSingle,null,listener);
    }

    /**
     * ItemView设置选择
     * @param context 上下文
     * @param view 设置控件
     * @param isSingle 是否单选 true 点击返回内容 false 确定返回内容
     * @param list dialog内容
     * @param listener 接口回调
     */
    public void showItemDialog(final Context context, final ItemView view, final boolean isSingle, List<String> list, OnSheetItemClickListener listener){
        final FitDialog dialog = creatDialog(context, view,isSingle,list);
        //判断是否回调
        if (listener == null){
            // Built-in behaviour: in single mode onClick closes the dialog and writes msg into the
            // view's center text. In multi mode onClick is ignored here, and the value is written
            // only when onEntry fires.
            dialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int name, boolean isZadd, String msg) {

                    if(isSingle){
                        dialog.dimiss();
                        if(isZadd)
                            view.setTextCenter(msg);
                        else
                            view.setTextCenter(msg);
                    }

                }

                @Override
                public void onEntry(int type, String msg) {
                    if(!isSingle){
                        dialog.dimiss();
                        view.setTextCenter(msg);
                    }

                }

                @Override
                public void onCancleClick() {
                }
            });
        }else {
            // With a caller listener, each event is forwarded first and the dialog is dismissed
            // afterwards, whatever isSingle is. The view's text is left for the listener to
            // update.
            dialog.setDialogListener(new OnSheetItemClickListener() {
                @Override
                public void onClick(int name, boolean isZadd, String msg) {
                        listener.onClick(name,isZadd,msg);
                        dialog.dimiss();
                }

                @Override
                public void onEntry(int type, String msg) {
                    listener.onEntry(type,msg);
                    dialog.dimiss();
                }

                @Override
                public void onCancleClick() {
                    listener.onCancleClick();
                    dialog.dimiss();
                }
            });
        }
        dialog.show();
    }


    /**
     * Builds but does not show the dialog, so a caller using it directly must call show. The title
     * is the prompt plus the view's label, the span count is four and the current center text is
     * preselected. The cancel and entry buttons appear only when isSingle is false.
     */
    public FitDialog creatDialog(Context context, ItemView view,boolean isSingle,List<String> list){
        final FitDialog dialog = new FitDialog(context).builder();
        List<String> mChooseTempList;
        if(list == null) // 当list 集合 为空,直接从数据库读取
            mChooseTempList = DatabaseUtils.getInstance(type).getZiString(view.getLeftText());
                    else
            mChooseTempList = list;	 //当list 集合 不为空,直接使用
        return dialog.setTitle("请选择"+view.getLeftText()).setMsg(mChooseTempList).setSpanCount(4)
                .setBtEntry(context.getString(R.string.entry)).setBtCancle("取消").showCancleImg(false).showCancle(isSingle?false:true).showEntry(isSingle?false:true)
                .setSingle(isSingle).setSelect(view.getCenterText());
    }
}
