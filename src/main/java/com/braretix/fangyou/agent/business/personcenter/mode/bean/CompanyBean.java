/*
 * Holds one company entry as four public strings filled by the constructor. CompanyPresenter uses
 * the company field as a picker label. toString quotes every field, so number 7 prints as
 * number='7'.
 */
package com.braretix.fangyou.agent.business.personcenter.mode.bean;

public class CompanyBean {

    public String number;

    public String company;

    public String state;

    public String post;

    public CompanyBean(String number, String company, String state, String post) {
        this.number = number;
        this.company = company;
        this.state = state;
        this.post = post;
    }

    @Override
    public String toString() {
        return "CompanyBean{" +
                "number='" + number + '\'' +
                ", company='" + company + '\'' +
                ", state='" + state + '\'' +
                ", post='" + post + '\'' +
                '}';
    }
}
