/*
 * Holds one key handover record as five plain strings and copies it through a Parcel;
 * writeToParcel and the Parcel constructor move the fields in one fixed order.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 钥匙交接实体类
 */
public class KeRecordsBean implements Parcelable {

	/**
	 * employeeName : 员工
	 * merchantName : 带看商客
	 * phoneNum : 联系方式
	 * borrowOutDate : 借出时间
	 * predictReturnedDate : 预计归还时间
	 */

	private String employeeName;
	private String merchantName;
	private String phoneNum;
	/**
	 * Both dates are kept as raw strings, and no parsing or format check happens here.
	 */
	private String borrowOutDate;
	private String predictReturnedDate;

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getPhoneNum() {
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.phoneNum = phoneNum;
	}

	public String getBorrowOutDate() {
		return borrowOutDate;
	}

	public void setBorrowOutDate(String borrowOutDate) {
		this.borrowOutDate = borrowOutDate;
	}

	public String getPredictReturnedDate() {
		return predictReturnedDate;
	}

	public void setPredictReturnedDate(String predictReturnedDate) {
		this.predictReturnedDate = predictReturnedDate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// All five fields are strings, so if this order and the read order in the Parcel
		// constructor drift apart, nothing fails at runtime and values just land in the wrong
		// fields.
		dest.writeString(this.employeeName);
		dest.writeString(this.merchantName);
		dest.writeString(this.phoneNum);
		dest.writeString(this.borrowOutDate);
		dest.writeString(this.predictReturnedDate);
	}

	public KeRecordsBean() {
	}

	protected KeRecordsBean(Parcel in) {
		// Must read employeeName, merchantName, phoneNum, borrowOutDate and predictReturnedDate in
		// that order to match writeToParcel; null strings written there come back as null.
		this.employeeName = in.readString();
		this.merchantName = in.readString();
		this.phoneNum = in.readString();
		this.borrowOutDate = in.readString();
		this.predictReturnedDate = in.readString();
	}

	public static final Parcelable.Creator<KeRecordsBean> CREATOR = new Parcelable.Creator<KeRecordsBean>() {
		@Override
		public KeRecordsBean createFromParcel(Parcel source) {
			return new KeRecordsBean(source);
		}

		@Override
		public KeRecordsBean[] newArray(int size) {
			return new KeRecordsBean[size];
		}
	};
}
