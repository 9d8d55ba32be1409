/*
 * Carries a payment status, message, extraData and extraInfo through a Parcel. writeToParcel and
 * createFromParcel must keep the same field order, because Parcel strings are read back by
 * position.
 */
package app.pay.webview;

import android.os.Parcel;
import android.os.Parcelable;

public class PayArgs implements Parcelable {
	public String status = null;
	public String message = null;
	public String extraData;
	public String extraInfo = null;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(status);
		out.writeString(message);
		out.writeString(extraData);
		out.writeString(extraInfo);
	}

	public static final Parcelable.Creator<PayArgs> CREATOR = new Parcelable.Creator<PayArgs>() {
		public PayArgs createFromParcel(Parcel in) {
			PayArgs model = new PayArgs();
			model.status = in.readString();
			model.message = in.readString();
			model.extraData = in.readString();
			model.extraInfo = in.readString();
			return model;
		}

		public PayArgs[] newArray(int size) {
			return new PayArgs[size];
		}
	};
}
