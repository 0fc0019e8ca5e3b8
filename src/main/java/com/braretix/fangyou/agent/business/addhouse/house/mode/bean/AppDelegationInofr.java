/*
 * Holds one delegation record, every value a String or a List<String>, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor, called by CREATOR, reads them back in exactly that sequence. The sequence
 * follows declaration order up to complement, then puts the three tag lists, then the remaining
 * strings, ending with id. Fields are public and also have plain get/set pairs, so state can be
 * changed either way, and nothing is validated or converted.
 */
package com.braretix.fangyou.agent.business.addhouse.house.mode.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Implementing Parcelable requires describeContents, writeToParcel and a public static CREATOR
 * field; all three are defined at the end of the class.
 */
public class AppDelegationInofr implements Parcelable {
    public String typeName;
    public String coverType ;
    /**
     * Amounts, prices, counts and dates in this class are Strings, so an empty or non-numeric
     * value is carried as it is, and any parsing is left to the code that reads it.
     */
    public String originalAmount;
    public String revenuePapers ;
    public String revenuePapersNo ;
    public String priceUnit ;
    public String priceTotal ;
    public String priceType ;
    public String timeLimit ;
    public String paymentType;
    public String depositType ;
    public String tenantCount ;
    public String requireCount ;
    public String tenantType ;
    public String rentType ;
    /**
     * Flag-like fields such as isUnique, isShare, isMortgage and isLoans are Strings, not
     * booleans, so they can also be null and are parceled with writeString like the rest.
     */
    public String isUnique;
    public String isShare ;
    public String premisesPermitDate;
    public String isMortgage ;
    public String isLoans ;
    public String loansResidue ;
    public String paymentRequire ;
    public String downPayment ;
    public String type ;
    public String source ;
    public String seeHousePoint ;
    public String level ;
    public String share ;
    public String remark ;
    public String delegationDate ;
    public String propertyStatus ;
    public String decorate ;
    public String complement ;
    public String delegationStartDate ;
    public String delegationEndDate ;
    public String transferFee ;
    public String freeRentMonths ;
    /**
     * The three List<String> fields are parceled with writeStringList and rebuilt with
     * createStringArrayList. A null list reads back as null, and a non-null one comes back as a
     * new ArrayList whatever List type was set.
     */
    public List<String> propertyTag;
    public List<String> propertyTagInt;
    public List<String> bizzTag;
    public String cause ;
    public String deliveryDate ;
    public String lookDate ;
    public String checkInDate ;
    public String id ;


