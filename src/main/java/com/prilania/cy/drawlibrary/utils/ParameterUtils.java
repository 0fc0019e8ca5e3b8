package com.prilania.cy.drawlibrary.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绘图服务的表单参数：每个值作为 multipart 表单的一段文本
 */
public class ParameterUtils {

    /**
     * value 为 null 时返回 null
     */
    public static RequestBody prepareFormData(String value) {
        if (value == null) {
            return null;
        }
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }
}
