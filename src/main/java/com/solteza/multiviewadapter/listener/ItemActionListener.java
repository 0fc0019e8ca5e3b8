package com.solteza.multiviewadapter.listener;

import com.solteza.multiviewadapter.BaseViewHolder;

/**
 * Callbacks for the adapter items to notify appropriate events
 * because we are within the interface, we don't have to pass the context
 * of the triggering item along side the call
 *
 */
public interface ItemActionListener {

	/**
	 * Track item selection
	 *
	 * @param position item position
	 */
	void onItemSelectionToggled(int position);

	/**
	 * Track item expansion
	 *
	 * @param position item position
	 */
	void onItemExpansionToggled(int position);

	/**
	 * Track group expansion
	 *
	 * @param position group item position
	 */
	void onGroupExpansionToggled(int position);

	/**
	 * Notify that an item has initialized a drag
	 *
	 * @param viewHolder view holder of the item that wants to initiate drag operation
	 */
	void onStartDrag(BaseViewHolder viewHolder);

	/**
	 * Find out if adapter is in Action Mode
	 *
	 * @return is adapter in action mode
	 */
	boolean isAdapterInActionMode();

	/**
	 * Find out if an item is selected
	 *
	 * @param position item position
	 * @return is the item selected
	 */
	boolean isItemSelected(int position);

	/**
	 * Find out if an item is expanded
	 *
	 * @param position item position
	 * @return is the item expanded
	 */
	boolean isItemExpanded(int position);
}
