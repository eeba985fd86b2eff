/*
 * Reads the bundled licenses.txt asset into a string and shows it in the fragment's text view. It
 * then looks up the page's title string and reports it to the screen tracker, but only while the
 * fragment is attached.
 */
package com.torlanix.settings.licenses;

import com.torlanix.R;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.base.views.appcompat.ActionBarFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

public class LicensesFragment extends ActionBarFragment {

	public TextView licenseTextView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.settings_licenses_fragment, container, false);
		licenseTextView = view.findViewById(ViewIds.fragment_settings_licenses_textview);

		Context context = getContext();
		// Starts empty, so the text view is cleared rather than left unset when there is no
		// context or the asset cannot be read.
		String licenseContent = "";
		if (context != null) {
			AssetManager am = context.getAssets();
			InputStream is = null;
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			int size;
			byte[] buffer = new byte[1024];

			try {
				is = am.open("licenses.txt");
				// read returns -1 at end of stream, which ends the loop; writing only size bytes
				// keeps a short final chunk from carrying stale buffer bytes.
				while ((size = is.read(buffer)) > 0) {
					os.write(buffer, 0, size);
				}
				// ByteArrayOutputStream.toString decodes with the platform default charset.
				licenseContent = os.toString();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				// Runs whether or not the read failed; is stays null when open threw, hence the
				// check.
				try {
					if (is != null) {
						is.close();
					}
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		licenseTextView.setText(licenseContent);

		String pageName =
			context.getResources().getString(StringResourceIds.setting_3rd_party_sorfware_notice);
		if (isAdded()) {
			screenTracker.sendScreenName(pageName, screenTrackingTag);
		}
		return view;
	}
}
