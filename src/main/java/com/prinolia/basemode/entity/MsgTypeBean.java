/*
 * Pairs a message category code with a display title, fills in a default Chinese title for codes 1
 * to 5 when none is given, and carries both through a Parcel.
 */
package com.prinolia.basemode.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MsgTypeBean implements Parcelable {

	public String title = "";
	public int type;


	protected MsgTypeBean(Parcel in) {
		this.title = in.readString();
		this.type = in.readInt();
	}

	public MsgTypeBean(String title, int type) {
		this.type = type;
		String msgTitle = title;
		// Null and empty titles both count as missing. For example, (null, 3) yields "客源消息", while
		// (null, 9) matches no case and keeps null.
		if (TextUtils.isEmpty(msgTitle)) {
			switch (type) {
				case 1:
					msgTitle = "系统公告";
					break;
				case 2:
					msgTitle = "房源消息";
					break;
				case 3:
					msgTitle = "客源消息";
					break;
				case 4:
					msgTitle = "公司公告";
					break;
				case 5:
					msgTitle = "新房消息";
					break;
			}
		}
		this.title = msgTitle;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.title);
		dest.writeInt(this.type);
	}

	public static final Creator<MsgTypeBean> CREATOR = new Creator<MsgTypeBean>() {
		@Override
		public MsgTypeBean createFromParcel(Parcel source) {
			return new MsgTypeBean(source);
		}

		@Override
		public MsgTypeBean[] newArray(int size) {
			return new MsgTypeBean[size];
		}
	};
}
