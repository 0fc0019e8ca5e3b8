/*
 * Plain data holder for one category item: two int ids, id and dataID, and two strings, sImgeUrl
 * and sDes, each read and written through a getter and setter pair.
 */
package com.braretix.library.api.entity.demo;

public class CateBean {
    private int id;
    private int dataID;
    private String sImgeUrl;
    private String sDes;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDataID() {
        return dataID;
    }

    public void setDataID(int dataID) {
        this.dataID = dataID;
    }

    public String getsImgeUrl() {
        return sImgeUrl;
    }

    public void setsImgeUrl(String sImgeUrl) {
        this.sImgeUrl = sImgeUrl;
    }

    public String getsDes() {
        return sDes;
    }

    public void setsDes(String sDes) {
        this.sDes = sDes;
    }

}
