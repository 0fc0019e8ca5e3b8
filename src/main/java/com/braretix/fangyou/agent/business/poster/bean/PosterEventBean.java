/*
 * Carries a PosterModelBean together with two strings, type and from, between poster screens. Its
 * three constructors each fill a different subset of the fields, and there are no setters.
 */
package com.braretix.fangyou.agent.business.poster.bean;

public class PosterEventBean {
    private PosterModelBean modelBean;
    private String type;
    private String from;


    /**
     * Takes (type, from) with no model bean, so getModelBean returns null for events built this
     * way.
     */
    public PosterEventBean(String type,String from){
        this.from = from;
        this.type = type;
    }

    /**
     * Leaves from null.
     */
    public PosterEventBean(PosterModelBean modelBean, String type){
        this.modelBean = modelBean;
        this.type = type;
    }

    public PosterEventBean(PosterModelBean modelBean,String type, String from){
        this.modelBean = modelBean;
        this.type = type;
        this.from = from;
    }


    public PosterModelBean getModelBean() {
        return modelBean;
    }

    public String getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }
}
