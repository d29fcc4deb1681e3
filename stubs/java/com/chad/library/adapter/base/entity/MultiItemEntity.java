// Stand-in for com.chad.library.adapter.base.entity.MultiItemEntity of BaseRecyclerViewAdapterHelper 2.x (not served
// at that version): an item that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
