/*
 * Holds a block of configuration values: boolean switches, int flags, text settings, untyped
 * Object slots, string lists and one nested MaintainerInfoBean. It has no logic, only plain
 * getters and setters, and the fields are declared in among their accessors rather than grouped at
 * the top. The existing block comments list sample values such as 0 for the enable flags and 24
 * for validationFollowHour, which shows the shape of data expected in these fields. Int flags
 * default to 0, booleans to false, and references to null when a value is never set. Callers must
 * check the Object-typed fields before casting them.
 */
package com.braretix.fangyou.agent.publichouse.entity;

import java.util.List;

public class PublicHouseConfigInfor {
    /**
     * Primitive boolean, so an absent value reads as false.
     */
    private boolean enableSharingRent;

    public boolean isEnableSharingRent() {
        return enableSharingRent;
    }

    public void setEnableSharingRent(boolean enableSharingRent) {
        this.enableSharingRent = enableSharingRent;
    }

    /**
     * Int code with no range check; an unset value is 0.
     */
    private int evaluation;

    public int getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    /**
     * enable : 0
     * enable58 : 0
     * enableMerge : 0
     * enableTt : 0
     * tipConfig : {}
     * validationFollowHour : 24
     */
    private int maintainer2;

    /**
     * Returns the maintainer2 int declared above, which also defaults to 0.
     */
    public int getMaintainer2() {
        return maintainer2;
    }

    /**
     * Reads enableFloor, which is declared just below; Java allows a member to be used before its
     * declaration.
     */
    public boolean isEnableFloor() {
        return enableFloor;
    }

    public void setEnableFloor(boolean enableFloor) {
        this.enableFloor = enableFloor;
    }

    private boolean enableFloor;

    public void setMaintainer2(int maintainer2) {
        this.maintainer2 = maintainer2;
    }

    /**
     * Held as a String even though the sample value is 24, so a caller that needs a number has to
     * parse it and handle null or non-numeric text.
     */
    private String validationFollowHour;
    /**
     * Typed as Object because the sample value is an empty object, so its runtime type depends
     * entirely on whatever filled it.
     */
    private Object tipConfig;
    /**
     * These three flags are ints rather than booleans; the sample values are 0.
     */
    private int enableTt;
    private int enableMerge;
    private int enable58;
    /**
     * Free text with no parsing done here.
     */
    private String rule;
    /**
     * url58 :
     * maintainerInfo : {"start":true,"startTime":null,"pool":null,"lookPhone":null,"lookAddress":null,"lookAddressProperty":null,"prospect":null,"special":null,"maintainer":null,"maxValidation":null,"continuousDays":null,"autoDisableDays":null,"disableCreditCalc":null,"addMaintainer":0,"addMaintainer2":0,"followDayRemove":0,"followDayRemoveNotice":0,"maintainFields":[]}
     * belongerNumber : 4
     */

    private String url58;
    /**
     * Nested settings object; null when never set, so getMaintainerInfo callers must guard before
     * reading its fields.
     */
    private MaintainerInfoBean maintainerInfo;
    /**
     * Sample value 4; any int is accepted.
     */
    private int belongerNumber;


    public String getValidationFollowHour() {
        return validationFollowHour;
    }

    public void setValidationFollowHour(String validationFollowHour) {
        this.validationFollowHour = validationFollowHour;
    }

    /**
     * Returns the raw Object; callers must test its type before casting.
     */
    public Object getTipConfig() {
        return tipConfig;
    }

    public void setTipConfig(Object tipConfig) {
        this.tipConfig = tipConfig;
    }

    public int getEnableTt() {
        return enableTt;
    }

    public void setEnableTt(int enableTt) {
        this.enableTt = enableTt;
    }

    public int getEnableMerge() {
        return enableMerge;
    }

    public void setEnableMerge(int enableMerge) {
        this.enableMerge = enableMerge;
    }

    public int getEnable58() {
        return enable58;
    }

