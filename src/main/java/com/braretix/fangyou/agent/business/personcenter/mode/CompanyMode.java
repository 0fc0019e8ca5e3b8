/*
 * Serves company data for the company screen from memory: five sample companies are built in the
 * constructor and the first one becomes the current company. The getter returns the same list the
 * model holds, and the current company can be replaced freely.
 */
package com.braretix.fangyou.agent.business.personcenter.mode;

import com.braretix.fangyou.agent.business.personcenter.control.CompanyControl;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.CompanyBean;

import java.util.ArrayList;

public class CompanyMode implements CompanyControl.ICompanyMode {
    ArrayList<CompanyBean> companys;
    private CompanyBean currentCompany;

    public CompanyMode() {
        companys = new ArrayList<>();
        companys.add(new CompanyBean("899192", "示例公司一", "已关闭", "高级职业经理人"));
        companys.add(new CompanyBean("899190", "示例公司二", "已关闭", "高级职业经理人"));
        companys.add(new CompanyBean("899190", "示例公司三", "已关闭", "高级职业经理人"));
        companys.add(new CompanyBean("899190", "示例公司四", "已关闭", "高级职业经理人"));
        companys.add(new CompanyBean("899190", "示例公司五", "已关闭", "高级职业经理人"));
        // The current company starts as the first entry, so currentCompany() is non-null until a
        // caller sets null.
        currentCompany = companys.get(0);
    }

    @Override
    public ArrayList<CompanyBean> getCompanys() {
        // The model's own list is returned, so changes a caller makes to it change the model's
        // data too.
        return companys;
    }

    @Override
    public CompanyBean currentCompany() {
        return currentCompany;
    }

    @Override
    public void setCurrentCompany(CompanyBean currentCompany)
    {
        // Any bean is accepted, including one not in the list or null.
        this.currentCompany = currentCompany;
    }
}
