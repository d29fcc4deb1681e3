/*
 * Carries no data; a receiver only needs to match its type.
 */
package com.zenvotec.truckcamera.bean.event;

public class SaveWaterMarkEvent {
}