    public void setEnable58(int enable58) {
        this.enable58 = enable58;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public MaintainerInfoBean getMaintainerInfo() {
        return maintainerInfo;
    }

    public void setMaintainerInfo(MaintainerInfoBean maintainerInfo) {
        this.maintainerInfo = maintainerInfo;
    }

    public int getBelongerNumber() {
        return belongerNumber;
    }

    public void setBelongerNumber(int belongerNumber) {
        this.belongerNumber = belongerNumber;
    }


    /**
     * Static nested holder for the maintainer settings shown in the sample above. Most of its
     * fields are Object because the sample only shows them as null, so they take whatever type the
     * source supplies. The remaining fields are a boolean start, four ints that default to 0, and
     * a list of field names.
     */
    public static class MaintainerInfoBean {
        /**
         * start : true
         * startTime : null
         * pool : null
         * lookPhone : null
         * lookAddress : null
         * lookAddressProperty : null
         * prospect : null
         * special : null
         * maintainer : null
         * maxValidation : null
         * continuousDays : null
         * autoDisableDays : null
         * disableCreditCalc : null
         * addMaintainer : 0
         * addMaintainer2 : 0
         * followDayRemove : 0
         * followDayRemoveNotice : 0
         * maintainFields : []
         */

        private int addMaintainer;

        /**
         * Int counter or flag with sample value 0; there is no range check.
         */
        public int getAddMaintainer() {
            return addMaintainer;
        }

        public void setAddMaintainer(int addMaintainer) {
            this.addMaintainer = addMaintainer;
        }

        private boolean start;
        /**
         * Every Object field from here to disableCreditCalc was null in the sample, so the code
         * fixes no type for them and callers must check instanceof before use.
         */
        private Object startTime;
        private Object pool;
        private Object lookPhone;
        private Object lookAddress;
        private Object lookAddressProperty;
        private Object prospect;
        private Object special;
        private Object maintainer;
        private Object maxValidation;
        private Object continuousDays;
        private Object autoDisableDays;
        private Object disableCreditCalc;
        /**
         * The int fields default to 0 when absent, unlike the Object fields above, which default
         * to null.
         */
        private int addMaintainer2;
        private int followDayRemove;
        private int followDayRemoveNotice;
        /**
         * Nested list of field names; separate from the top-level maintainField list in the outer
         * class.
         */
        private List<String> maintainFields;

        public boolean isStart() {
            return start;
        }

        public void setStart(boolean start) {
            this.start = start;
        }

        public Object getPool() {
            return pool;
        }

        public void setPool(Object pool) {
            this.pool = pool;
        }

        public Object getLookPhone() {
            return lookPhone;
        }

        public void setLookPhone(Object lookPhone) {
            this.lookPhone = lookPhone;
        }

        public Object getLookAddress() {
            return lookAddress;
        }

        public void setLookAddress(Object lookAddress) {
            this.lookAddress = lookAddress;
        }

        public Object getLookAddressProperty() {
            return lookAddressProperty;
        }

        public void setLookAddressProperty(Object lookAddressProperty) {
            this.lookAddressProperty = lookAddressProperty;
        }

        public Object getProspect() {
            return prospect;
        }

        public void setProspect(Object prospect) {
            this.prospect = prospect;
        }

        public Object getSpecial() {
            return special;
        }

        public void setSpecial(Object special) {
            this.special = special;
        }

        public Object getMaintainer() {
            return maintainer;
        }

        public void setMaintainer(Object maintainer) {
            this.maintainer = maintainer;
        }

        public Object getMaxValidation() {
            return maxValidation;
        }

        public void setMaxValidation(Object maxValidation) {
            this.maxValidation = maxValidation;
        }

        public Object getContinuousDays() {
            return continuousDays;
        }

        public void setContinuousDays(Object continuousDays) {
            this.continuousDays = continuousDays;
        }

        public Object getAutoDisableDays() {
            return autoDisableDays;
        }

        public void setAutoDisableDays(Object autoDisableDays) {
            this.autoDisableDays = autoDisableDays;
        }

        public Object getDisableCreditCalc() {
            return disableCreditCalc;
        }

        public void setDisableCreditCalc(Object disableCreditCalc) {
            this.disableCreditCalc = disableCreditCalc;
        }

        public int getAddMaintainer2() {
            return addMaintainer2;
        }

        public void setAddMaintainer2(int addMaintainer2) {
            this.addMaintainer2 = addMaintainer2;
        }

        public int getFollowDayRemove() {
            return followDayRemove;
        }

        public void setFollowDayRemove(int followDayRemove) {
            this.followDayRemove = followDayRemove;
        }

        public int getFollowDayRemoveNotice() {
            return followDayRemoveNotice;
        }

        public void setFollowDayRemoveNotice(int followDayRemoveNotice) {
            this.followDayRemoveNotice = followDayRemoveNotice;
        }

        public Object getStartTime() {
            return startTime;
        }

        public void setStartTime(Object startTime) {
            this.startTime = startTime;
        }

        public List<String> getMaintainFields() {
            return maintainFields;
        }

        public void setMaintainFields(List<String> maintainFields) {
            this.maintainFields = maintainFields;
        }
    }

    /**
     * Plain text; null if never set.
     */
    private String sharingName;

    //跟进创建之后是否自动审核啊
    private int traceAutoValidation;

    /**
     * Returns the int flag as stored, with no conversion to boolean.
     */
    public int getTraceAutoValidation() {
        return traceAutoValidation;
    }

    public void setTraceAutoValidation(int traceAutoValidation) {
        this.traceAutoValidation = traceAutoValidation;
    }

    /**
     * Spelled with a lowercase "f", so the getter and setter are getCreditfirst and
     * setCreditfirst.
     */
    private int creditfirst;

    public int getCreditfirst() {
        return creditfirst;
    }

    public void setCreditfirst(int creditfirst) {
        this.creditfirst = creditfirst;
    }

    public String getSharingName() {
        return sharingName;
    }

    public void setSharingName(String sharingName) {
        this.sharingName = sharingName;
    }

    /**
     * General int switch, separate from enable58, enableMerge and enableTt; it defaults to 0.
     */
    private int enable;

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }


    /**
     * The sample shows url58 as empty, so callers should expect an empty string or null.
     */
    public String getUrl58() {
        return url58;
    }

    public void setUrl58(String url58) {
        this.url58 = url58;
    }

    /**
     * Both lists stay null until set, and the getters return the stored references directly.
     */
    private List<String> areaList;
    private List<String> maintainField;

    public List<String> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<String> areaList) {
        this.areaList = areaList;
    }

    /**
     * Top-level list, distinct from MaintainerInfoBean.getMaintainFields, even though the names
     * are close.
     */
    public List<String> getMaintainField() {
        return maintainField;
    }

    public void setMaintainField(List<String> maintainField) {
        this.maintainField = maintainField;
    }
}
