/*
 * When invoked, sets a FragmentNavigator's containerId to the id given at construction.
 */
package routes

import app.router2.FragmentNavigator

class FragmentContainerIdAction(
  private val containerId: Int
) : (FragmentNavigator) -> Unit {
  override fun invoke(
    fragmentNavigator: FragmentNavigator
  ) {
    fragmentNavigator.containerId = containerId
  }
}
