/*
 * Getter-only result of copying a remote image. id and url name the new file, and imageUrl keeps
 * the source address alongside them.
 */
package com.prinolia.basemode.entity;

/**
 * 网络图片转存为本系统文件后的结果：新文件 id 与地址，imageUrl 为原图地址。
 */
public class ImageNet2LocalBean {

    private String id;
    private String url;
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
