/*
 * Builds the ordered list of ownership roles shown for one house, and keeps the house id, a
 * fetched config and the employee phone numbers for later lookups. saveInfo must run before
 * queryVirtualPhone, because that request uses the id saveInfo stores. The query methods only
 * return Observables and store nothing, so callers pass the emitted config or phone list back
 * through saveConfig or saveEmployeeNumber before getConfig or getOutSidePhone can see it.
 */
package com.braretix.fangyou.agent.publichouse.model;

import com.prinolia.basemode.entity.EmployeeNumberBean;
import com.prinolia.basemode.entity.PublicHouseQueryVirtualPhoneBean;
import com.prinolia.basemode.utils.BaseUtils;
import com.braretix.fangyou.agent.publichouse.control.PublicHouseRoleListInfControl;
import com.braretix.fangyou.agent.publichouse.entity.PublicHouseConfigInfor;
import com.braretix.fangyou.agent.publichouse.http.HttpPublicHouseFactory;
import com.braretix.fangyou.agent.publichouse.model.entity.BelongersBean;
import com.braretix.fangyou.agent.publichouse.model.entity.RoleBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PublicHouseRoleListInfoMode implements PublicHouseRoleListInfControl.IPublicHouseRoleListInfoMode {
    /**
     * Built by saveInfo and handed out as the same instance by getListInfo, so each later saveInfo
     * call clears and refills a list the caller may still hold.
     */
    private List<RoleBean> roleBeans = new ArrayList<>();
    private PublicHouseConfigInfor config;
    private String id;
    private List<EmployeeNumberBean> employeeNumberBeans;


    @Override
    public void saveInfo(BelongersBean info, String id) {
        this.id = id;
        roleBeans.clear();
        RoleBean role;
        RoleBean maintainerPlaceholder = null;
        if (info != null && info.getOwner() != null) {
            role = info.getOwner();
            role.setBelongerTypeName("录入人");
        } else {
            role = new RoleBean();
            role.setEmpty(true);
            role.setName("暂无录入人");
            role.setStoreName("录入房源即可成为录入人");
        }
        // Set after the if/else so the real owner and its placeholder both get type 6.
        role.setBelongerType(6);
        roleBeans.add(role);

        if (info != null && info.getMaintainer() != null) {
            role = info.getMaintainer();
            role.setBelongerTypeName("第一维护人");
            role.setBelongerType(7);
            roleBeans.add(role);
        } else {
            maintainerPlaceholder = new RoleBean();
            maintainerPlaceholder.setEmpty(true);
            maintainerPlaceholder.setName("暂无第一维护人");
            maintainerPlaceholder.setStoreName("请在PC端房源详情页查看如何成为第一维护人");
            maintainerPlaceholder.setBelongerType(7);
        }

        if (info != null && info.getMaintainer2() != null) {
            role = info.getMaintainer2();
            role.setBelongerTypeName("第二维护人");
            role.setBelongerType(8);
            roleBeans.add(role);
        } else {
            // The null check keeps only the first missing slot's placeholder, so at most one empty
            // maintainer row appears even when two or three are missing.
            if (maintainerPlaceholder == null) {
                maintainerPlaceholder = new RoleBean();
                maintainerPlaceholder.setEmpty(true);
                maintainerPlaceholder.setName("暂无第二维护人");
                maintainerPlaceholder.setStoreName("请在PC端房源详情页查看如何成为第二维护人");
                maintainerPlaceholder.setBelongerType(8);
            }
        }

        if (info != null && info.getMaintainer3() != null) {
            role = info.getMaintainer3();
            role.setBelongerTypeName("第三维护人");
            role.setBelongerType(9);
            roleBeans.add(role);
        } else {
            if (maintainerPlaceholder == null) {
                maintainerPlaceholder = new RoleBean();
                maintainerPlaceholder.setEmpty(true);
                maintainerPlaceholder.setName("暂无第三维护人");
                maintainerPlaceholder.setStoreName("请在PC端房源详情页查看如何成为第三维护人");
                maintainerPlaceholder.setBelongerType(9);
            }
        }

        // Added only after all three maintainer checks, so the placeholder always follows every
        // real maintainer rather than sitting in its own slot.
        if (maintainerPlaceholder != null)
            roleBeans.add(maintainerPlaceholder);

        if (info != null && info.getProspect() != null) {
            role = info.getProspect();
            role.setBelongerTypeName("实勘人");
        } else {
            role = new RoleBean();
            role.setEmpty(true);
            role.setName("暂无实勘人");
            role.setStoreName("上传房源图片即可成为实勘人");
        }
        role.setBelongerType(2);
        roleBeans.add(role);

        if (info != null && info.getKey() != null) {
            role = info.getKey();
            role.setBelongerTypeName("钥匙人");
        } else {
            role = new RoleBean();
            role.setName("暂无钥匙人");
            role.setEmpty(true);
            role.setStoreName("房源详情页可上传钥匙");
        }
        role.setBelongerType(3);
        roleBeans.add(role);

        if (info != null && info.getExclusive() != null) {
            role = info.getExclusive();
            role.setBelongerTypeName("独家人");
        } else {
            role = new RoleBean();
            role.setEmpty(true);
            role.setName("暂无独家人");
            role.setStoreName("PC端房源详情页可上传独家");
        }
        role.setBelongerType(4);
        roleBeans.add(role);
    }

    @Override
    public List<RoleBean> getListInfo() {
        return roleBeans;
    }

    @Override
    public String getID() {
        return id;
    }

    @Override
    public Observable<PublicHouseConfigInfor> queryConfig() {
        // The result is not cached here; the caller must hand it to saveConfig.
        return HttpPublicHouseFactory.queryGlobalConfig(false);
    }

    @Override
    public void saveConfig(PublicHouseConfigInfor config) {
        this.config = config;
    }

    @Override
    public PublicHouseConfigInfor getConfig() {
        return config;
    }

    @Override
    public Observable<PublicHouseQueryVirtualPhoneBean> queryVirtualPhone(String maintainerKey, int maintainerRole, String maintainerFrontTel) {
        // Uses the id from the last saveInfo call, so it is null if saveInfo has not run yet.
        return HttpPublicHouseFactory.queryOwnerVirtualPhone(id, maintainerKey, maintainerRole, maintainerFrontTel);
    }

    @Override
    public Observable<List<EmployeeNumberBean>> queryHidePhones() {
        return HttpPublicHouseFactory.queryHidePhones();
    }

    @Override
    public void saveEmployeeNumber(List<EmployeeNumberBean> queryHidePhones) {
        this.employeeNumberBeans = queryHidePhones;
    }

    @Override
    public String getOutSidePhone() {
        // Returns the number of the first saved entry whose isAppDefault is 1, in list order, or
        // null if nothing has been saved, the list is empty or no entry is flagged.
        if (!BaseUtils.isCollectionsEmpty(employeeNumberBeans)) {
            for (EmployeeNumberBean mEmployeeNumberBean : employeeNumberBeans) {
                if (mEmployeeNumberBean.getIsAppDefault() == 1) {
                    return mEmployeeNumberBean.getPhoneNumber();
                }
            }
        }
        return null;
    }
}
