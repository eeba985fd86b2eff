package app.config2

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.cms.model.CmsModuleWrapper

/**
 * Type token for the cached list of CMS module wrappers.
 */
class ThemeConfigTypeToken : TypeToken<List<CmsModuleWrapper<*>>>()