    /**
     * Each get/set pair below only returns or assigns its public field, with no checks or copying,
     * so reading the field directly gives the same value.
     */
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOriginalAmount() {
        return originalAmount;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public String getRevenuePapers() {
        return revenuePapers;
    }

    public void setRevenuePapers(String revenuePapers) {
        this.revenuePapers = revenuePapers;
    }

    public String getRevenuePapersNo() {
        return revenuePapersNo;
    }

    public void setRevenuePapersNo(String revenuePapersNo) {
        this.revenuePapersNo = revenuePapersNo;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getIsUnique() {
        return isUnique;
    }

    public void setIsUnique(String isUnique) {
        this.isUnique = isUnique;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getPremisesPermitDate() {
        return premisesPermitDate;
    }

    public void setPremisesPermitDate(String premisesPermitDate) {
        this.premisesPermitDate = premisesPermitDate;
    }

    public String getIsMortgage() {
        return isMortgage;
    }

    public void setIsMortgage(String isMortgage) {
        this.isMortgage = isMortgage;
    }

    public String getIsLoans() {
        return isLoans;
    }

    public void setIsLoans(String isLoans) {
        this.isLoans = isLoans;
    }

    public String getLoansResidue() {
        return loansResidue;
    }

    public void setLoansResidue(String loansResidue) {
        this.loansResidue = loansResidue;
    }

    public String getPaymentRequire() {
        return paymentRequire;
    }

    public void setPaymentRequire(String paymentRequire) {
        this.paymentRequire = paymentRequire;
    }

    public String getDownPayment() {
        return downPayment;
    }

    public void setDownPayment(String downPayment) {
        this.downPayment = downPayment;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getLookDate() {
        return lookDate;
    }

    public void setLookDate(String lookDate) {
        this.lookDate = lookDate;
    }

    public String getSeeHousePoint() {
        return seeHousePoint;
    }

    public void setSeeHousePoint(String seeHousePoint) {
        this.seeHousePoint = seeHousePoint;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDelegationDate() {
        return delegationDate;
    }

    public void setDelegationDate(String delegationDate) {
        this.delegationDate = delegationDate;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public void setPropertyStatus(String propertyStatus) {
        this.propertyStatus = propertyStatus;
    }

    public String getDecorate() {
        return decorate;
    }

    public void setDecorate(String decorate) {
        this.decorate = decorate;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getDelegationStartDate() {
        return delegationStartDate;
    }

    public void setDelegationStartDate(String delegationStartDate) {
        this.delegationStartDate = delegationStartDate;
    }

    public String getDelegationEndDate() {
        return delegationEndDate;
    }

    public void setDelegationEndDate(String delegationEndDate) {
        this.delegationEndDate = delegationEndDate;
    }

    public String getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(String transferFee) {
        this.transferFee = transferFee;
    }

    public String getFreeRentMonths() {
        return freeRentMonths;
    }

    public void setFreeRentMonths(String freeRentMonths) {
        this.freeRentMonths = freeRentMonths;
    }

    public List<String> getPropertyTag() {
        return propertyTag;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPropertyTag
     * and in the next writeToParcel; the other list setters behave the same way.
     */
    public void setPropertyTag(List<String> propertyTag) {
        this.propertyTag = propertyTag;
    }

    public List<String> getBizzTag() {
        return bizzTag;
    }

    public void setBizzTag(List<String> bizzTag) {
        this.bizzTag = bizzTag;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public String getDepositType() {
        return depositType;
    }

    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getTenantCount() {
        return tenantCount;
    }

    public void setTenantCount(String tenantCount) {
        this.tenantCount = tenantCount;
    }

    public String getTenantType() {
        return tenantType;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public String getRentType() {
        return rentType;
    }

    public String getRequireCount() {
        return requireCount;
    }

    public void setRequireCount(String requireCount) {
        this.requireCount = requireCount;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCoverType() {
        return coverType;
    }

    public void setCoverType(String coverType) {
        this.coverType = coverType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public List<String> getPropertyTagInt() {
        return propertyTagInt;
    }

    public void setPropertyTagInt(List<String> propertyTagInt) {
        this.propertyTagInt = propertyTagInt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Leaves every field null. Such an object still parcels, because writeString and
     * writeStringList accept null and the reader returns null for it.
     */
    public AppDelegationInofr() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, only Strings and String lists.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the sequence the Parcel constructor reads them. Adding, removing or
     * moving a field here needs the same change at the same position there, or every later value
     * is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.typeName);
        dest.writeString(this.coverType);
        dest.writeString(this.originalAmount);
        dest.writeString(this.revenuePapers);
        dest.writeString(this.revenuePapersNo);
        dest.writeString(this.priceUnit);
        dest.writeString(this.priceTotal);
        dest.writeString(this.priceType);
        dest.writeString(this.timeLimit);
        dest.writeString(this.paymentType);
        dest.writeString(this.depositType);
        dest.writeString(this.tenantCount);
        dest.writeString(this.requireCount);
        dest.writeString(this.tenantType);
        dest.writeString(this.rentType);
        dest.writeString(this.isUnique);
        dest.writeString(this.isShare);
        dest.writeString(this.premisesPermitDate);
        dest.writeString(this.isMortgage);
        dest.writeString(this.isLoans);
        dest.writeString(this.loansResidue);
        dest.writeString(this.paymentRequire);
        dest.writeString(this.downPayment);
        dest.writeString(this.type);
        dest.writeString(this.source);
        dest.writeString(this.seeHousePoint);
        dest.writeString(this.level);
        dest.writeString(this.share);
        dest.writeString(this.remark);
        dest.writeString(this.delegationDate);
        dest.writeString(this.propertyStatus);
        dest.writeString(this.decorate);
        dest.writeString(this.complement);
        // The lists go in the middle of the sequence, right after complement, rather than at their
        // declared position, and the reader must match that.
        dest.writeStringList(this.propertyTag);
        dest.writeStringList(this.propertyTagInt);
        dest.writeStringList(this.bizzTag);
        // delegationStartDate and delegationEndDate are declared right after complement but are
        // written later, after lookDate, so this part of the order differs from the declaration
        // order.
        dest.writeString(this.transferFee);
        dest.writeString(this.freeRentMonths);
        dest.writeString(this.cause);
        dest.writeString(this.deliveryDate);
        dest.writeString(this.lookDate);
        dest.writeString(this.delegationStartDate);
        dest.writeString(this.delegationEndDate);
        dest.writeString(this.checkInDate);
        dest.writeString(this.id);
    }

    /**
     * Used by CREATOR. It reads each value in the order writeToParcel wrote it, so after a round
     * trip every string field equals the original and each list is a new ArrayList with the same
     * elements.
     */
    protected AppDelegationInofr(Parcel in) {
        this.typeName = in.readString();
        this.coverType = in.readString();
        this.originalAmount = in.readString();
        this.revenuePapers = in.readString();
        this.revenuePapersNo = in.readString();
        this.priceUnit = in.readString();
        this.priceTotal = in.readString();
        this.priceType = in.readString();
        this.timeLimit = in.readString();
        this.paymentType = in.readString();
        this.depositType = in.readString();
        this.tenantCount = in.readString();
        this.requireCount = in.readString();
        this.tenantType = in.readString();
        this.rentType = in.readString();
        this.isUnique = in.readString();
        this.isShare = in.readString();
        this.premisesPermitDate = in.readString();
        this.isMortgage = in.readString();
        this.isLoans = in.readString();
        this.loansResidue = in.readString();
        this.paymentRequire = in.readString();
        this.downPayment = in.readString();
        this.type = in.readString();
        this.source = in.readString();
        this.seeHousePoint = in.readString();
        this.level = in.readString();
        this.share = in.readString();
        this.remark = in.readString();
        this.delegationDate = in.readString();
        this.propertyStatus = in.readString();
        this.decorate = in.readString();
        this.complement = in.readString();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        this.propertyTag = in.createStringArrayList();
        this.propertyTagInt = in.createStringArrayList();
        this.bizzTag = in.createStringArrayList();
        this.transferFee = in.readString();
        this.freeRentMonths = in.readString();
        this.cause = in.readString();
        this.deliveryDate = in.readString();
        this.lookDate = in.readString();
        this.delegationStartDate = in.readString();
        this.delegationEndDate = in.readString();
        this.checkInDate = in.readString();
        // Nothing is read after id, so a new field appended here must also be written after id in
        // writeToParcel.
        this.id = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild instances
     * from a Parcel, so renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<AppDelegationInofr> CREATOR = new Creator<AppDelegationInofr>() {
        @Override
        public AppDelegationInofr createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which does all the reading.
            return new AppDelegationInofr(source);
        }

        @Override
        public AppDelegationInofr[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Parcelable array
            // contract expects.
            return new AppDelegationInofr[size];
        }
    };
}
