package app.infomodule4

/**
 * The view of an info module list (InfoModuleListFragment), which InfoModuleListPresenter fills.
 */
interface InfoModuleListView
