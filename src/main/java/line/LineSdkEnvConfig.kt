/*
 * Subclass of the LINE SDK's LineEnvConfig that adds nothing and is restricted to library-internal
 * use.
 */
package line

import androidx.annotation.RestrictTo
import com.linecorp.linesdk.api.LineEnvConfig

@RestrictTo(RestrictTo.Scope.LIBRARY)
class LineSdkEnvConfig : LineEnvConfig()
