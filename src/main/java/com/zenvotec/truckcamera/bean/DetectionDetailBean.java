package com.zenvotec.truckcamera.bean;

/**
 * 检测结果的一项（DetectionBean 的列表元素）
 */

public class DetectionDetailBean {
}
