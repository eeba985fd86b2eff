/*
 * Stores member-zone data in one private SharedPreferences file. Display settings and the data
 * root are saved as Gson JSON strings through PrefsUtils, and a boolean flag is read and written
 * directly. getString returns null for an absent key, and fromJson passes that null through, so a
 * missing entry reads back as null rather than throwing.
 */
package brivanor;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanix.data.model.brivanor.VIPMemberDisplaySettings;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;

import java.io.File;

import app.api.url.ApiUrls;
import app.resources8.AppContext;

public class BrivaNorPrefs {

	/**
	 * Keys for the three stored entries, all sharing the prefix of the preferences file name.
	 */
	private final String KEY_VIP_MEMBER_DISPLAY_SETTINGS = "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdisplaysettings";
	private final String KEY_VIP_MEMBER_DATA_ROOT = "com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot";
	private final String KEY_OPEN_FLOW_CHECK_MEMBER_INFO = "com.torlanix.brivanor.v2.memberzonedatasaver.openflowcheckmemberinfo";

	public final SharedPreferences getPrefs() {

		return AppContext
				.context
				.getSharedPreferences(
						"com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata",
						Context.MODE_PRIVATE);
	}

	public final String getString(String key) {
		// The contains check makes a missing key return null instead of reaching getString.
		if (this.getPrefs().contains(key)) {
			return this.getPrefs().getString(key, null);
		} 

		return null;
	}

	public boolean isOpenFlowCheckMemberInfo() {

		// Yields false both when the key was never written and when it was stored as false.
		return getPrefs().contains(KEY_OPEN_FLOW_CHECK_MEMBER_INFO) ? getPrefs().getBoolean(KEY_OPEN_FLOW_CHECK_MEMBER_INFO, false) : false;

		
	}


	public void setOpenFlowCheckMemberInfo(boolean isOpen) {
		// apply queues the disk write asynchronously, so a read right after it sees the in-memory
		// value.
		SharedPreferences.Editor edit = getPrefs().edit();
		edit.putBoolean(KEY_OPEN_FLOW_CHECK_MEMBER_INFO, isOpen);
		edit.apply();
	}
	
	public final <T> T fromJson(String json, Class<T> classOfT) {
		// A null string returns null instead of being handed to Gson.
		return json != null ? ApiUrls.gson.fromJson(json, classOfT) : null;
	}

	public void saveDisplaySettings(VIPMemberDisplaySettings displaySettings) {
		PrefsUtils.saveString(this, KEY_VIP_MEMBER_DISPLAY_SETTINGS, ApiUrls.gson.toJson(displaySettings));
	}

	public void saveVipMemberDataRoot(VipMemberDataRoot dataRoot) {
		PrefsUtils.saveString(this, KEY_VIP_MEMBER_DATA_ROOT, ApiUrls.gson.toJson(dataRoot));
	}
	public final File getMemberCardImageFile() {
		// Points at membercard.png inside the app-private imageDir directory, which getDir creates
		// if absent; the file itself may not exist yet.
		return new File(AppContext.context.getDir("imageDir", Context.MODE_PRIVATE), "membercard.png");
	}
	
	
}
