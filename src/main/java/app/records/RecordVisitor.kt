/*
 * Member-less interface; EmptyRecordStore casts its instances to StoreVisitors.SourceVisitor.
 */
package app.records

interface RecordVisitor<T, R>
