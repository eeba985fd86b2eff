/*
 * Three kinds of sidebar entry: Category, InfoModule and RetailStore.
 */
package com.torlanix.sidebar.newsidebar;

public enum SideBarItemType {
	Category,
	InfoModule,
	RetailStore
}
