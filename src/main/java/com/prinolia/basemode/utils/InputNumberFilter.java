/*
 * Limits what an EditText accepts to digits with at most one decimal point, a whole part no
 * greater than MAX_VALUE and at most PONTINT_LENGTH decimal places. Android calls filter for each
 * edit, with src[start,end) about to replace dest[dstart,dend). Returning null accepts the edit,
 * returning dest's own replaced range rejects it, and returning a shorter part of src trims it.
 */
package com.prinolia.basemode.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * EditText 最大值和小数点 筛选器
 * <pre>
 *     EditText editText = ...
 *     //设置最大值为10000,小数点长度为2(小数点后两位)
 *     editText.setFilters(new InputFilter[]{new InputNumberFilter(10000.0)});
 * </pre>
 * <pre>
 *     EditText editText = ...
 *     //不设置,则默认执行,(maxValue = 99999999.99,pointLength = 2)
 *     editText.setFilters(new InputFilter[]{new InputNumberFilter()});
 * </pre>
 */
public class InputNumberFilter implements InputFilter{

    //小数点后的个数
    private int PONTINT_LENGTH = 2;
    //最大值
    private double MAX_VALUE = 99999999.99;
    //正则
    private Pattern p;
    //构造方法初始化
    public InputNumberFilter(){
        //初始化 EditText只能输入数字的正则
        p= Pattern.compile("[0-9]*");
    }
    //传入最大值
    public InputNumberFilter(double maxValue){
        // A maxValue of 0 is ignored, so the 99999999.99 default stays.
        if (0 != maxValue){
            this.MAX_VALUE = maxValue;
        }
        //初始化 EditText只能输入数字的正则
        p= Pattern.compile("[0-9]*");
    }
    //只设置小数点后个数
    public InputNumberFilter(int pointLength){
        this.PONTINT_LENGTH = pointLength;
        //初始化 EditText只能输入数字的正则
        p= Pattern.compile("[0-9]*");
    }

    /**
     * 设置小数点后个数
     * @see InputNumberFilter
     * @param pointLength 小数点后位数
     */
    public void setPONTINT_LENGTH(int pointLength){
        this.PONTINT_LENGTH = pointLength;
    }

    /** @hide **/
    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
        try{
            String tempStr = dest.toString();
            // An empty src is a deletion and is always allowed.
            if ("".equals(src.toString())){
                return null;
            }

            Matcher m = p.matcher(src);
            // 还没有小数点时,允许输入小数点
            if(!tempStr.contains(".") && PONTINT_LENGTH > 0){
                // With no dot yet in dest and decimals allowed, src may be digits or digits around
                // one dot. Once dest holds a dot, or PONTINT_LENGTH is 0 or less, only digits
                // pass.
                if (!m.matches()  && !src.toString().matches("[0-9]*\\.[0-9]*")){
                        return dest.subSequence(dstart, dend);
                }
            }else{
                if(!m.matches()){
                    return dest.subSequence(dstart, dend);
                }
            }

            String[] spLit = dest.toString().split("\\.");

            //整数部分不能超过最大值
            if(!src.toString().equals("")){
                double tempValue;
                // With the cursor in the whole part, src is appended to that whole part and
                // checked as a number. For example, with MAX_VALUE 10000 and dest "1000", typing
                // "0" gives 10000 and is kept; typing another gives 100000 and is rejected.
                if(dstart<=spLit[0].length()){
                    tempValue = Long.parseLong(spLit[0]+src.toString());
                }else{
                    tempValue = Long.parseLong(spLit[0]);
                }

                if (tempValue > MAX_VALUE) {
                    return dest.subSequence(dstart, dend);
                }else {
                    if (tempValue == MAX_VALUE) {
                        if(src.toString().equals(".")){
                            return dest.subSequence(dstart, dend);
                        }
                    }
                }
            }

            //小数点后的位数不能超过 PONTINT_LENGTH
            if(spLit.length > 1 && dstart > spLit[0].length()){
                // Trims src by the count of decimals over the limit, counting one new character.
                // With PONTINT_LENGTH 2, dest "12.3" gives 1+1-2=0, so the digit is kept. Dest
                // "12.34" gives 2+1-2=1, and src.subSequence(start, end-1) is empty for one typed
                // digit, so the third decimal is dropped.
                int lastnum = spLit[1].length()+1 - PONTINT_LENGTH;

                if(lastnum > 0){
                    return src.subSequence(start, end - lastnum);
                }
            }

        }catch(Exception e){
            // Any exception, for example a NumberFormatException from Long.parseLong, is printed
            // and not rethrown, so control reaches the final return.
            e.printStackTrace();
        }
        // The edit is accepted as typed, replacing any selected text.
        return null;
    }
}
