/*
 * Base for models that cross a Parcel as JSON: writeToParcel writes the runtime class name then
 * the json field, and CREATOR loads that class by name and rebuilds the object with Gson,
 * restoring json. Only json is written, so it must be filled before parceling.
 */
package app.pay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public abstract class JsonParcelModel implements Parcelable {

	public static Gson gson = new Gson();

	public abstract boolean isSigned();

	public abstract String getRequestBody();

	public abstract String getSignature();

	public transient String json;

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<JsonParcelModel> CREATOR = new Parcelable.Creator<JsonParcelModel>() {
		public JsonParcelModel createFromParcel(Parcel in) {
			String className = in.readString();
			String json = in.readString();
			Class<?> clazz;
			try {
				clazz = Class.forName(className);
			} catch (ClassNotFoundException e) {
				// An unknown class name yields null instead of an exception.
				return null;
			}
			JsonParcelModel model = (JsonParcelModel) gson.fromJson(json, clazz);
			model.json = json;
			return model;
		}

		public JsonParcelModel[] newArray(int size) {
			return new JsonParcelModel[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int arg1) {
		dest.writeString(getClass().getName());
		dest.writeString(json);
	}
}
