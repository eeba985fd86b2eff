package navigationactions

import android.content.Context

/**
 * An action to run on a context, held so that it can be handed to a DynamicLinkAction and run
 * later.
 */
class ActionWrapper(val action: (Context) -> Unit)
