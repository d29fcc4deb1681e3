package com.zenvotec.truckcamera.util;

/**
 * Type of AlbumDetailActivity's mClipboardHelper field, which the screen declares but never uses;
 * it copies through ClipboardManager itself.
 */
public class ClipboardHelper {
}
