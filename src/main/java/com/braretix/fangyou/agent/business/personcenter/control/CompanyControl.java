/*
 * Declares the three contracts for the company screen, which are a presenter that reacts to user
 * actions, a model that holds the companies and the current one, and a view that shows lists, the
 * current company and removals.
 */
package com.braretix.fangyou.agent.business.personcenter.control;

import com.braretix.fangyou.agent.business.personcenter.mode.bean.CompanyBean;

import java.util.ArrayList;

public class CompanyControl {

    public interface ICompanyPresnter {
        void initData();

        void choiceCompany();

        /**
         * Takes the position of the company picked from the list shown by showSelectCompany.
         */
        void onCholceConpamy(int position);

        /**
         * Both the position and the item are passed, so the implementer has the row index and the
         * company data.
         */
        void quitCompany(int position, CompanyBean item);

        void removeCompanyData(int position);
    }

    public interface ICompanyMode {
        ArrayList<CompanyBean> getCompanys();

        CompanyBean currentCompany();

        void setCurrentCompany(CompanyBean currentCompany);

    }

    public interface ICompanyView {
        void loginOut(int position);

        void initAdapter(ArrayList<CompanyBean> companys);

        void showCurrentCompony(CompanyBean currentCompany);

        void deleteCompany(int position);

        void showSelectCompany(ArrayList<String> companysName);
    }
}
