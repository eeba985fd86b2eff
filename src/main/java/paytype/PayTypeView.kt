package paytype

/**
 * The view of one pay type row that a PayTypeDisplayPresenter drives.
 */
interface PayTypeView
