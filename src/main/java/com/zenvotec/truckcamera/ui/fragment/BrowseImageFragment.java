/*
 * Empty image-viewer page fragment that takes all its behavior from the library's
 * BaseInnerFragment.
 */
package com.zenvotec.truckcamera.ui.fragment;

import com.flyjingfish.openimagelib.BaseInnerFragment;

public class BrowseImageFragment extends BaseInnerFragment {

}
