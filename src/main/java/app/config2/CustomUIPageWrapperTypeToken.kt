/*
 * Carries the generic CustomUIPageWrapper type for Gson through a TypeToken subclass.
 */
package app.config2

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper

class CustomUIPageWrapperTypeToken : TypeToken<CustomUIPageWrapper>()
