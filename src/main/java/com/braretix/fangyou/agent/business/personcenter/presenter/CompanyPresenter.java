/*
 * Sits between a company view and a CompanyMode it creates itself; the mode owns the company list
 * and the current selection. initData fills the view's list and shows the current company.
 * choiceCompany turns the list into names for a picker, and a picked position becomes the current
 * company. Quitting logs out for the current company and otherwise deletes the row, which
 * removeCompanyData then drops from the list.
 */
package com.braretix.fangyou.agent.business.personcenter.presenter;

import com.braretix.fangyou.agent.business.personcenter.control.CompanyControl;
import com.braretix.fangyou.agent.business.personcenter.mode.CompanyMode;
import com.braretix.fangyou.agent.business.personcenter.mode.bean.CompanyBean;

import java.util.ArrayList;

public class CompanyPresenter implements CompanyControl.ICompanyPresnter {

    private CompanyControl.ICompanyView view;
    private CompanyControl.ICompanyMode mode;

    public CompanyPresenter(CompanyControl.ICompanyView view) {
        this.view = view;
        this.mode = new CompanyMode();
    }


    @Override
    public void initData() {
        ArrayList<CompanyBean> companys = mode.getCompanys();
        view.initAdapter(companys);
        view.showCurrentCompony(mode.currentCompany());
    }

    @Override
    public void choiceCompany() {
        ArrayList<CompanyBean> companys = mode.getCompanys();
        ArrayList<String> strings = new ArrayList<>();
        for (CompanyBean bean : companys) {
            strings.add(bean.company);
        }
        view.showSelectCompany(strings);
    }

    @Override
    public void onCholceConpamy(int position) {
        // The position indexes the same list whose names choiceCompany showed, so the two line up;
        // an out-of-range position throws.
        mode.setCurrentCompany(mode.getCompanys().get(position));
        view.showCurrentCompony(mode.currentCompany());
    }

    @Override
    public void quitCompany(int position, CompanyBean companyBean) {
        // This is a reference comparison, so only the exact object the mode holds as current leads
        // to loginOut.
        if (companyBean==mode.currentCompany()){
            view.loginOut(position);
        }else {
            view.deleteCompany(position);
        }
    }

    @Override
    public void removeCompanyData(int position) {
        mode.getCompanys().remove(position);
    }
}
