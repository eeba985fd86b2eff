/*
 * Event class with no fields, so its instances carry no data.
 */
package app.retailstore.addressselect

class NoOpEvent
