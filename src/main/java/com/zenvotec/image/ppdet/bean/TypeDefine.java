/*
 * Shared constants inherited by PPDet, which can then use them unqualified.
 */
package com.zenvotec.image.ppdet.bean;

public class TypeDefine {
    public static final CpuPowerMode LITE_POWER_HIGH = CpuPowerMode.LITE_POWER_HIGH;
    public static final CpuPowerMode LITE_POWER_LOW = CpuPowerMode.LITE_POWER_LOW;
    public static final CpuPowerMode LITE_POWER_FULL = CpuPowerMode.LITE_POWER_FULL;
    public static final CpuPowerMode LITE_POWER_NO_BIND = CpuPowerMode.LITE_POWER_NO_BIND;
    public static final CpuPowerMode LITE_POWER_RAND_HIGH = CpuPowerMode.LITE_POWER_RAND_HIGH;
    public static final CpuPowerMode LITE_POWER_RAND_LOW = CpuPowerMode.LITE_POWER_RAND_LOW;

    /**
     * Indexed by the rounded class id in PPDet.postprocess, so only ids 0 to 6 get a name.
     */
    public static final String[] CLASS_NAME_MAPS = {"plate_paint", "door_name", "tel_paint", "tel_red_paper", "tel_white_paper", "tel_mix_paper", "tel_black_paper"};
}
