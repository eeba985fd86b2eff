/*
 * Serves as the CMS hook: transform swaps a fragment for the CMS home page when the preference
 * enables it, and saveSettings stores string settings in the theme.
 */
package com.torlanix.cms;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.regex.Pattern;

import app.cms.page.FragmentTransformer;
import app.config2.AppPreferencesHolder;

import theme.ThemeColorKey;
import theme.ThemeManager;

public class CmsContext implements FragmentTransformer {

    @Override
    public Fragment transform(Fragment fragment) {
        // When the preference is off, the given fragment is returned unchanged.
        if (AppPreferencesHolder.getInstance().isCmsHomePageEnabled()) {
            return new ShopHomePageFragmentV4();
        } else {
            return fragment;
        }
    }

    /**
     * Only String values are handled; values of other types are skipped. A null map returns early
     * without changing anything.
     */
    public void saveSettings(Map<String, Object> config) {
        ThemeManager themeManager = ThemeManager.getInstance();

        if (config == null) {
            return;
        }

        for (Map.Entry<String, Object> entry : config.entrySet()) {

            if (entry.getValue() instanceof String) {
                String key = entry.getKey();
                String value = entry.getValue().toString();

                // Colour keys with a #RRGGBB value go to the colour map, everything else to the value map
                boolean isColorKey = false;
                for (ThemeColorKey colorKey : ThemeColorKey.values()) {
                    if (key.equals(colorKey.name())) {
                        isColorKey = true;
                        break;
                    }
                }
                // matches() checks the whole string, so "#1a2B3c" goes to colorMap, while "#FFF",
                // "#80FFFFFF" or a colour key without a leading # go to valueMap.
                if (isColorKey && Pattern.compile("#([A-F]|[a-f]|[0-9]){6}").matcher(value).matches()) {
                    ThemeManager.colorMap.put(key, value);
                } else {
                    ThemeManager.valueMap.put(key, value);
                }
                // Each string entry is also written to theme preferences with commit(), which
                // writes synchronously on the calling thread.
                themeManager.getSharedPreferences().edit().putString(key, value).commit();
            }
        }
    }
}
