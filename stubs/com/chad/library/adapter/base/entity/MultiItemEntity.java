// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), which Maven Central does not serve.
package com.chad.library.adapter.base.entity;

/**
 * A list entry that says which of the adapter's item layouts shows it.
 */
public interface MultiItemEntity {

    int getItemType();
}
