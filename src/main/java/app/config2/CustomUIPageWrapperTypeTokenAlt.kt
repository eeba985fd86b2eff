/*
 * Like CustomUIPageWrapperTypeToken, but it captures the nullable CustomUIPageWrapper? type.
 */
package app.config2

import com.google.gson.reflect.TypeToken
import com.torlanix.data.model.customui.screen.page.CustomUIPageWrapper

class CustomUIPageWrapperTypeTokenAlt : TypeToken<CustomUIPageWrapper?>()
